/*
 * File picker that shows directories and ".txt" files while hiding dot-prefixed names, on top of
 * the base picker's own visibility rules. A picked file is returned as a file URI.
 */
package com.bridavia.simplescale.fragments;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.nononsenseapps.filepicker.FilePickerFragment;

import java.io.File;

public class SsFilePickerFragment extends FilePickerFragment
{
    private static final String EXTENSION = ".txt";

    @Override
    protected boolean isItemVisible(final File file) {
        final boolean isSuperVisible = super.isItemVisible(file);
        boolean returnValue = true; // default returnValue, will be changed at next if
        if (isDir(file)) {
            if(!isSuperVisible || getName(file).startsWith(".")) {
                returnValue = false;
            }
        }
        else
        {
            // A file needs an extension equal to ".txt" ignoring case. "notes.TXT" shows and
            // "data.csv" is hidden. "README" yields a null extension, equalsIgnoreCase(null) is
            // false, so it is hidden.
            if (!isSuperVisible || getName(file).startsWith(".") || !EXTENSION.equalsIgnoreCase(getExtension(file))) {
                returnValue = false;
            }
        }
        return returnValue;
    }

    /**
     * SummaryFragment reads the picked path as a file, so the picker hands back file URIs.
     */
    @NonNull
    @Override
    public Uri toUri(@NonNull final File file) {
        return Uri.fromFile(file);
    }

    private String getExtension(@NonNull final File file) {
        String path = file.getPath();
        // The last dot is searched across the whole path, so a dotted directory counts. For
        // "/a.b/notes", the extension becomes ".b/notes".
        int i = path.lastIndexOf(".");
        if (i < 0) {
            return null;
        }
        else {
            // The returned extension keeps its leading dot, which matches the form of EXTENSION.
            return path.substring(i);
        }
    }
}
