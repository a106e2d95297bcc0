/*
 * Swaps a button view for a toolbar view. show() hides the button and scales the toolbar in from
 * its right edge. hide() scales the toolbar to zero and only then shows the button again. mShown
 * makes repeated calls do nothing. Both children are looked up by id after inflation, and either
 * may be absent.
 */
package com.zenviria.lifelist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenviria.lifelist.R;

/**
 * 悬浮按钮和工具栏的容器：平时只显示按钮（fabtoolbar_container），
 * show() 从按钮一侧展开工具栏（fabtoolbar_toolbar），hide() 收起工具栏、再显示按钮。
 */
public class FABToolbarLayout extends RelativeLayout {
    /**
     * Animation length in milliseconds, used in both directions.
     */
    private static final long DURATION = 200;
    private View mContainer;
    private View mToolbar;
    private boolean mShown;

    public FABToolbarLayout(Context context) {
        super(context);
    }

    public FABToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FABToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContainer = findViewById(R.id.fabtoolbar_container);
        mToolbar = findViewById(R.id.fabtoolbar_toolbar);
        if (mToolbar != null) {
            mToolbar.setVisibility(INVISIBLE);
        }
    }

    public void show() {
        if (mToolbar == null || mShown) {
            return;
        }
        mShown = true;
        // Cancelling a running hide also drops its end action, which would otherwise make the
        // toolbar invisible just after it was shown.
        mToolbar.animate().cancel();
        if (mContainer != null) {
            mContainer.setVisibility(INVISIBLE);
        }
        mToolbar.setVisibility(VISIBLE);
        // With the pivot at the right edge, the toolbar grows out from that side.
        mToolbar.setPivotX(mToolbar.getWidth());
        mToolbar.setScaleX(0f);
        mToolbar.animate().scaleX(1f).setDuration(DURATION).start();
    }

    public void hide() {
        if (mToolbar == null || !mShown) {
            return;
        }
        mShown = false;
        mToolbar.animate().cancel();
        mToolbar.setPivotX(mToolbar.getWidth());
        mToolbar.animate().scaleX(0f).setDuration(DURATION).withEndAction(() -> {
            mToolbar.setVisibility(INVISIBLE);
            // Restores the full scale so the toolbar is not left collapsed while it is invisible.
            mToolbar.setScaleX(1f);
            if (mContainer != null) {
                mContainer.setVisibility(VISIBLE);
            }
        }).start();
    }
}
