package com.zenviria.pendemo.wigets;

/**
 * 画笔选择器的回调。
 */
public interface IDrawtoolsChanged {

    /**
     * 本次改动涉及的属性。
     */
    enum AttType {
        TYPE, COLOR, WIDTH, ALPHA
    }

    /**
     * 注册监听时，把选择器当前的画笔属性告诉监听者。
     */
    void drawToolInit(DrawToolAttribute drawToolAtt);

    /**
     * 用户确认了新画笔。newToolAtt 是新属性，drawToolAtt 是改动前的属性，attTypes 是改了哪些。
     */
    void onDrawToolChanged(DrawToolAttribute newToolAtt, DrawToolAttribute drawToolAtt, AttType[] attTypes);
}
