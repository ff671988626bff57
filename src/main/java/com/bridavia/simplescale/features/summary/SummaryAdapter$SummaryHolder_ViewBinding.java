/*
 * Connects a summary row holder's label and value text fields to their views inside a row, and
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

public class SummaryAdapter$SummaryHolder_ViewBinding<T extends SummaryAdapter.SummaryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SummaryAdapter$SummaryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name describes the field in the
    // error raised when the view is missing or is not a TextView.
    target.summaryStaticTextHolder = Utils.findRequiredViewAsType(source, R.id.summary_static_text, "field 'summaryStaticTextHolder'", TextView.class);
    target.summaryTextHolder = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryTextHolder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.summaryStaticTextHolder = null;
    target.summaryTextHolder = null;

    this.target = null;
  }
}
