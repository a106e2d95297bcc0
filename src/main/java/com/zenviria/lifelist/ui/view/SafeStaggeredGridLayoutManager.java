package com.zenviria.lifelist.ui.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenviria.base.utils.LogUtils;

/**
 * StaggeredGridLayoutManager that skips a layout pass instead of crashing when the adapter and
 * the RecyclerView's view state disagree ("Inconsistency detected").
 */
public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.Sming("SafeStaggeredGridLayoutManager " + e.getMessage());
        }
    }
}
