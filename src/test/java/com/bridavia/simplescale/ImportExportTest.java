/*
 * Drives backup export and import end to end. The summary page's sheet starts the file picker for
 * a result, and the test captures that intent. It builds the picker activity from the intent,
 * picks a directory or file in it and hands the picker's result back to the summary page. The
 * checks then cover the snackbar, the file written or read, and the weight list, including after a
 * restart.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bridavia.simplescale.dal.realm.WeightHolder;
import com.bridavia.simplescale.fragments.SsFilePickerFragment;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

public class ImportExportTest extends AppTest {

    /**
     * openPicker sets both fields and returnFromPicker reads them, so a return must follow an
     * open.
     */
    private Intent pickerIntent;
    private SsFilePickerActivity picker;

    private void startWithPermission() {
        // Without these grants, the summary page shows the denial snackbar instead of opening a
        // picker, as the last test checks.
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        // Export writes only while storage reads as mounted; one test unmounts it after the picker
        // opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        // Every test that has permission starts from this one 180 lb weight dated 01/02/24.
        addWeight("01/02/24", "180");
    }

    /** Opens the picker that the summary page asked for, in the mode it asked for. */
    private SsFilePickerFragment openPicker(int item, int mode) {
        sheet(item);
        // The picker is not launched for real; its intent is taken from the activity's queue of
        // started activities. Callers expect mode 1 for export and 0 for import.
        pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(mode, pickerIntent.getIntExtra("nononsense.intent.MODE", -1));
        picker = Robolectric.buildActivity(SsFilePickerActivity.class, pickerIntent).setup().get();
        settle();
        return (SsFilePickerFragment) picker.getSupportFragmentManager().getFragments().get(0);
    }

    /** Hands the picker's answer back to the summary page and waits for its confirmation. */
    private void returnFromPicker() {
        ShadowActivity result = shadowOf(picker);
        // Delivers the picker's result code and intent as the system would on return.
        shadowOf(activity).receiveResult(pickerIntent, result.getResultCode(), result.getResultIntent());
        settle();
    }

    private File export() {
        // Confirms the picker's current directory; the expected file is then looked for in the
        // external storage root.
        openPicker(R.id.fab_export_weight, 1).onClickOk(null);
        returnFromPicker();
        // The name comes from today's date with slashes turned into dashes, so a date of 01/02/24
        // would give simple-scale-backup-01-02-24.txt.
        String date = app().getAppComponent().miscUtil().getCurrentDate().replace("/", "-");
        return new File(Environment.getExternalStorageDirectory(), "simple-scale-backup-" + date + ".txt");
    }

    private void importFile(File file) {
        SsFilePickerFragment fragment = openPicker(R.id.fab_import_weight, 0);
        // Passes the file's URI as the fragment builds it, which is the same route a tap on the
        // file takes.
        picker.onFilePicked(fragment.toUri(file));
        returnFromPicker();
    }

    @Test
    public void exportWritesGoalAndWeightsIntoThePickedDirectory() throws IOException {
        startWithPermission();
        addGoal("150");

        File backup = export();
        assertEquals("Exported to: " + backup.getAbsolutePath(), snackbar());
        // A plain Gson read into WeightHolder shows that the file holds the goal and the weight
        // list as JSON.
        WeightHolder saved = new Gson().fromJson(FileUtils.readFileToString(backup), WeightHolder.class);
        assertEquals(150, saved.getGoalWeight().getPounds(), 0.001);
        assertEquals(1, saved.getWeightList().size());
        assertEquals(180, saved.getWeightList().get(0).getPounds(), 0.001);
    }

    @Test
    public void exportWithoutMountedStorageWritesNothing() {
        startWithPermission();
        SsFilePickerFragment fragment = openPicker(R.id.fab_export_weight, 1);
        // Unmounting only after the picker opens makes the export step itself hit the failure, so
        // no file appears in storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        fragment.onClickOk(null);
        returnFromPicker();
        assertEquals("Failed to export Media Not Mounted", snackbar());
        assertEquals(0, Environment.getExternalStorageDirectory().listFiles().length);
    }

    @Test
    public void importReplacesAllDataWithThePickedFile() {
        startWithPermission();
        File backup = export();
        addWeight("01/03/24", "175");
        // The list shows the newest entry first.
        assertEquals("01/03/24|175 lbs\n01/02/24|180 lbs\n", rows(R.id.allWeightListView));

        importFile(backup);
        assertEquals("Imported from: " + backup.getAbsolutePath(), snackbar());
        // Import replaces the data instead of merging it, so the weight added after the export is
        // gone.
        assertEquals("01/02/24|180 lbs\n", rows(R.id.allWeightListView));
        // The restart shows that the replacement was stored, not only shown.
        restart();
        assertEquals("01/02/24|180 lbs\n", rows(R.id.allWeightListView));
    }

    @Test
    public void importOfAGoalWithoutWeightsLeavesAnEmptyList() throws IOException {
        startWithPermission();
        File goalOnly = new File(Environment.getExternalStorageDirectory(), "goal.txt");
        // The file has no weightList key, so the imported holder has no list; the weight added
        // afterwards shows that later adds still work.
        FileUtils.writeStringToFile(goalOnly, "{\"goalWeight\":{\"pounds\":150.0}}");
        importFile(goalOnly);
        assertEquals("Imported from: " + goalOnly.getAbsolutePath(), snackbar());
        assertEquals("", rows(R.id.allWeightListView));
        addWeight("01/03/24", "175");
        assertEquals("01/03/24|175 lbs\n", rows(R.id.allWeightListView));
    }

    @Test
    public void importOfAFileThatIsNotABackupFails() throws IOException {
        startWithPermission();
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        // Text that is not a backup makes the import fail and leaves the existing weight in place.
        FileUtils.writeStringToFile(notes, "shopping: eggs, milk");
        importFile(notes);
        assertEquals("Failed to import file", snackbar());
        assertEquals("01/02/24|180 lbs\n", rows(R.id.allWeightListView));
    }

    @Test
    public void importPickerListsOnlyVisibleDirectoriesAndTextFiles() throws IOException {
        startWithPermission();
        File storage = Environment.getExternalStorageDirectory();
        // The expected result keeps .txt in any letter case and drops other extensions, files
        // without one, and names starting with a dot.
        for (String name : new String[]{"a.txt", "b.TXT", "c.json", "README", ".d.txt"}) {
            FileUtils.writeStringToFile(new File(storage, name), "{}");
        }
        new File(storage, "backups").mkdir();
        new File(storage, ".cache").mkdir();
        SsFilePickerFragment fragment = openPicker(R.id.fab_import_weight, 0);

        RecyclerView list = fragment.getView().findViewById(android.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(android.R.id.text1);
            shown.add(name.getText().toString());
        }
        // Only which names appear is checked, so the list order is sorted away; ".." is the
        // picker's entry for the parent directory.
        Collections.sort(shown);
        assertEquals(Arrays.asList("..", "a.txt", "b.TXT", "backups"), shown);
    }

    @Test
    public void withoutPermissionNeitherPickerOpens() {
        // No permissions are granted here, so both sheet items must stop at the snackbar and start
        // no activity for a result.
        start();
        sheet(R.id.fab_export_weight);
        assertEquals("Storage permission was denied", snackbar());
        sheet(R.id.fab_import_weight);
        assertEquals("Storage permission was denied", snackbar());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
