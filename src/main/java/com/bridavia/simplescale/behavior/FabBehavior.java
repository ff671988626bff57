/*
 * Makes a floating action button track a snackbar inside a CoordinatorLayout. The layout treats
 * any snackbar view as a dependency, and every change to that view re-shifts the button.
 */
package com.bridavia.simplescale.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;

import timber.log.Timber;

/**
 * Moves the fab up out of the way while a snack bar is showing
 */
public class FabBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
	
	public FabBehavior( Context context, AttributeSet attrs ) {
		Timber.d("Fab behavior created");
	}

	@Override
	public boolean layoutDependsOn( CoordinatorLayout parent, FloatingActionButton child, View dependency ) {
		
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public boolean onDependentViewChanged( CoordinatorLayout parent, FloatingActionButton child, View dependency ) {
		
		// Math.min caps the shift at 0 so the button never drops below its resting place; a
		// resting 48px snackbar gives 0 − 48 = −48.
		child.setTranslationY( Math.min( 0, dependency.getTranslationY() - dependency.getHeight() ) );
		return true;
	}
}
