package com.bridavia.simplescale.features.graph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavia.simplescale.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the fragment's chart. The lookup is required, so a layout without the id fails when the
 * view is created.
 */
public class GraphFragment_ViewBinding<T extends GraphFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GraphFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.weight_graph, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineChart = null;

    this.target = null;
  }
}
