// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress bar of the speech dialog, as a plain view: it draws nothing.
 */
public class SDKProgressBar extends View {

    public SDKProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHsvFilter(ColorFilter filter) {
    }
}
