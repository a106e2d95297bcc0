/*
 * Static helpers that decide whether to show ads, most of them reading flags or timestamps stored
 * through SPUtils in the sp_file_name preferences file, plus checks for network connectivity and
 * the UMENG_CHANNEL manifest value. The class keeps no state of its own; isNeedShowAD both reads
 * and writes the stored ad_show_time, so each call that returns true restarts the interval.
 */
package com.zenviria.lifelist.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.zenviria.base.utils.LogUtils;
import android.app.Activity;

import java.util.Random;

public class ADUtils {


    //判断是否第一次启动
    public static boolean isFirstStart() {
        // A missing key yields the default "1", so a fresh install counts as a first start until
        // another value is stored.
        String show_first_start = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_first_time, "1");
        if (show_first_start.equals("1")) {
            return true;
        }
        return false;
    }

    //判断网络是否开启了
    //true 是开启了
    public static boolean isConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager connmag = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connmag != null) {
            NetworkInfo net = connmag.getActiveNetworkInfo();
            // With no active network getActiveNetworkInfo returns null, which counts as
            // disconnected; a null ConnectivityManager also leaves the result false.
            if (net != null && net.isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        }
        return isConnected;
    }

    // 判断渠道是不是小米
    public static boolean isXiaomi(Activity activity) {
        String channel = "d";
        String ch = "xiaomi";
        boolean result = false;
        try {
            ApplicationInfo appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falling back to "d" makes the result false, since only an exact, case-sensitive
            // "xiaomi" matches.
            channel = "d";
        }
        if (!TextUtils.isEmpty(channel))
            result = channel.equals(ch);

        return result;
    }

    //是否不显示开屏广告
    //true 不显示
    public static boolean isNoAD() {
        // Only the stored string "1" suppresses the splash ad; a missing key gives "0".
        String isNo = SPUtils.getString(SPUtils.sp_file_name, SPUtils.no_kaiping_ad, "0");
        LogUtils.Sming("  **** no_kaiping_ad " + isNo);
        if (isNo.equals("1")) {
            return true;
        }
        return false;
    }

    //是否显示京东
    public static boolean isOpenJD() {
        // b is true with probability 0.9999999 (for example, a nextDouble of 0.5 gives true), and
        // a true b makes the method return false, so true needs a draw at or above that value and
        // a stored no_jingdong_app of "0".
        boolean b = executeWithProbability(0.9999999);
        LogUtils.Sming(" isOpenJD  b " + b);

        String is = SPUtils.getString(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "0");
        if (b || !is.equals("0")) {
            return false;
        } else {
            return true;
        }
    }


    //是否需要显示广告
    //true 说明距上次显示广告已超过间隔时间,并记录本次显示时间
    public static boolean isNeedShowAD() {
        // With no stored time the default 1 makes the difference almost the full current epoch
        // time, so the first call returns true.
        long isShowTime = SPUtils.getLong(SPUtils.sp_file_name, SPUtils.ad_show_time, 1);
        long currentTime = System.currentTimeMillis();
        LogUtils.Sming("  isShowTime " + isShowTime);
        LogUtils.Sming("  isShowTime currentTime " + currentTime);
        long j = currentTime - isShowTime;
        LogUtils.Sming("  isShowTime currentTime  时间差 " + j);

        // The threshold is 20,000 ms: a stored time 25 s ago gives true and resets the stamp,
        // while 10 s ago gives false and leaves it unchanged.
        if (j >= TEN_MINUTES_IN_MILLIS) {
            LogUtils.Sming("  我应该显示广告不  ");
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.ad_show_time, System.currentTimeMillis());
            return true;
        } else {
            LogUtils.Sming("  我应该显示广告不 ******  ");
            return false;
        }
    }

    private static final long TEN_MINUTES_IN_MILLIS = 20 * 1000;


    private static boolean executeWithProbability(double probability) {
        Random random = new Random();
        double randomValue = random.nextDouble();
        return randomValue < probability;
    }
}
