/*
 * Starts the main screen on a fresh app and checks the defaults, the two pages, the page indicator
 * and the toolbar logo. The permission tests grant permissions through Robolectric before start
 * and then read the status written to the settings. The last test checks that back finishes the
 * activity.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.bridavia.simplescale.features.graph.GraphFragment;
import com.bridavia.simplescale.features.summary.SummaryFragment;
import com.bridavia.simplescale.util.SettingUtil;
import com.viewpagerindicator.TitlePageIndicator;

import org.junit.Test;

import timber.log.Timber;

public class StartTest extends AppTest {

    @Test
    public void appStartsWithSummaryAndGraphPages() {
        start();
        SettingUtil settings = app().getAppComponent().settingUtil();
        // Timber.forest() lists the planted trees; the first one must be a ReleaseTree.
        assertTrue(Timber.forest().get(0) instanceof ReleaseTree);
        // With nothing stored, the unit is imperial and the app counts as updated after its first
        // start.
        assertTrue(settings.isImperial());
        assertTrue(settings.hasAppBeenUpdated());

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("SUMMARY", pager.getAdapter().getPageTitle(0));
        assertEquals("GRAPH", pager.getAdapter().getPageTitle(1));
        // 0 is View.VISIBLE.
        assertTrue(((TitlePageIndicator) activity.findViewById(R.id.titles)).getVisibility() == 0);
        page(SummaryFragment.class);
        page(GraphFragment.class);
        Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertNotNull(bar.getLogo());
    }

    @Test
    public void grantedPermissionsAreStored() {
        // All three permissions are granted, so the stored status is expected to be true.
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        start();
        assertTrue(app().getAppComponent().settingUtil().getPermissionStatus());
    }

    @Test
    public void oneDeniedPermissionIsStoredAsDenied() {
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The flag is set to true first so that a false result shows that start-up overwrote it;
        // WRITE_EXTERNAL_STORAGE is not granted here.
        app().getAppComponent().settingUtil().setPermissionsGranted(true);
        start();
        assertFalse(app().getAppComponent().settingUtil().getPermissionStatus());
    }

    @Test
    public void backOnTheLastScreenFinishesTheApp() {
        start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
