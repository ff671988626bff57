/*
 * Connects a weight row holder's two text fields to the date and weight views inside a row, and
 * unbind disconnects them again.
 */
package com.bridavia.simplescale.features.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavia.simplescale.R;

public class AllWeightArrayAdapter$WeightHolder_ViewBinding<T extends AllWeightArrayAdapter.WeightHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllWeightArrayAdapter$WeightHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name describes the field in the
    // error raised when the view is missing or is not a TextView.
    target.dateHolder = Utils.findRequiredViewAsType(source, R.id.weight_entered_date, "field 'dateHolder'", TextView.class);
    target.weightHolder = Utils.findRequiredViewAsType(source, R.id.weight_entered, "field 'weightHolder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dateHolder = null;
    target.weightHolder = null;

    this.target = null;
  }
}
