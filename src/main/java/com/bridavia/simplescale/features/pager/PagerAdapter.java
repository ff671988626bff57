/*
 * Supplies a two-page pager in which position 0 builds a summary fragment and position 1 a graph
 * fragment. Each page's title is taken from CONTENT and shown in upper case. The fragment manager
 * handed in by the owning activity is passed to the superclass and also kept in a field.
 */
package com.bridavia.simplescale.features.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bridavia.simplescale.features.graph.GraphFragment;
import com.bridavia.simplescale.features.summary.SummaryFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    // The number of view to show for this Adapter
    private static final int NUM_TITLES = 2;

    /**
     * Titles indexed by page position; their order must match the branches in getItem.
     */
    protected static final String[] CONTENT = new String[]{"Summary", "Graph"};
    FragmentManager fragmentManager;

    public PagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public int getCount() {
        // Count Element for view
        return NUM_TITLES;
    }

    @Override
    public Fragment getItem(int position) {
        // Create the view depending on the position
        if (position == 0) {
            return SummaryFragment.newInstance();
        } else if (position == 1) {
            return GraphFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps any non-negative position onto the array, so position 3 gives 3 % 2 = 1
        // and the title GRAPH.
        return CONTENT[position % CONTENT.length].toUpperCase();
    }
}
