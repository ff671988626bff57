/*
 * Contract for fragments that refresh their data and view and expose a layout view.
 */
package com.bridavia.simplescale.fragments;

import android.view.View;

public interface IFragment {
    void updateFragmentData();
    void updateFragmentView();
    View getCoordinatedLayout();
}
