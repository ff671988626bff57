/*
 * Shows a weight summary grid and a list of all recorded weights, both filled from the injected
 * DataHolder, plus a floating button sheet for adding a weight or goal, switching units, and
 * importing or exporting a JSON backup. Most changes go through updateFragmentData, which runs
 * dataHolder.update() on a background thread and then calls updateFragmentView on the main thread
 * to rebuild both adapters. Order matters: injection in onCreate must come before onCreateView
 * reads dataHolder, and views are bound in onCreateView before onViewCreated builds the sheet.
 * File picker results come back through onActivityResult under request codes 15 and 30.
 */
package com.bridavia.simplescale.features.summary;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.SsFilePickerActivity;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.fab.Fab;
import com.bridavia.simplescale.features.summary.listeners.DialogButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogGoalButtonCallback;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowGoalListener;
import com.bridavia.simplescale.features.summary.listeners.DialogOnShowListener;
import com.bridavia.simplescale.fragments.IFragment;
import com.bridavia.simplescale.fragments.KFragment;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.SnackBarMaker;
import com.bridavia.simplescale.util.WeightUtil;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.nononsenseapps.filepicker.FilePickerActivity;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SummaryFragment extends KFragment implements IFragment {

    /**
     * Rebuilt by updateSummaryData after each load and passed again to resetAdapter by dialogs and
     * onResume; it stays null until the first load has finished.
     */
    SummaryAdapter summaryTextAdapter;
    /**
     * Recreated from dataHolder.getAllWeights() on each updateAllWeightData call, so it always
     * holds the latest list rather than being changed in place.
     */
    AllWeightArrayAdapter listAdapter;
    /**
     * Built in setupFab, which runs from onViewCreated; the click handlers and onActivityResult
     * call it, so they depend on that setup having run.
     */
    MaterialSheetFab<Fab> sheetFab;

    @Inject
    DataHolder dataHolder;
    @Inject
    SettingUtil settingUtil;
    @Inject
    WeightUtil weightUtil;
    @Inject
    MiscUtil miscUtil;

    @BindView(R.id.fab_overlay)
    View fabOverlay;
    @BindView(R.id.fab_unit_of_measure_text)
    TextView unitOfMeasureText;
    @BindView(R.id.allWeightListView)
    ListView allWeightListView;
    @BindView(R.id.fab)
    Fab fab;
    @BindView(R.id.fab_sheet)
    View fabSheetView;
    @BindView(R.id.summaryTextGridView)
    GridView summaryTextGridView;
    @BindView(R.id.fab_add_weight)
    LinearLayout fabAddWeight;
    @BindView(R.id.fab_unit_of_measure)
    LinearLayout unitOfMeasure;
    @BindView(R.id.fab_import_weight)
    LinearLayout fabImportWeight;
    @BindView(R.id.fab_export_weight)
    LinearLayout fabExportWeight;
    @BindView(R.id.summary_root)
    View layoutRoot;

    public static SummaryFragment newInstance() {
        return new SummaryFragment();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        Timber.d("creating summary fragment");
        super.onCreate(bundle);
        // Fills the @Inject fields here so that dataHolder and settingUtil exist before
        // onCreateView reads them.
        getComponent(this).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Timber.d("summary fragment view created");
        final View view = inflater.inflate(R.layout.summary_fragment, container, false);
        view.setTag("SUMMARY_FRAGMENT");
        ButterKnife.bind(this, view);
        // If both the summary and the weight list are already cached in DataHolder, the views are
        // drawn at once. Otherwise a background reload runs and draws them when it completes.
        if (dataHolder.getSummaryBean() != null && dataHolder.getAllWeights() != null) {
            updateFragmentView();
        } else {
            updateFragmentData();
        }
        return view;
    }

    @Override
    public void onResume() {
        Timber.d("on resume");
        super.onResume();
        // Rebinds both adapters so that no row stays highlighted when the fragment comes back into
        // view.
        resetAdapter(summaryTextGridView, summaryTextAdapter);
        resetAdapter(allWeightListView, listAdapter);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Timber.d("after view created setting up fab");
        super.onViewCreated(view, savedInstanceState);
        setupFab();
    }

    private void setupFab() {
        fab.setImageDrawable(new IconicsDrawable(getActivity().getApplicationContext()).icon(CommunityMaterial.Icon.cmd_scale_bathroom).color(ContextCompat.getColor(getContext(), R.color.iconColor)).sizeDp(30));
        // Create material sheet FAB
        int sheetColor = ContextCompat.getColor(getActivity(), R.color.applicationBackground);
        // The sheet uses the bound fab, sheet and overlay views, so this can only run after
        // ButterKnife.bind in onCreateView.
        sheetFab = new MaterialSheetFab<>(fab, fabSheetView, fabOverlay, sheetColor, R.color.primaryAccentColor);
        unitOfMeasureText.setText(getUnitText());
    }

    public String getUnitText() {
        // Imperial is checked first, then metric; any other setting falls through to stones.
        return settingUtil.isImperial() ? settingUtil.getImperial() : settingUtil.isMetric() ? settingUtil.getMetric() : settingUtil.getStones();
    }

    @OnClick(R.id.fab_unit_of_measure)
    public void onSelectUnitOfMeasureClick() {
        hideShowFabSheet();
        showUnitOfMeasure();
    }

    private void showUnitOfMeasure() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.unit_measure_dialog_text)
                .items(R.array.measure_array)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(final MaterialDialog dialog, final View view, final int which, final CharSequence text) {
                        boolean updated = true;
                        // The position follows the order of R.array.measure_array: 0 sets
                        // imperial, 1 sets metric, 2 sets stones. Each setter runs only when that
                        // unit is not already active.
                        if (which == 0 && !settingUtil.isImperial()) {
                            settingUtil.setToImperial();
                        } else if (which == 1 && !settingUtil.isMetric()) {
                            settingUtil.setToMetric();
                        } else if (which == 2 && !settingUtil.isStone()) {
                            settingUtil.setToStones();
                        }

                        if (updated) {
                            // Reloads the data so that the summary and list values are shown in
                            // the new unit, then updates the label on the sheet item.
                            updateFragmentData();
                            unitOfMeasureText.setText(getUnitText());
                        }
                    }
                })
                .show();
    }

    @Override
    public void updateFragmentView() { //update the list
        Timber.d("update fragment called");
        updateSummaryData();
        updateAllWeightData();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        Timber.d("activity created");
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.fab)
    public void hideShowFabSheet() {
        // Toggles the sheet. The menu item handlers also call this first, so the sheet closes
        // before their dialog opens.
        if (sheetFab.isSheetVisible()) {
            sheetFab.hideSheet();
        } else {
            sheetFab.showSheet();
        }
    }

    @OnItemClick(R.id.summaryTextGridView)
    public void onDeleteGoalWeightClick(final int position) {
        // Only the grid cell at position 1 opens the delete-goal dialog; taps on other cells do
        // nothing.
        if (position == 1) {
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.delete_goal_weight_dialog_text)
                    .positiveText(getActivity().getString(R.string.positive_dialog_button))
                    .cancelable(true)
                    .negativeText(getActivity().getString(R.string.negative_dialog_button))
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    dataHolder.deleteGoalWeight();
                                    SnackBarMaker.getSnackBar(layoutRoot, getActivity().getString(R.string.delete_goal_weight_snackbar_text)).show();
                                    // Clears the tapped cell's highlight at once, before the
                                    // reload that follows rebuilds the summary adapter.
                                    resetAdapter(summaryTextGridView, summaryTextAdapter);
                                    updateFragmentData();
                                    break;
                                case NEUTRAL:
                                case NEGATIVE:
                                    resetAdapter(summaryTextGridView, summaryTextAdapter);
                                    break;
                            }
                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            // The dialog can be cancelled by back press or an outside tap, which
                            // sends no button action, so the highlight is also cleared here.
                            resetAdapter(summaryTextGridView, summaryTextAdapter);
                        }
                    })
                    .build();
            dialog.show();
        }
    }

    /**
     * Sets the choice mode to NONE and back to SINGLE, rebinding the adapter after each step, so
     * the view redraws with no leftover selected item. Callers are onResume, the dialog callbacks
     * and both update methods.
     */
    public void resetAdapter(final AbsListView listView, final BaseAdapter baseAdapter) {
        listView.setChoiceMode(GridView.CHOICE_MODE_NONE);
        listView.setAdapter(baseAdapter);
        listView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        listView.setAdapter(baseAdapter);
    }

    @OnClick(R.id.fab_add_weight)
    public void onAddWeightClick() {
        hideShowFabSheet();
        showAddWeight();
    }

    private void showAddWeight() {
        // The positive-button callback receives this fragment, which gives it access to the
        // fragment's public methods such as updateFragmentData and snackBarConfirm.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_add_weight, false)
                .title(R.string.add_weight)
                .positiveText(R.string.add_button)
                .cancelable(true)
                .onPositive(new DialogButtonCallback(getActivity(), this))
                .build();

        // The show listener is attached after build() because it needs the dialog's inflated
        // custom view.
        dialog.setOnShowListener(new DialogOnShowListener(getActivity(), getFragmentManager(), dialog.getCustomView()));
        dialog.show();
    }

    @OnClick(R.id.fab_add_goal_weight)
    public void onAddGoalWeightClick() {
        hideShowFabSheet();
        showGoalWeight();
    }

    private void showGoalWeight() {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_add_goal, false)
                .title(R.string.add_goal_weight)
                .positiveText(R.string.add_button)
                .cancelable(true)
                .onPositive(new DialogGoalButtonCallback(getActivity(), this))
                .build();

        // Follows the same pattern as showAddWeight, but uses the goal layout and the goal
        // callbacks.
        dialog.setOnShowListener(new DialogOnShowGoalListener(getActivity(), getFragmentManager(), dialog.getCustomView()));
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnItemClick(R.id.allWeightListView)
    public void onAllWeightDeleteClick(final int position) {
        // Sets single-choice mode so the tapped row stays highlighted while the confirm dialog is
        // open.
        allWeightListView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);

        MaterialDialog deleteWeight = new MaterialDialog.Builder(getActivity())
                .content(R.string.delete_weight_dialog_text)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(getActivity().getString(R.string.positive_dialog_button))
                .cancelable(true)
                .negativeText(getActivity().getString(R.string.negative_dialog_button))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                // The size check guards against a stale position if the list
                                // shrank after the tap. For example, with 3 weights a position of
                                // 3 is skipped and nothing is removed.
                                if (dataHolder.getAllWeights().size() > position) {
                                    dataHolder.removeWeight(position);
                                    SnackBarMaker.getSnackBar(layoutRoot, getActivity().getString(R.string.delete_weight_snackbar_text)).show();
                                    // No resetAdapter is called here because the reload rebuilds
                                    // listAdapter, and the dismiss listener clears the highlight
                                    // as well.
                                    updateFragmentData();
                                }
                                break;
                            case NEUTRAL:
                            case NEGATIVE:
                                resetAdapter(allWeightListView, listAdapter);
                                break;
                        }
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        resetAdapter(allWeightListView, listAdapter);
                    }
                })
                .build();

        deleteWeight.show();
    }

    @OnClick(R.id.fab_import_weight)
    public void importFile() {
        hideShowFabSheet();

        // The file picker opens only when settingUtil reports the permission as granted; otherwise
        // a long snackbar explains the denial.
        if (settingUtil.getPermissionStatus()) {
            Intent i = new Intent(getActivity().getApplicationContext(), SsFilePickerActivity.class);
            Timber.d("import weight");
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            i.putExtra(FilePickerActivity.EXTRA_ALLOW_CREATE_DIR, false);
            i.putExtra(FilePickerActivity.EXTRA_MODE, FilePickerActivity.MODE_FILE);
            i.putExtra(FilePickerActivity.EXTRA_START_PATH, Environment.getExternalStorageDirectory().getPath());
            // Request code 15 marks an import in onActivityResult. MODE_FILE picks a single existing
            // file.
            startActivityForResult(i, 15);
        } else {
            Snackbar snackBar = SnackBarMaker.getSnackBar(layoutRoot, getActivity().getString(R.string.permissions_denied));
            snackBar.setDuration(Snackbar.LENGTH_LONG);
            snackBar.show();
        }
    }

    @OnClick(R.id.fab_export_weight)
    public void exportWeightClick() {
        hideShowFabSheet();

        if (settingUtil.getPermissionStatus()) {
            Timber.d("export weight");
            Intent i = new Intent(getActivity().getApplicationContext(), SsFilePickerActivity.class);
            Timber.d("import weight");
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            i.putExtra(FilePickerActivity.EXTRA_ALLOW_CREATE_DIR, true);
            i.putExtra(FilePickerActivity.EXTRA_START_PATH, Environment.getExternalStorageDirectory().getPath());
            i.putExtra(FilePickerActivity.EXTRA_MODE, FilePickerActivity.MODE_DIR);
            // Request code 30 marks an export in onActivityResult. MODE_DIR picks a directory for
            // the backup file.
            startActivityForResult(i, 30);
        } else {
            Snackbar snackBar = SnackBarMaker.getSnackBar(layoutRoot, getActivity().getString(R.string.permissions_denied));
            snackBar.setDuration(Snackbar.LENGTH_LONG);
            snackBar.show();
        }
    }

    /**
     * Any caller passes the message to show; it is used after import and export in
     * onActivityResult.
     */
    public void snackBarConfirm(final String textToDisplay) {
        // The activity and the root view are captured now. The snackbar appears one second later,
        // shown on the main thread through the root view's message queue.
        final Activity act = getActivity();
        final View layout = getCoordinatedLayout();
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                SnackBarMaker.getSnackBarConfirm(layout, textToDisplay, act).show();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Closes the sheet in case it is still open when the picker returns.
        if (sheetFab.isSheetVisible()) {
            sheetFab.hideSheet();
        }
        // An import needs request code 15, RESULT_OK and a result intent; any other case skips it.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The picked location is taken from the URI path and used as a plain file system path.
            File myFile = new File(uri.getPath());
            String absolutePath = myFile.getAbsolutePath();

            try {
                // Reads the whole file into one string and passes it to dataHolder.readInFromJson.
                // Any exception from reading or parsing shows an alert snackbar and is logged.
                String json = FileUtils.readFileToString(new File(absolutePath));
                dataHolder.readInFromJson(json);
                snackBarConfirm("Imported from: " + absolutePath);
                // Redraws the views from DataHolder's current state. Unlike updateFragmentData,
                // this does not reload on a background thread.
                updateFragmentView();
            } catch (Exception e) {
                SnackBarMaker.getSnackBarAlert(getCoordinatedLayout(), "Failed to import file", getActivity()).show();
                Timber.e(e, "error");
            }
        } else if (requestCode == 30 && data != null) {
            // For an export, the picked result is a directory, and the backup file is created
            // inside it.
            Uri uri = data.getData();
            File myFile = new File(uri.getPath());
            String absolutePath = myFile.getAbsolutePath();

            String json = dataHolder.getJson();
            // Slashes in the date text are replaced with dashes so the name does not create
            // subdirectories. For example, a date text of "x/y/z" gives
            // simple-scale-backup-x-y-z.txt.
            String fileName = "simple-scale-backup-" + StringUtils.replace(miscUtil.getCurrentDate(), "/", "-") + ".txt";

            String state = Environment.getExternalStorageState();
            // The file is written only when external storage is mounted for reading and writing;
            // otherwise an alert is shown.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                Timber.d("media is mounted prepping to write file");
                File file = new File(absolutePath, fileName);
                String path = file.getAbsolutePath();

                try {
                    // Commons IO writeStringToFile creates missing parent directories and
                    // overwrites a file of the same name.
                    FileUtils.writeStringToFile(file, json);
                    snackBarConfirm("Exported to: " + path);
                } catch (IOException e) {
                    SnackBarMaker.getSnackBarAlert(getCoordinatedLayout(), "Failed to export", getActivity()).show();
                    Timber.e(e, "error");
                }
            } else {
                SnackBarMaker.getSnackBarAlert(getCoordinatedLayout(), "Failed to export Media Not Mounted", getActivity()).show();
            }
        }
    }

    private void updateAllWeightData() {
        // These update methods can run from the background reload after the fragment has detached,
        // so they return early when getActivity() is null.
        if (getActivity() != null) {
            Timber.d("updating all weight array listAdapter");
            listAdapter = new AllWeightArrayAdapter(getActivity(), R.layout.all_weight_row, dataHolder.getAllWeights());

            resetAdapter(allWeightListView, listAdapter);
        } else {
            Timber.d("Activity is null updateListView not called");
        }
    }

    private void updateSummaryData() {
        if (getActivity() != null) {
            Timber.d("setting up summary static text listAdapter");
            // The labels and values are passed as two separate sequences to SummaryAdapter. The
            // method requires getSummaryBean() to be non-null, which onCreateView checks and a
            // completed dataHolder.update() is expected to provide.
            summaryTextAdapter = new SummaryAdapter(getActivity(), R.layout.summary_row, dataHolder.getSummaryBean().getStaticTexts(getContext()), dataHolder.getSummaryBean().getValues());
            resetAdapter(summaryTextGridView, summaryTextAdapter);
            Timber.d("setting up summary values text listAdapter");
        } else {
            Timber.d("Activity is null updateListView not called");
        }
    }

    @Override
    public void updateFragmentData() {
        Timber.d("update fragment data");
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> observer) {
                try {
                    Timber.d("getting values");
                    // The update is skipped if the subscriber has already unsubscribed.
                    // onCompleted is signalled only after dataHolder.update() returns without an
                    // exception.
                    if (!observer.isUnsubscribed()) {
                        dataHolder.update();
                        observer.onCompleted();
                    }
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        }).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("got all Weights and summary data update view now");
                        updateFragmentView();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // On failure the error is only logged; the views keep whatever they showed
                        // before.
                        Timber.e(e, "error getting summary data");
                    }

                    @Override
                    public void onNext(final Void aVoid) {
                    }
                });
    }

    @Override
    public View getCoordinatedLayout() {
        return layoutRoot;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }
}
