/*
 * Checks that data in the old database is carried into Realm. The app's private reset method fills
 * the old store, one more weight with comma decimals is inserted through the old bean, and
 * onCreate is run again over that data. The test then expects 101 weights, the sample rows plus
 * this one, with commas read as points in the summary and the list. The old file must still exist
 * after this first start and be gone after a restart, with the count unchanged.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridavia.simplescale.dal.bean.Weight;

import java.io.File;
import java.lang.reflect.Method;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LegacyDataTest extends AppTest {

    @Test
    public void olderVersionsStoreMovesIntoRealmOnceThenItsFileIsDeleted() throws Exception {
        // The developers' reset: sample data in the old store, Realm deleted, stored version 0.
        Method reset = app().getClass().getDeclaredMethod("resetRealmAddDummyDatabase");
        // setAccessible lets the reflective call reach the method even if it is not public.
        reset.setAccessible(true);
        reset.invoke(app());
        Weight withCommas = new Weight();
        withCommas.setDate(new GregorianCalendar(2016, 0, 2).getTimeInMillis());
        withCommas.setPounds("160,5");
        withCommas.setKilograms("72,8");
        withCommas.setStones("11,46");
        withCommas.insert();

        // onCreate runs again so that start-up sees the data prepared above; afterwards
        // hasAppBeenUpdated must be true.
        app().onCreate();
        assertTrue(app().getAppComponent().settingUtil().hasAppBeenUpdated());
        assertEquals(101, app().getAppComponent().dataHolder().getAllWeights().size());
        start();
        String summary = rows(R.id.summaryTextGridView);
        assertTrue(summary, summary.startsWith("Current Weight|160.5 lbs\nGoal Weight|120 lbs\n"));
        assertTrue(rows(R.id.allWeightListView).startsWith("01/02/16|160.5 lbs\n"));

        File oldStore = app().getDatabasePath("dbfile.db");
        assertTrue(oldStore.exists());
        restart();
        assertFalse(oldStore.exists());
        assertEquals(101, app().getAppComponent().dataHolder().getAllWeights().size());
    }
}
