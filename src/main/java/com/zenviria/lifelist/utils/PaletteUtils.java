/*
 * Picks one representative colour from a bitmap with the AndroidX Palette library, falling back to
 * the light vibrant colour with the accent colour as default when no swatch is found.
 */
package com.zenviria.lifelist.utils;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.zenviria.lifelist.R;

public class PaletteUtils {

    public static int getColorRgb(Bitmap bitmap) {
        Palette.Builder builder = new Palette.Builder(bitmap);
        //设置需要获得的主色数量
        builder.maximumColorCount(1);
        //生成Palette，用于从Bitmap提取颜色
        Palette palette = builder.generate();
        if (palette.getSwatches().size() > 0) {
            int rgb;
            Palette.Swatch colorLuminous = palette.getSwatches().get(0);
            if (colorLuminous != null) {
                //在不使用Target的情况下可以通过Swatch对象获得颜色
                rgb = colorLuminous.getRgb();
            } else {
                // -1 as an ARGB int is opaque white.
                rgb = -1;
            }
            return rgb;
        } else {
            return palette.getLightVibrantColor(UiUtils.getColor(R.color.colorAccent));
        }
    }
}
