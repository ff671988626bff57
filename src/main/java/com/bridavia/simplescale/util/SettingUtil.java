/*
 * Keeps the chosen unit of measure (imperial, metric or stones) in memory and stores it, the app
 * version code and a permission flag in injected SharedPreferences. The in-memory unit starts
 * empty, so every is* check returns false until setUnitOfMeasure loads the stored value or a
 * setTo* call sets one. Writes go through apply(), which saves them asynchronously.
 */
package com.bridavia.simplescale.util;

import android.content.SharedPreferences;

import com.bridavia.simplescale.app.SimpleScaleApplication;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SettingUtil {

    @Inject
    SharedPreferences sharedPreferences;

    SimpleScaleApplication app;

    private final String UNIT_PREF = "unitSharedPreference";
    private final String IMPERIAL = "Imperial";
    private final String METRIC = "Metric";
    private final String STONES = "Stones";
    private final String VERSION = "versionOfApp";
    private final String PERMISSIONS = "permissions";

    /**
     * An empty string means the unit has not been loaded yet.
     */
    private String currentUnitOfMeasure = "";

    public SettingUtil(final SimpleScaleApplication simpleScaleApplication) {
        app = simpleScaleApplication;
        simpleScaleApplication.getAppComponent().inject(this);
    }

    public void setToImperial() {
        updateUnitOfMeasure(IMPERIAL);
    }

    public void setToMetric() {
        updateUnitOfMeasure(METRIC);
    }

    public void setToStones() {
        updateUnitOfMeasure(STONES);
    }

    public boolean isImperial() {
        return isSpecificUnitOfMeasure(IMPERIAL);
    }

    public boolean isStone() {
        return isSpecificUnitOfMeasure(STONES);
    }

    public boolean isMetric() {
        return isSpecificUnitOfMeasure(METRIC);
    }

    private boolean isSpecificUnitOfMeasure(String unitType) {
        // The match is exact and case-sensitive. A stored string that differs from all three
        // constants makes every is* check false.
        return StringUtils.equals(currentUnitOfMeasure, unitType);
    }

    public boolean hasAppBeenUpdated() {
        int version = sharedPreferences.getInt(VERSION, 0);
        // A missing key reads as 0, so this is true once any nonzero version code has been stored.
        return ( version != 0 );
    }

    /**
     * A null argument throws a NullPointerException when it is unboxed for putBoolean.
     */
    public void setPermissionsGranted(Boolean permissionsGranted) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PERMISSIONS, permissionsGranted);
        editor.apply();
    }

    public boolean getPermissionStatus() {
        return sharedPreferences.getBoolean(PERMISSIONS, false);
    }

    public void updateAppVersion() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the fixed code 16. The int overload stores a code given by the caller.
        int versionCode = 16;
        editor.putInt(VERSION, versionCode);
        editor.apply();
    }

    public void updateAppVersion(int versionCode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(VERSION, versionCode);
        editor.apply();
    }

    private void updateUnitOfMeasure(final String unitOfMeasure) {
        Timber.d("updating unit of measure to: " + unitOfMeasure);
        // Memory is updated before the preference write, so is* checks see the new unit
        // immediately, even before apply() finishes saving.
        currentUnitOfMeasure = unitOfMeasure;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UNIT_PREF, unitOfMeasure);
        editor.apply();
    }

    public String getImperial() {
        Timber.d("Get Imperial Text");
        return IMPERIAL;
    }

    public String getMetric() {
        Timber.d("get Metric Text");
        return METRIC;
    }

    public String getStones() {
        Timber.d("Get Stone Text");
        return STONES;
    }

    /**
     * loads the stored unit of measure, imperial by default
     */
    public void setUnitOfMeasure() {
        Timber.d("setting unit of measure");
        // Falls back to IMPERIAL only when no value has been stored.
        currentUnitOfMeasure = sharedPreferences.getString(UNIT_PREF, IMPERIAL);
        Timber.d("unit of measure set as " + currentUnitOfMeasure);
    }
}
