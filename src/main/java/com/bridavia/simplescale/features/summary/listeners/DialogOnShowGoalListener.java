/*
 * Prepares the goal-weight dialog once it is shown. It finds the goal EditText in the given view
 * and gives it a click listener that opens number entry through the fragment manager.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;

import timber.log.Timber;

public class DialogOnShowGoalListener implements DialogInterface.OnShowListener {

  EditText addGoalWeightEditText;
  Activity activity;
  View view;
  FragmentManager fragmentManager;

  public DialogOnShowGoalListener(Activity activity, FragmentManager fragmentManager, View view) {
    ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.view = view;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    Timber.d("on Show");
    // Looked up in the view passed to the constructor, not in the dialog argument, so that view
    // must contain add_goal_weight_edit_text.
    addGoalWeightEditText = (EditText) view.findViewById(R.id.add_goal_weight_edit_text);
    addGoalWeightEditText.setOnClickListener(new OnNumberClickListener(fragmentManager, addGoalWeightEditText));
  }
}
