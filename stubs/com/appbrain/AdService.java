/*
 * Plain stand-in for AppBrain's ad service, which no package registry serves here. It shows no ad
 * and says so.
 */
package com.appbrain;

import android.content.Context;

public class AdService {

    public boolean showInterstitial(Context context) {
        return false;
    }
}
