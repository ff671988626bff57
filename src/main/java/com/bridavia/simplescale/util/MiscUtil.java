/*
 * Formats and parses dates in a pattern chosen by the unit setting: month-first when imperial,
 * day-first otherwise. It also reports screen size in pixels. The SettingUtil is injected in the
 * constructor, so the application component must exist before construction. The date order follows
 * whatever unit SettingUtil holds at the moment of each call.
 */
package com.bridavia.simplescale.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.bridavia.simplescale.app.SimpleScaleApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class MiscUtil {

    @Inject
    SettingUtil settingUtil;

    public MiscUtil(final SimpleScaleApplication simpleScaleApplication) {
        simpleScaleApplication.getAppComponent().inject(this);
    }

    public String getCurrentDate() {
        Timber.d("getting current date");
        return getDate(new Date());
    }

    public String getDate(final Date date) {
        final String dateStr = getDateFormat().format(date);
        Timber.d("date retrieved: %s", dateStr);

        return dateStr;
    }

    public SimpleDateFormat getDateFormat() {
        // A new formatter is built on every call, so a unit change takes effect on the next call.
        // While the unit is still empty, the day-first pattern is used.
        return (settingUtil.isImperial()) ?
            new SimpleDateFormat("MM/dd/yy", Locale.getDefault()) :
            new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    }

    public String getDateWithoutDay(final String dateString) {
        SimpleDateFormat df = getDateFormat();
        String dateWithoutDay = null;
        try {
            // The input must match the current unit's pattern. For example, when imperial,
            // "03/15/24" is reduced to "03/24". On a ParseException the method returns null.
            dateWithoutDay = getDateFormatNoDay().format(df.parse(dateString));
        } catch (final ParseException e) {
            Timber.e("error parsing string %s", dateString);
        }
        return dateWithoutDay;
    }

    public SimpleDateFormat getDateFormatNoDay() {
        return new SimpleDateFormat("MM/yy", Locale.getDefault());
    }

    public SimpleDateFormat getDateFormatNoYear() {
        return (settingUtil.isImperial()) ?
                new SimpleDateFormat("MM/dd", Locale.getDefault()) :
                new SimpleDateFormat("dd/MM", Locale.getDefault());
    }

    public int[] getScreenSize(final Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        // Density comes from the resources, while the pixel counts come from the default display's
        // metrics.
        float density  = activity.getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;

        int[] valueToReturn = new int[2];
        // Dividing by density and then multiplying by it again returns the pixel counts, rounded.
        // For example, 1920 px at density 3 gives 640 dp and then 1920. Index 0 holds the height
        // and index 1 the width.
        valueToReturn[0] = Math.round(dpHeight * density);
        valueToReturn[1] = Math.round(dpWidth * density);


        return valueToReturn;
    }
}
