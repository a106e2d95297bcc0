/*
 * Pairs a display name with an int color for one recommended-color row.
 */
package com.zenviria.lifelist.newui.riji;

public class RecommendedColorsBean {

    public String name;
    public int mColor;

    public RecommendedColorsBean(String name, int mColor) {
        this.name = name;
        this.mColor = mColor;
    }
}
