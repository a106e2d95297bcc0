package com.zenviria.lifelist.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenviria.base.BaseApplication;

/**
 * SharedPreferences 工具：文件名和键名
 */
public class SPUtils {

    //文件名
    public static final String fileName = "fileName";
    /**
     * Preference file names; they are passed as the name argument below.
     */
    public static final String sp_file_name = "sp_file_name";

    //京东 Kepler 的 appKey 和 secretkey
    public static final String appKey = "";
    public static final String secretkey = "";

    public static final String show_first_time = "show_first_time";
    public static final String show_success_data = "show_success_data";
    public static final String show_dialog = "show_dialog";
    public static final String buzaitip = "buzaitip";
    public static final String NOTE_BOOK_ID = "NOTE_BOOK_ID";
    public static final String NOTE_BOOK_NAME = "NOTE_BOOK_NAME";
    public static final String NOTE_BOOK_imageType = "NOTE_BOOK_imageType";
    public static final String huabuyanseshezhi = "huabuyanseshezhi";
    public static final String no_jingdong_app = "no_jingdong_app";
    public static final String no_kaiping_ad = "no_kaiping_ad";
    public static final String main_order = "main_order";
    public static final String main_order_add_tab = "main_order_add_tab";
    public static final String kapian_style = "kapian_style";
    public static final String is_liebiao_mode = "is_liebiao_mode";
    public static final String is_liebiao_mode_riji = "is_liebiao_mode_riji";
    public static final String is_liebiao_mode_tuya = "is_liebiao_mode_tuya";
    public static final String gexinghua_data = "gexinghua_data";
    public static final String change_data = "change_data";
    public static final String app_update_db_bean = "app_update_db_bean";
    public static final String start_app_num = "start_app_num";
    public static final String count = "count";
    public static final String ad_count = "ad_count";
    public static final String ad_count_app = "ad_count_app";
    public static final String ad_show_time = "ad_show_time";
    public static final String pen_width = "pen_width";
    public static final String pen_type = "pen_type";
    public static final String pen_color = "pen_color";
    public static final String pen_alpha = "pen_alpha";

    /**
     * Every call looks the file up by name with MODE_PRIVATE. Android caches the instance, so
     * repeated calls stay cheap.
     */
    private static SharedPreferences sp(String name) {
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key, String defValue) {
        // The getters return defValue only when the key is absent. A key stored under another type
        // throws ClassCastException, so each key must always use one type.
        return sp(name).getString(key, defValue);
    }

    public static int getInt(String name, String key, int defValue) {
        return sp(name).getInt(key, defValue);
    }

    public static long getLong(String name, String key, long defValue) {
        return sp(name).getLong(key, defValue);
    }

    public static float getFloat(String name, String key, float defValue) {
        return sp(name).getFloat(key, defValue);
    }

    public static void saveValue(String name, String key, String value) {
        // apply() updates memory at once and writes the file asynchronously. A get right after
        // sees the new value, but a crash before the write can lose it.
        sp(name).edit().putString(key, value).apply();
    }

    public static void saveValue(String name, String key, int value) {
        sp(name).edit().putInt(key, value).apply();
    }

    public static void saveValue(String name, String key, long value) {
        sp(name).edit().putLong(key, value).apply();
    }

    public static void saveValue(String name, String key, float value) {
        sp(name).edit().putFloat(key, value).apply();
    }
}
