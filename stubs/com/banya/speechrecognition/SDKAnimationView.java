// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice wave of the speech dialog, as a plain view: it draws and animates nothing.
 */
public class SDKAnimationView extends View {

    public SDKAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetAnimation() {
    }

    public void startInitializingAnimation() {
    }

    public void startRecognizingAnimation() {
    }

    public void setHsvFilter(ColorFilter filter) {
    }

    /**
     * The voice level while listening; the plain view draws nothing for it.
     */
    public void setCurrentDBLevelMeter(float level) {
    }
}
