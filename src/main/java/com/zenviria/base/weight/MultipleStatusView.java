/*
 * A RelativeLayout subclass with only the code and XML-inflation constructors, adding no behavior
 * of its own.
 */
package com.zenviria.base.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 多状态布局（加载中、空、错误、内容），点击时重新加载
 */
public class MultipleStatusView extends RelativeLayout {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
