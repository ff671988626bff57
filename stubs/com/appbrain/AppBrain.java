/*
 * Plain stand-in for AppBrain (an ad service), which no package registry serves here. It shows
 * no ad.
 */
package com.appbrain;

import android.content.Context;

public class AppBrain {

    private static final AdService ADS = new AdService();

    public static void initApp(Context context) {
    }

    public static AdService getAds() {
        return ADS;
    }
}
