package com.bridavia.simplescale;

import android.util.Log;

import timber.log.Timber;

/**
 * The Timber tree of a release build: debug and verbose messages are dropped, the rest go to the
 * Android log.
 */
public class ReleaseTree extends Timber.DebugTree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }
}
