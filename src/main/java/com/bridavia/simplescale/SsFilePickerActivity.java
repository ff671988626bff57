package com.bridavia.simplescale;

import android.support.annotation.Nullable;

import com.bridavia.simplescale.fragments.SsFilePickerFragment;
import com.nononsenseapps.filepicker.AbstractFilePickerActivity;
import com.nononsenseapps.filepicker.AbstractFilePickerFragment;

import java.io.File;

/**
 * The file picker that import and export start: it shows SsFilePickerFragment with the start path,
 * mode and flags of the intent.
 */
public class SsFilePickerActivity extends AbstractFilePickerActivity<File> {

    @Override
    protected AbstractFilePickerFragment<File> getFragment(@Nullable String startPath, int mode, boolean allowMultiple,
                                                           boolean allowCreateDir, boolean allowExistingFile, boolean singleClick) {
        SsFilePickerFragment fragment = new SsFilePickerFragment();
        fragment.setArgs(startPath, mode, allowMultiple, allowCreateDir, allowExistingFile, singleClick);
        return fragment;
    }
}
