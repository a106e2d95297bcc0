package com.zenviria.pendemo.views.doodleview;

/**
 * 涂鸦板用到的枚举。
 */
public class DoodleEnum {

    /**
     * 输入模式：DRAW 用当前画笔画线，ERASE 擦掉已画的笔迹（不擦背景色和背景图）。
     */
    public enum InputMode {
        /**
         * The mode is read when a stroke starts, so switching it leaves existing strokes
         * unchanged.
         */
        DRAW, ERASE
    }
}
