/*
 * Checks formatting, unit conversion and date writing, each through the util the app's component
 * hands out. Each util reads the unit setting at call time, so a setter call changes every later
 * result; the lbs strings before any setter show imperial as the default.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridavia.simplescale.dal.realm.Weight;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.WeightUtil;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The rules that the summary, the list and the graph rest on, through the app's own component. */
public class RulesTest extends AppTest {

    @Test
    public void weightsAreShownWithAtMostTwoDecimalsAndTheirUnit() {
        WeightUtil weights = app().getAppComponent().weightUtil();
        assertEquals("72", weights.formatDecimal(72.0));
        assertEquals("72.5", weights.formatDecimal(72.5));
        // The exact halfway value 72.125 is expected to give 72.12 while 72.126 gives 72.13, so a
        // half is not simply rounded up.
        assertEquals("72.12", weights.formatDecimal(72.125));
        // getWeightString is expected to put a space before the number and the unit after it.
        assertEquals(" 72.13 lbs", weights.getWeightString(72.126));
        // The sign is that of first minus second: 175.5 − 180 gives "- 4.5", and an equal pair
        // gives "- 0", so zero takes the minus sign.
        assertEquals("- 4.5 lbs", weights.getWeightDifference(175.5, 180));
        assertEquals("+ 4.5 lbs", weights.getWeightDifference(180, 175.5));
        assertEquals("- 0 lbs", weights.getWeightDifference(180, 180));
        app().getAppComponent().settingUtil().setToStones();
        assertEquals("+ 1 st", weights.getWeightDifference(12, 11));
    }

    @Test
    public void enteredWeightIsConvertedFromTheChosenUnit() {
        SettingUtil settings = app().getAppComponent().settingUtil();
        WeightUtil weights = app().getAppComponent().weightUtil();
        Weight weight = new Weight();
        settings.setToMetric();
        // populateWeight reads the number in the current unit and fills all three fields: 70 kg is
        // about 154.32 lb, and 154.32 / 14 is 11.02 st; 11 st is 154 lb, or about 69.85 kg.
        weights.populateWeight(weight, 70);
        assertEquals(154.32, weight.getPounds(), 0.01);
        assertEquals(70, weight.getKilograms(), 0.001);
        assertEquals(11.02, weight.getStones(), 0.01);
        settings.setToStones();
        weights.populateWeight(weight, 11);
        assertEquals(154, weight.getPounds(), 0.001);
        assertEquals(69.85, weight.getKilograms(), 0.01);
        settings.setToImperial();
        weights.populateWeight(weight, 154);
        assertEquals(69.85, weight.getKilograms(), 0.01);
        assertEquals(11, weight.getStones(), 0.001);
        // getDoubleWeight returns the field for the current unit, imperial here, so it gives the
        // pounds.
        assertEquals(154, weights.getDoubleWeight(weight), 0.001);
    }

    @Test
    public void datesFollowTheUnitAndAxisLabelsDropTheDay() {
        MiscUtil misc = app().getAppComponent().miscUtil();
        Date christmas = new GregorianCalendar(2023, 11, 25).getTime();
        // Imperial writes month/day/two-digit year and metric day/month/year; getDateWithoutDay
        // reads its input in the current order, so both inputs give month/year 12/23.
        assertEquals("12/25/23", misc.getDate(christmas));
        assertEquals("12/23", misc.getDateWithoutDay("12/25/23"));
        app().getAppComponent().settingUtil().setToMetric();
        assertEquals("25/12/23", misc.getDate(christmas));
        assertEquals("12/23", misc.getDateWithoutDay("25/12/23"));
        // Text that does not parse as a date gives null rather than an exception.
        assertNull(misc.getDateWithoutDay("Christmas"));
    }

    @Test
    public void summaryLeavesChangesOutForOneWeightAndTheGoalDifferenceWhenReached() {
        // One weight has nothing earlier to compare with, and a goal equal to the current weight
        // counts as reached, so the last three rows all read N/A.
        start();
        addWeight("01/02/24", "150");
        addGoal("150");
        assertEquals("Current Weight|150 lbs\nGoal Weight|150 lbs\nChange|N/A\nAll Time Change|N/A\nTo Goal|N/A\n",
                rows(R.id.summaryTextGridView));
    }
}
