// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members this app calls.
package com.github.mikephil.charting.components;

/**
 * The text drawn in the chart's lower right corner.
 */
public class Description {
    /**
     * Empty by default in this stub, so nothing is drawn; the library's default text is
     * "Description Label".
     */
    private String text = "";
    private boolean enabled = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
