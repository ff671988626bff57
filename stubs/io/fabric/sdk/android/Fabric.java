/*
 * Plain stand-in for Fabric (the crash reporting service's SDK), which no package registry serves
 * here. Starting it does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
