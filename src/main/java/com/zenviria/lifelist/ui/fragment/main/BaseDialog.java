/*
 * Dialog shell whose only content view is a FrameLayout with a rounded background. Callers inflate
 * a layout into it with setCustomerContent and can stretch it to fill the screen with
 * setHeightAndWidthParent. The window is titleless and transparent, so only the container's
 * drawable shows.
 */
package com.zenviria.lifelist.ui.fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.zenviria.lifelist.R;

/**
 * 通用弹窗：内容布局放进 fl_container 容器
 */
public class BaseDialog extends Dialog {

    private final FrameLayout containerView;

    public BaseDialog(Context context) {
        super(context);
        // This must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        containerView = new FrameLayout(context);
        containerView.setId(R.id.fl_container);
        containerView.setBackgroundResource(R.drawable.bg_base_dialog);
        setContentView(containerView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 宽度占屏幕的 85%，文字不会被挤成一列
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置弹窗的内容布局
     */
    public BaseDialog setCustomerContent(int layoutId) {
        // Clearing first lets the same dialog be reused with a different layout. The method
        // returns this so calls can be chained.
        containerView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, containerView, true);
        return this;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    /**
     * 宽高铺满屏幕，宽、高各少给定的边距（两边各留一半）
     */
    public BaseDialog setHeightAndWidthParent(float horizontalMargin, float verticalMargin) {
        // Half of each margin goes on each side: arguments of (40, 80) give 20 px left and right
        // and 40 px top and bottom. MATCH_PARENT on the next line replaces the 85% width set in
        // the constructor.
        getWindow().getDecorView().setPadding((int) (horizontalMargin / 2), (int) (verticalMargin / 2),
                (int) (horizontalMargin / 2), (int) (verticalMargin / 2));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }
}
