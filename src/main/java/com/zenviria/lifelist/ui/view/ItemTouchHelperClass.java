/*
 * ItemTouchHelper callback that turns each position swap reported during a drag into an
 * onItemMoved call on the host adapter. The caller switches dragging on and off with
 * setIsLongPressDragEnabled. The allowed drag directions depend on the list's layout manager.
 */
package com.zenviria.lifelist.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Drag-to-reorder callback. Dragging starts on long press only while enabled (off at first);
 * swiping is off, so onItemRemoved is only reached through onSwiped.
 */
public class ItemTouchHelperClass extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    /**
     * ItemTouchHelper reads this when a long press happens, so a change takes effect on the next
     * press.
     */
    private boolean isLongPressDragEnabled = false;

    public interface ItemTouchHelperAdapter {
        void onItemMoved(int fromPosition, int toPosition);

        void onItemRemoved(int position);
    }

    public ItemTouchHelperClass(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    public void setIsLongPressDragEnabled(boolean enabled) {
        isLongPressDragEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Plain lists allow only up and down. A GridLayoutManager or StaggeredGridLayoutManager
        // gets all four directions.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Grids can also move items sideways.
        if (lm instanceof StaggeredGridLayoutManager || lm instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // The swipe flags are zero, so no swipe direction is allowed.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so the dragged item is
        // treated as sitting at the target position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemRemoved(viewHolder.getAdapterPosition());
    }
}
