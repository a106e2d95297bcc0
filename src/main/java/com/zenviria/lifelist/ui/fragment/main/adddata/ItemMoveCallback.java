package com.zenviria.lifelist.ui.fragment.main.adddata;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder callback. Items move only vertically, and swiping is turned off.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

  private final DataAdapter adapter;

  public ItemMoveCallback(DataAdapter adapter) {
    this.adapter = adapter;
  }

  // Specifies which direction of movement is allowed
  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
  }

  // This method is called when an item is moved.
  @Override
  public boolean onMove(
      RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
    // If a holder is no longer bound, this can return NO_POSITION (-1). swapItems checks only the
    // upper bound.
    final int fromPosition = source.getBindingAdapterPosition();
    final int toPosition = target.getBindingAdapterPosition();

    adapter.swapItems(fromPosition, toPosition);
    // Returning true confirms the move, because swapItems has already notified the adapter.
    return true;
  }

  // Defines whether a user is allowed to do a long press on an item inside recyclerview
  // to activate the onMove() callback to drag and drop.
  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // unused
  }
}
