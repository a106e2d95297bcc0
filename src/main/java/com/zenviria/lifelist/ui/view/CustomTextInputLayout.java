/*
 * Subclass of TextInputLayout that adds no behaviour. Its three constructors only forward to the
 * superclass, so the view can be inflated from XML or built in code.
 */
package com.zenviria.lifelist.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * 输入框外层，布局里用到的 TextInputLayout。
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
