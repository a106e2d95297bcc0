/*
 * show writes the message only to the debug log and ignores the context, while needShow displays
 * it as a short toast through ToastNativeLayoutUtils.
 */
package com.zenviria.lifelist.ad;

import android.content.Context;
import android.widget.Toast;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;

/**
 * 广告回调的提示：show 只记日志（调试信息），needShow 提示给用户
 */
public class TToast {

    public static void show(Context context, String msg) {
        LogUtils.Sming(" TToast " + msg);
    }

    public static void needShow(Context context, String msg) {
        ToastNativeLayoutUtils.INSTANCE.toast(context, msg, Toast.LENGTH_SHORT);
    }
}
