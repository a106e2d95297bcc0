// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe), which the registry
// serves only on the old support library: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

/**
 * A menu entry. The stand-in lists menu entries by their text, so only the text is kept.
 */
public class SwipeMenuItem {
    private String mText;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    String getText() {
        return mText;
    }

    /**
     * Styling and size are dropped; the library applies them.
     */
    public SwipeMenuItem setTextSize(int textSize) {
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        return this;
    }
}
