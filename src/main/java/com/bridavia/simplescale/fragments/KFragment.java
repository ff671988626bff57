/*
 * Base fragment that reaches the application-wide dependency component through the hosting
 * activity.
 */
package com.bridavia.simplescale.fragments;

import android.support.v4.app.Fragment;

import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dagger.AppComponent;

public abstract class KFragment extends Fragment {

    public AppComponent getComponent(Fragment fragment) {
        // The given fragment must be attached to an activity whose application is a
        // SimpleScaleApplication.
        return ((SimpleScaleApplication) fragment.getActivity().getApplication()).getAppComponent();
    }
}
