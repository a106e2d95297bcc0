/*
 * Seek bar that shows its current value in a popup below itself while it is touched. After the
 * normal seek bar handling, each down or move event refreshes the popup's text and moves it under
 * the thumb. Up or cancel dismisses the popup. The popup and its binding are created on the first
 * touch and then reused.
 */
package com.zenviria.lifelist.ui.view.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zenviria.lifelist.databinding.IsbIndicatorBinding;

/**
 * 带指示器的滑动条：拖动时在滑块下方弹出 isb_indicator，显示当前数值。
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private IsbIndicatorBinding mIndicator;
    private PopupWindow mIndicatorWindow;

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass runs first, so getProgress already reflects this event when the indicator
        // text is set.
        boolean handled = super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showIndicator();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIndicatorWindow != null) {
                    mIndicatorWindow.dismiss();
                }
                break;
            default:
                break;
        }
        return handled;
    }

    private void showIndicator() {
        // A PopupWindow needs the anchor's window, so nothing is shown while the view is detached.
        if (!isAttachedToWindow()) {
            return;
        }
        if (mIndicatorWindow == null) {
            mIndicator = IsbIndicatorBinding.inflate(LayoutInflater.from(getContext()));
            mIndicator.isbProgress.setTextColor(Color.WHITE);
            mIndicator.isbProgress.setBackgroundColor(Color.GRAY);
            mIndicator.isbProgress.setGravity(Gravity.CENTER);
            mIndicator.getRoot().setGravity(Gravity.CENTER_HORIZONTAL);
            // The popup is not focusable, so it does not take focus when shown.
            mIndicatorWindow = new PopupWindow(mIndicator.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        mIndicator.isbProgress.setText(String.valueOf(getProgress()));
        View root = mIndicator.getRoot();
        // Measuring with no limits gives the popup's width before it is shown, which is needed to
        // centre it.
        root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // 滑块中心的横坐标
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        // The thumb's position comes from the progress fraction. Width 300 with 20 px padding on
        // each side gives a 260 px track. Progress 50 of 100 then puts the thumb at 20 + 130 =
        // 150, and an indicator 40 px wide gives an xoff of 130.
        int thumbX = getPaddingLeft() + (getMax() > 0 ? track * getProgress() / getMax() : 0);
        int xoff = thumbX - root.getMeasuredWidth() / 2;
        if (mIndicatorWindow.isShowing()) {
            // Passing -1 for the width and height keeps the popup's current size while it moves.
            mIndicatorWindow.update(this, xoff, 0, -1, -1);
        } else {
            mIndicatorWindow.showAsDropDown(this, xoff, 0);
        }
    }
}
