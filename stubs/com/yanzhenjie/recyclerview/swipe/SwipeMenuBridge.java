// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe), which the registry
// serves only on the old support library: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.DialogInterface;

/**
 * Tells the menu listener which item of which menu was chosen for which row.
 */
public class SwipeMenuBridge {
    private final DialogInterface mMenu;
    private final int mDirection;
    private final int mAdapterPosition;
    private final int mPosition;

    SwipeMenuBridge(DialogInterface menu, int direction, int adapterPosition, int position) {
        mMenu = menu;
        mDirection = direction;
        mAdapterPosition = adapterPosition;
        mPosition = position;
    }

    /**
     * Dismisses the dialog, where the library slides the swiped menu shut.
     */
    public void closeMenu() {
        mMenu.dismiss();
    }

    /**
     * 1 for the left menu, -1 for the right one.
     */
    public int getDirection() {
        return mDirection;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    /**
     * The position of the item in its menu.
     */
    public int getPosition() {
        return mPosition;
    }
}
