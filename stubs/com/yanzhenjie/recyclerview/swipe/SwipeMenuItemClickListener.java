// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe), which the registry
// serves only on the old support library: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
