package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.bridavia.simplescale.features.pager.ViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsWithSummaryAndGraphPages() {
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("SUMMARY", pager.getAdapter().getPageTitle(0));
        assertEquals("GRAPH", pager.getAdapter().getPageTitle(1));
        assertTrue(activity.getSupportActionBar() != null);
    }
}
