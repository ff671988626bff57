package com.bridavia.simplescale.fab;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import com.gordonwong.materialsheetfab.AnimatedFab;

/**
 * The summary page's FloatingActionButton, which MaterialSheetFab morphs into its sheet and back.
 */
public class Fab extends FloatingActionButton implements AnimatedFab {

    public Fab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The sheet hands in where the fab should come back to; it returns to its own place instead.
     */
    @Override
    public void show(float translationX, float translationY) {
        show();
    }
}
