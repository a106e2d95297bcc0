package com.zenviria.lifelist.ui;

/**
 * One row of the statistics list: a type name and the colour of its bar.
 */
public class CountList {

    /**
     * Both fields are final, so a row cannot change once built.
     */
    private final String typeName;
    private final int color;

    public CountList(String typeName, int color) {
        this.typeName = typeName;
        this.color = color;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getColor() {
        return color;
    }
}
