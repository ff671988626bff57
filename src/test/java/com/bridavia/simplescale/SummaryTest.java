/*
 * Drives the summary screen through its floating buttons, dialogs and grid or list taps. It checks
 * the summary grid, the weight list and the snackbar texts, and uses restart() to show that a
 * change was stored and not only displayed. Two local helpers fill gaps in the shared ones:
 * chooseUnit picks a row of the unit sheet by its title, and tapGridCell fires an item click. Each
 * test calls start() before touching any view.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

public class SummaryTest extends AppTest {

    /**
     * Opens the unit sheet and clicks the first row whose title equals unit exactly; if none
     * matches it throws AssertionError, so a renamed item fails the test at once.
     */
    private void chooseUnit(String unit) {
        sheet(R.id.fab_unit_of_measure);
        RecyclerView items = dialog().getRecyclerView();
        // A RecyclerView binds no child views until it is measured and laid out, so without these
        // calls getChildCount would be 0; the 1000 by 1000 bounds give the rows room to be bound.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            TextView title = item.findViewById(com.afollestad.materialdialogs.R.id.md_title);
            // contentEquals compares the String with the title's CharSequence, which need not be a
            // String.
            if (unit.contentEquals(title.getText())) {
                click(item);
                return;
            }
        }
        throw new AssertionError("no item " + unit);
    }

    private void tapGridCell(int id, int position) {
        AdapterView<?> view = activity.findViewById(id);
        // performItemClick with a null view calls the item-click listener for that position as if
        // the row were tapped, with the position also passed as the id; settle() runs before the
        // caller looks for the dialog it opens.
        view.performItemClick(null, position, position);
        settle();
    }

    @Test
    public void summaryShowsNotAvailableWithoutData() {
        start();
        // With no weight and no goal every summary row reads N/A and the list is empty.
        assertEquals("Current Weight|N/A\nGoal Weight|N/A\nChange|N/A\nAll Time Change|N/A\nTo Goal|N/A\n",
                rows(R.id.summaryTextGridView));
        assertEquals("", rows(R.id.allWeightListView));
    }

    @Test
    public void summaryComparesNewestWithPreviousOldestAndGoal() {
        start();
        // The weights are added out of date order. Current Weight is 180, the latest date, not
        // 178, the last one added. Change 180 − 178 = +2 uses the entry before it by date, All
        // Time Change 180 − 170 = +10 uses the earliest one, and To Goal 150 − 180 = −30 is goal
        // minus current.
        addWeight("01/01/24", "170");
        addWeight("01/03/24", "180");
        addWeight("01/02/24", "178");
        addGoal("150");
        assertEquals("Current Weight|180 lbs\nGoal Weight|150 lbs\nChange|+ 2 lbs\n"
                + "All Time Change|+ 10 lbs\nTo Goal|- 30 lbs\n", rows(R.id.summaryTextGridView));
        // The list is expected newest date first, whatever the order of entry.
        assertEquals("01/03/24|180 lbs\n01/02/24|178 lbs\n01/01/24|170 lbs\n", rows(R.id.allWeightListView));
    }

    @Test
    public void addedWeightIsStoredShownAndKeptAcrossRestart() {
        start();
        sheet(R.id.fab_add_weight);
        // The add dialog is expected to open with today's date already in the date field.
        String today = app().getAppComponent().miscUtil().getCurrentDate();
        TextView date = dialog().getCustomView().findViewById(R.id.add_weight_date_edit_text);
        assertEquals(today, date.getText().toString());
        type(R.id.add_weight_edit_text, "180.5");
        // The snackbar echoes the stored number with its unit, and the row appears at once and
        // again after restart.
        press(DialogAction.POSITIVE);

        assertEquals("Weight added: 180.5 lbs", snackbar());
        assertEquals(today + "|180.5 lbs\n", rows(R.id.allWeightListView));
        restart();
        assertEquals(today + "|180.5 lbs\n", rows(R.id.allWeightListView));
    }

    @Test
    public void tappingTheFieldsOpensTheDateAndNumberPickers() {
        start();
        sheet(R.id.fab_add_weight);
        TextView date = dialog().getCustomView().findViewById(R.id.add_weight_date_edit_text);
        TextView weight = dialog().getCustomView().findViewById(R.id.add_weight_edit_text);

        // Clicking the date opens the calendar picker under the DATE_PICKER tag. The field's click
        // listener also serves as the picker's OnDateSetListener, so the test calls onDateSet on
        // it directly instead of driving the picker. Months count from 0, as in Calendar, so 2024,
        // 0, 15 becomes 01/15/24.
        click(date);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER"));
        ((CalendarDatePickerDialogFragment.OnDateSetListener) shadowOf(date).getOnClickListener())
                .onDateSet(null, 2024, 0, 15);
        assertEquals("01/15/24", date.getText().toString());

        click(weight);
        // The number picker is found by its type among the attached fragments, not by a tag.
        boolean numberPickerShown = false;
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            numberPickerShown |= fragment instanceof NumberPickerDialogFragment;
        }
        assertTrue(numberPickerShown);
        ((NumberPickerDialogFragment.NumberPickerDialogHandlerV2) shadowOf(weight).getOnClickListener())
                .onDialogNumberSet(0, BigInteger.valueOf(181), 0.25, false, new BigDecimal("181.25"));
        // The field is expected to show the full number 181.25 passed last, not the integer part
        // 181 alone.
        assertEquals("181.25", weight.getText().toString());
    }

    @Test
    public void badWeightOrDateGivesAlertsAndStoresNothing() {
        start();
        // A blank and a lone point are both refused as weights, and an unparsable date gets its
        // own message; the empty list and the empty data holder show that nothing was stored.
        addWeight("01/01/24", " ");
        assertEquals("Please enter a valid weight", snackbar());
        addWeight("01/01/24", ".");
        assertEquals("Please enter a valid weight", snackbar());
        addWeight("yesterday", "150");
        assertEquals("Please enter a valid date", snackbar());
        assertEquals("", rows(R.id.allWeightListView));
        assertTrue(app().getAppComponent().dataHolder().getAllWeights().isEmpty());
    }

    @Test
    public void goalIsSetClearedByZeroAndBlankOrNonNumberIsRefused() {
        start();
        addGoal("150");
        assertEquals("Goal weight set: 150 lbs", snackbar());
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|150 lbs\n"));
        // A blank goal gets the goal-specific message and keeps the old goal, while "." gets the
        // general weight message; the restart then shows that 150 was stored.
        addGoal(" ");
        assertEquals("Please enter a valid goal weight", snackbar());
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|150 lbs\n"));
        addGoal(".");
        assertEquals("Please enter a valid weight", snackbar());
        restart();
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|150 lbs\n"));
        // Zero is not refused: it clears the goal.
        addGoal("0");
        assertEquals("Goal weight cleared", snackbar());
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|N/A\n"));
    }

    @Test
    public void goalIsDeletedOnlyWhenConfirmed() {
        start();
        addGoal("150");
        // Tapping position 1 of the summary grid asks whether to delete the goal; No must leave it
        // in place.
        tapGridCell(R.id.summaryTextGridView, 1);
        press(DialogAction.NEGATIVE);
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|150 lbs\n"));

        tapGridCell(R.id.summaryTextGridView, 1);
        press(DialogAction.POSITIVE);
        assertEquals("Goal weight deleted", snackbar());
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|N/A\n"));
        restart();
        assertTrue(rows(R.id.summaryTextGridView).contains("Goal Weight|N/A\n"));
    }

    @Test
    public void weightIsDeletedOnlyWhenConfirmed() {
        start();
        addWeight("01/01/24", "170");
        addWeight("01/02/24", "180");
        // Position 0 of the list is the newest weight, 01/02/24 at 180.
        tapGridCell(R.id.allWeightListView, 0);
        press(DialogAction.NEGATIVE);
        assertEquals("01/02/24|180 lbs\n01/01/24|170 lbs\n", rows(R.id.allWeightListView));

        tapGridCell(R.id.allWeightListView, 0);
        press(DialogAction.POSITIVE);
        assertEquals("Weight deleted", snackbar());
        assertEquals("01/01/24|170 lbs\n", rows(R.id.allWeightListView));
        restart();
        assertEquals("01/01/24|170 lbs\n", rows(R.id.allWeightListView));

        // A double tap on the last row opens two dialogs; after the first Yes the second deletes nothing.
        tapGridCell(R.id.allWeightListView, 0);
        // dialog() is expected to return the newest dialog, so the one from the first tap is kept
        // here to be confirmed after the second.
        MaterialDialog first = dialog();
        tapGridCell(R.id.allWeightListView, 0);
        press(DialogAction.POSITIVE);
        click(first.getActionButton(DialogAction.POSITIVE));
        assertEquals("", rows(R.id.allWeightListView));
    }

    @Test
    public void unitOfMeasureChangesValuesDatesAndLabelAndIsKept() {
        start();
        addWeight("01/02/24", "180");
        TextView label = activity.findViewById(R.id.fab_unit_of_measure_text);
        assertEquals("Imperial", label.getText().toString());

        // Metric turns 180 lb into 81.65 kg and writes dates day first; Stones gives 180 / 14 =
        // 12.86 st and also writes dates day first.
        chooseUnit("Metric");
        assertEquals("Metric", label.getText().toString());
        assertEquals("02/01/24|81.65 kg\n", rows(R.id.allWeightListView));

        chooseUnit("Stones");
        assertEquals("02/01/24|12.86 st\n", rows(R.id.allWeightListView));
        restart();
        // After restart both the label and the summary value come from the stored unit.
        assertEquals("Stones", ((TextView) activity.findViewById(R.id.fab_unit_of_measure_text)).getText().toString());
        assertTrue(rows(R.id.summaryTextGridView).startsWith("Current Weight|12.86 st\n"));
    }

    @Test
    public void fabMovesUpWhileASnackbarShows() {
        start();
        View fab = activity.findViewById(R.id.fab);
        // A blank goal only raises a snackbar; while it shows, a negative translationY means the
        // button has moved up.
        addGoal(" ");
        assertTrue(fab.getTranslationY() < 0);
    }
}
