package com.zenviria.pendemo.wigets;

/**
 * 画笔属性：笔型、颜色、粗细和透明度（0-255）。
 */
public class DrawToolAttribute {
    public int type;
    public int color;
    public float width;
    public int alpha;

    public DrawToolAttribute(int type, int color, float width, int alpha) {
        this.type = type;
        this.color = color;
        this.width = width;
        this.alpha = alpha;
    }

    public DrawToolAttribute(DrawToolAttribute att) {
        this(att.type, att.color, att.width, att.alpha);
    }
}
