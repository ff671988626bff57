/*
 * Wires ViewPagerActivity's pager and title indicator fields to views looked up in the source
 * view, and clears both fields again in unbind.
 */
package com.bridavia.simplescale.features.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavia.simplescale.R;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * Binds the pager and its title indicator. Both are required, so a layout missing either id fails
 * when the activity binds.
 */
public class ViewPagerActivity_ViewBinding<T extends ViewPagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ViewPagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the error that is thrown when the id is missing or the view
    // has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.titlePageIndicator = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titlePageIndicator'", TitlePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.titlePageIndicator = null;

    // Dropping the target reference lets the activity be collected even if this binder is kept.
    this.target = null;
  }
}
