/*
 * Builds short-duration snackbars on a given view. They differ only in message colour: accent,
 * white, or lightest primary. Each is returned without being shown, so the caller must call
 * show().
 */
package com.bridavia.simplescale.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavia.simplescale.R;

import timber.log.Timber;

/**
 * public utility class to build snackbars
 */
public class SnackBarMaker {

    public static Snackbar getSnackBarAlert(View view, final String alert, final Activity activity) {
        Timber.d("making snackBarAlert");
        // The snackbar attaches to a suitable parent found from the passed view.
        Snackbar snackbar = Snackbar.make(view, alert, Snackbar.LENGTH_SHORT);
        // The message TextView is looked up by the snackbar_text id inside the snackbar's own
        // view. If it is not found, the next line throws.
        TextView tv = ButterKnife.findById(snackbar.getView(), R.id.snackbar_text);
        // The colour resource is resolved through the activity context, so an activity is required
        // here but not in the white variant.
        tv.setTextColor(ContextCompat.getColor(activity, R.color.primaryAccentColor));

        return snackbar;
    }

    public static Snackbar getSnackBar(View view, final String alert) {
        Timber.d("making snackBar");
        Snackbar snackbar = Snackbar.make(view, alert, Snackbar.LENGTH_SHORT);
        TextView tv = ButterKnife.findById(snackbar.getView(), R.id.snackbar_text);
        // White is a fixed colour, so this variant needs no context.
        tv.setTextColor(Color.WHITE);

        return snackbar;
    }

    public static Snackbar getSnackBarConfirm(View view, final String alert, final Activity activity) {
        Timber.d("making snackBarConfirm");
        Snackbar snackbar = Snackbar.make(view, alert, Snackbar.LENGTH_SHORT);
        TextView tv = ButterKnife.findById(snackbar.getView(), R.id.snackbar_text);
        // Same as the alert variant, but with the lightest primary colour.
        tv.setTextColor(ContextCompat.getColor(activity, R.color.primaryLightestColor));

        return snackbar;
    }
}
