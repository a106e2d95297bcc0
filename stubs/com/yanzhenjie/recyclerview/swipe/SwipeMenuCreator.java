// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe), which the registry
// serves only on the old support library: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Fills the menus of the item at the given position.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
