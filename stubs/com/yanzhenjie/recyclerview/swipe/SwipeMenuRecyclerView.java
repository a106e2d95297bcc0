// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe), which the registry
// serves only on the old support library: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that reports item taps and, on a long press, lists the item's menu entries
 * (right menu first, then left) in a dialog in place of a swipe; choosing one reports it to the
 * menu listener.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    private SwipeItemClickListener mItemClickListener;
    private SwipeMenuCreator mMenuCreator;
    private SwipeMenuItemClickListener mMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
                if (mItemClickListener != null && position != NO_POSITION) {
                    mItemClickListener.onItemClick(child, position);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
                if (position != NO_POSITION) {
                    showMenu(position);
                }
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    private void showMenu(final int adapterPosition) {
        if (mMenuCreator == null || mMenuItemClickListener == null) {
            return;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        mMenuCreator.onCreateMenu(leftMenu, rightMenu, adapterPosition);
        final List<int[]> entries = new ArrayList<>();
        List<CharSequence> texts = new ArrayList<>();
        List<SwipeMenuItem> rightItems = rightMenu.getMenuItems();
        for (int i = 0; i < rightItems.size(); i++) {
            entries.add(new int[]{RIGHT_DIRECTION, i});
            texts.add(rightItems.get(i).getText());
        }
        List<SwipeMenuItem> leftItems = leftMenu.getMenuItems();
        for (int i = 0; i < leftItems.size(); i++) {
            entries.add(new int[]{LEFT_DIRECTION, i});
            texts.add(leftItems.get(i).getText());
        }
        if (entries.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setItems(texts.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int[] entry = entries.get(which);
                        // The bridge holds the dialog, so its closeMenu dismisses that dialog,
                        // whereas in the library closeMenu slides the swiped item's open menu
                        // shut.
                        mMenuItemClickListener.onItemClick(new SwipeMenuBridge(dialog, entry[0], adapterPosition, entry[1]));
                    }
                })
                .show();
    }
}
