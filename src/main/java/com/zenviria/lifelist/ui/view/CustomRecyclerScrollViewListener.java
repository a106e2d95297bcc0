package com.zenviria.lifelist.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls hide() once the list has scrolled down past a small distance and show() once it has
 * scrolled back up past it, or when the list is at its top.
 */
public abstract class CustomRecyclerScrollViewListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // At the top the controls always come back and the count starts over.
        if (!recyclerView.canScrollVertically(-1)) {
            if (!controlsVisible) {
                show();
                controlsVisible = true;
            }
            scrolledDistance = 0;
            return;
        }
        // This is checked before the current dy is added, so the toggle fires on the callback
        // after the distance passes 20px.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            hide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            show();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement that could flip the state is counted; scrolling the other way leaves the
        // count as it is.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void show();

    public abstract void hide();
}
