/*
 * Connects a SummaryFragment to the views of its layout. The constructor looks up each required
 * view by id in the given root and assigns it to the fragment's fields. It also attaches listeners
 * that forward item taps and button clicks to the fragment's handler methods. Views that carry a
 * listener are also kept in private fields so that unbind can detach those listeners later. unbind
 * clears the fragment's view fields, removes each listener set here and clears the target, so a
 * second call throws.
 */
package com.bridavia.simplescale.features.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavia.simplescale.R;
import com.bridavia.simplescale.fab.Fab;

public class SummaryFragment_ViewBinding<T extends SummaryFragment> implements Unbinder {
  /**
   * The fragment that receives the views and click callbacks. unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * References to each view that got a listener, kept only so unbind can remove those listeners.
   * fabAddGoalWeightRef has no matching fragment field.
   */
  private View summaryTextGridViewRef;
  private View allWeightListViewRef;
  private View fabRef;
  private View fabAddWeightRef;
  private View unitOfMeasureRef;
  private View fabImportWeightRef;
  private View fabExportWeightRef;
  private View fabAddGoalWeightRef;

  @UiThread
  public SummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with the given description if the layout lacks the id, so each
    // of these views must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.summaryTextGridView, "field 'summaryTextGridView' and method 'onDeleteGoalWeightClick'");
    target.summaryTextGridView = Utils.castView(view, R.id.summaryTextGridView, "field 'summaryTextGridView'", GridView.class);
    summaryTextGridViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onDeleteGoalWeightClick(p2);
      }
    });
    // The list works like the grid above: a tap on the fifth row calls onAllWeightDeleteClick(4).
    view = Utils.findRequiredView(source, R.id.allWeightListView, "field 'allWeightListView' and method 'onAllWeightDeleteClick'");
    target.allWeightListView = Utils.castView(view, R.id.allWeightListView, "field 'allWeightListView'", ListView.class);
    allWeightListViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onAllWeightDeleteClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'hideShowFabSheet'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", Fab.class);
    fabRef = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled, so a rapid double tap runs hideShowFabSheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowFabSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_weight, "field 'fabAddWeight' and method 'onAddWeightClick'");
    target.fabAddWeight = Utils.castView(view, R.id.fab_add_weight, "field 'fabAddWeight'", LinearLayout.class);
    fabAddWeightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWeightClick();
      }
    });
    // These three views get no listener, so they are assigned straight to the fragment and no
    // reference is kept for unbind.
    target.fabSheetView = Utils.findRequiredView(source, R.id.fab_sheet, "field 'fabSheetView'");
    target.fabOverlay = Utils.findRequiredView(source, R.id.fab_overlay, "field 'fabOverlay'");
    target.layoutRoot = Utils.findRequiredView(source, R.id.summary_root, "field 'layoutRoot'");
    view = Utils.findRequiredView(source, R.id.fab_unit_of_measure, "field 'unitOfMeasure' and method 'onSelectUnitOfMeasureClick'");
    target.unitOfMeasure = Utils.castView(view, R.id.fab_unit_of_measure, "field 'unitOfMeasure'", LinearLayout.class);
    unitOfMeasureRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectUnitOfMeasureClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, which is enough where no
    // listener is needed.
    target.unitOfMeasureText = Utils.findRequiredViewAsType(source, R.id.fab_unit_of_measure_text, "field 'unitOfMeasureText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_import_weight, "field 'fabImportWeight' and method 'importFile'");
    target.fabImportWeight = Utils.castView(view, R.id.fab_import_weight, "field 'fabImportWeight'", LinearLayout.class);
    fabImportWeightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_export_weight, "field 'fabExportWeight' and method 'exportWeightClick'");
    target.fabExportWeight = Utils.castView(view, R.id.fab_export_weight, "field 'fabExportWeight'", LinearLayout.class);
    fabExportWeightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportWeightClick();
      }
    });
    // The add-goal button is only wired to a click handler. The fragment has no field for it, so
    // the view is held only in fabAddGoalWeightRef.
    view = Utils.findRequiredView(source, R.id.fab_add_goal_weight, "method 'onAddGoalWeightClick'");
    fabAddGoalWeightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGoalWeightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's view fields first so it holds no views afterwards. The listener
    // removal below goes through the private references, not these fields.
    target.summaryTextGridView = null;
    target.allWeightListView = null;
    target.fab = null;
    target.fabAddWeight = null;
    target.fabSheetView = null;
    target.fabOverlay = null;
    target.layoutRoot = null;
    target.unitOfMeasure = null;
    target.unitOfMeasureText = null;
    target.fabImportWeight = null;
    target.fabExportWeight = null;

    ((AdapterView<?>) summaryTextGridViewRef).setOnItemClickListener(null);
    summaryTextGridViewRef = null;
    ((AdapterView<?>) allWeightListViewRef).setOnItemClickListener(null);
    allWeightListViewRef = null;
    fabRef.setOnClickListener(null);
    fabRef = null;
    fabAddWeightRef.setOnClickListener(null);
    fabAddWeightRef = null;
    unitOfMeasureRef.setOnClickListener(null);
    unitOfMeasureRef = null;
    fabImportWeightRef.setOnClickListener(null);
    fabImportWeightRef = null;
    fabExportWeightRef.setOnClickListener(null);
    fabExportWeightRef = null;
    fabAddGoalWeightRef.setOnClickListener(null);
    fabAddGoalWeightRef = null;

    // Clearing target last marks the binding as released for the check at the top of unbind.
    this.target = null;
  }
}
