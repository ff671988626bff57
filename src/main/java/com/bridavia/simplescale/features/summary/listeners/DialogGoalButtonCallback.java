/*
 * Handles the goal-weight dialog's button press. It parses the entered number, replaces any stored
 * goal weight with it through DataHolder, confirms with a snackbar and refreshes the fragment.
 * Entering zero removes the goal without adding a new one. Blank or non-numeric text shows an
 * alert and leaves the stored goal as it was.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.app.Activity;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.Dao;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.GoalWeight;
import com.bridavia.simplescale.fragments.IFragment;
import com.bridavia.simplescale.util.SnackBarMaker;
import com.bridavia.simplescale.util.WeightUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class DialogGoalButtonCallback implements MaterialDialog.SingleButtonCallback {
  @Inject
  Dao dao;

  @Inject
  DataHolder dataHolder;

  @Inject
  WeightUtil weightUtil;

  EditText addGoalWeight;
  IFragment fragment;
  Activity activity;

  public DialogGoalButtonCallback(Activity activity, IFragment fragment) {
    ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    Timber.d("on Positive button press");
    addGoalWeight = (EditText) dialog.getCustomView().findViewById(R.id.add_goal_weight_edit_text);
    String weightEntered = addGoalWeight.getText().toString();
    addGoalWeight.setText(""); // clear the EditText box

    // Blank or whitespace-only text gets the invalid-goal alert rather than the generic
    // invalid-weight one.
    if (StringUtils.isNotBlank(weightEntered)) {
      try {
        // Parsing happens before the delete, so a NumberFormatException leaves the existing goal
        // in place.
        double weight = Double.parseDouble(weightEntered);
        // delete any existing goal weight
        dataHolder.deleteGoalWeight();

        // Created even when the weight is zero; in that case it is neither populated nor stored.
        GoalWeight goalWeight = new GoalWeight();

        // Zero works as a clear command. For input "0" or "0.0", the old goal is already deleted
        // above and only the zero-goal message is shown.
        if (weight != 0) {
          weightUtil.populateGoalWeight(goalWeight, weight);
          dataHolder.addGoalWeight(goalWeight);

          SnackBarMaker.getSnackBarConfirm(fragment.getCoordinatedLayout(),
                  activity.getString(R.string.weight_frag_goal_weight) + weightUtil.getWeightString(weight),
                  activity
          ).show();
        } else {
          SnackBarMaker.getSnackBarConfirm(fragment.getCoordinatedLayout(),
                  activity.getString(R.string.weight_frag_goal_weight_zero),
                  activity
          ).show();
        }

        // Runs in both branches because the stored goal changed either way.
        fragment.updateFragmentData();
      } catch (NumberFormatException e) {
        SnackBarMaker.getSnackBarAlert(
                fragment.getCoordinatedLayout(), activity.getString(R.string.weight_frag_invalid_weight), activity).show();
        Timber.e(e, "error parsing weight %s", weightEntered);
      }
    } else {
      SnackBarMaker.getSnackBarAlert(
              fragment.getCoordinatedLayout(), activity.getString(R.string.weight_frag_invalid_goal_weight), activity).show();
    }
  }
}
