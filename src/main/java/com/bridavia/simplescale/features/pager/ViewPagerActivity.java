/*
 * Hosts the two-page pager with a title indicator, requests runtime permissions on creation, and
 * stores the outcome in settings. onCreate inflates the layout, binds views and injects helpers,
 * then wires the pager and fires the permission request. The permission callback writes through
 * the injected settings helper, so injection has to come first. When the graph page is selected,
 * each attached graph fragment is told to refresh its view, and a back press that finishes the
 * activity shows an interstitial ad.
 */
package com.bridavia.simplescale.features.pager;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appbrain.AppBrain;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.features.graph.GraphFragment;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class ViewPagerActivity extends AppCompatActivity {

    @Inject
    MiscUtil miscUtil;
    @Inject
    SettingUtil settingUtil;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    OnPageListener pageListener;
    @BindView(R.id.titles)
    TitlePageIndicator titlePageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since binding looks up the pager and the
        // indicator by id inside it.
        setContentView(R.layout.view_pager);
        ButterKnife.bind(this);
        ((SimpleScaleApplication) getApplication()).getAppComponent().inject(this);

        initialisePaging();
        // Runs after injection because the callback writes to settingUtil.
        getPermissions();
    }

    private void getPermissions() {
        RxPermissions.getInstance(this).request(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Timber.d("granted permissions");
                        }
                        // The result is saved whether or not it was granted, so the stored flag
                        // follows the latest request.
                        settingUtil.setPermissionsGranted(granted);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initialisePaging() {
        PagerAdapter mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // With two pages and a limit of 2, both fragments stay alive while the user swipes between
        // them.
        mViewPager.setOffscreenPageLimit(2);
        titlePageIndicator.setViewPager(mViewPager);
        pageListener = new OnPageListener();
        // The page listener is registered on the indicator, which was attached to the pager just
        // above.
        titlePageIndicator.setOnPageChangeListener(pageListener);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Checked after super, so the ad is shown only when this back press is finishing the
        // activity.
        if (isFinishing()) {
            Timber.d("exit app");
            AppBrain.getAds().showInterstitial(this);
        }
    }

    private class OnPageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            Timber.d("position = %s", position);
            // Position 1 is the graph page, matching PagerAdapter.getItem; every attached fragment
            // that is a GraphFragment gets updateFragmentView.
            if (position == 1) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment frag : fragments) {
                    if (frag instanceof GraphFragment) {
                        ((GraphFragment) frag).updateFragmentView();
                    }
                }
            }
            super.onPageSelected(position);
        }
    }
}
