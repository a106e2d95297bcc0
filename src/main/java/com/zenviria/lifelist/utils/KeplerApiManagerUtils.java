/*
 * Opens Kepler web view pages, either a given URL or a search for a fixed keyword, with one shared
 * attach parameter, status listener and timeout. Status reports are posted to a shared Handler.
 * Statuses 4 and 5 both store "1" under SPUtils.no_jingdong_app and show the xiexienidezhichi
 * toast, while other codes only print.
 */
package com.zenviria.lifelist.utils;

import android.app.Activity;
import android.os.Handler;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;

public class KeplerApiManagerUtils {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * initializes this class.
     */
    public static final Handler mHandler = new Handler();

    public static final int timeOut = 15;

    public static OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            // Each status is handled in a posted Runnable rather than directly in the callback, so
            // the preference write and toast run on the handler's thread.
            mHandler.post(new Runnable() {
                public void run() {
                    // Any status other than 1, including 3, 4 and 5, prints the second message
                    // here before the specific branches below.
                    if (status == 1) {
                        System.out.println("tracer 正在启动");
                    } else {

                        System.out.println("tracer 正在启动完成");
                    }
                    System.out.println("tracer 正在启动完成 === status" + status);
                    if (status == 4) {
                        // 未安装京东
                        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "1");
                        String name = Thread.currentThread().getName();
                        System.out.println("tracer 未安装京东 name =" + name);

                        ToastNativeLayoutUtils.INSTANCE.toast(MyApplication.instance, MyApplication.instance.getString(R.string.xiexienidezhichi));
                    } else if (status == 5) {
                        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "1");
                        System.out.println("tracer OpenAppAction_result_BlackUrl");
                        ToastNativeLayoutUtils.INSTANCE.toast(MyApplication.instance, MyApplication.instance.getString(R.string.xiexienidezhichi));
                    } else if (status == 3) {
                        System.out.println("tracer OpenAppAction_result_APP");
                    }
                }
            });
        }
    };

    public static KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();


    public static KelperTask openJDUrlPage(String pageUrl, Activity context) {
        try {
            return KeplerApiManager.getWebViewService().openJDUrlPage(pageUrl, mKeplerAttachParameter, context, mOpenAppAction, timeOut);
        } catch (Exception exception) {
            // Any exception from the SDK call is swallowed and reported as a null task, so callers
            // must handle null.
            return null;
        }
    }

    public static KelperTask openJDYouhuiquan(Activity context) {
        try {
            return KeplerApiManager.getWebViewService().openSearchPage("优惠券", mKeplerAttachParameter, context, mOpenAppAction, timeOut);
        } catch (Exception exception) {
            return null;
        }
    }

}
