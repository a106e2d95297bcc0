/*
 * Supplies the picker's custom loading dialog. The returned listener builds, for the context it is
 * given, a fresh dialog that holds only a spinning ProgressBar, and the back key and outside taps
 * cannot close it.
 */
package com.zenviria.lifelist.newui.riji.wenzishibie;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.luck.picture.lib.interfaces.OnCustomLoadingListener;

/**
 * 选图与识字共用的小工具。
 */
public class WenShiBieUtils {

    /**
     * 相册加载/压缩时的等待框：一个不能取消的转圈。
     */
    public static OnCustomLoadingListener getCustomLoadingListener() {
        // Each call of the lambda builds a new Dialog and returns it without showing it.
        return context -> {
            Dialog dialog = new Dialog(context);
            ProgressBar progressBar = new ProgressBar(context);
            dialog.setContentView(progressBar);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // getWindow can return null, so centring and the transparent background are applied
            // only when a window exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        };
    }
}
