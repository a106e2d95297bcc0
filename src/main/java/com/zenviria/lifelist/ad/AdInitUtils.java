/*
 * Tracks app launches, SDK start-ups and the first-use time in one SharedPreferences file, and
 * uses those values to decide whether ads may show and which privacy settings the TTAdSdk gets.
 * init(Context) must run first, because it stores the shared AllContext that most other methods
 * read. init(String, ...) then builds the SDK config from the stored launcher count, increments
 * that count and starts the SDK. The custom controller fixes its week check when the config is
 * built. updateData and getData push a personal-ads setting to the running SDK afterwards.
 */
package com.zenviria.lifelist.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.zenviria.base.utils.LogUtils;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdInitUtils {
    /**
     * Set only by init(Context). isCanShowAd and init(String, ...) use it without a null check, so
     * they need that call to have happened first. getTTCustomController checks it for null.
     */
    public static Context AllContext;
    public static final String APPID = "YOUR_APP_ID";
    public static final String mMediaId = "YOUR_MEDIA_CODE_ID";
    //开屏
    public static final String SplashAD2 = "YOUR_SPLASH_CODE_ID";
    //穿山甲广告
    public static final String  mCuanShanJIAAD = "YOUR_AD_CODE_ID";
    public static String   FullScreenVideoActivityCode ;
    public static String   DouYinVideoADActivityCode ;
    public static String   DouYinVideoADActivityRewardName ;
    public static String ad_launcher_num = "ad_launcher_num";
    /**
     * Name of the single preferences file that every counter and timestamp in this class is read
     * from and written to.
     */
    public static String ad_sp_file_name = "ad_sp_file_name";
    /**
     * Key of the counter that requestPermissionIfNecessary raises before it starts delegating.
     */
    public static String ad_sp_file_value = "ad_sp_file_value_for_ad";

    public static String app_start_num = "app_start_num";
    private static final String KEY_FIRST_USE_TIME = "first_use_time";
    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms.
     */
    private static final long ONE_WEEK_MILLIS = 1000L * 60 * 60 * 24 * 7; // 一周的毫秒数


    /**
     * Launch threshold used by the custom controller. init(String, ...) also uses it to cap the
     * stored launcher count at adShowTotalNum + 2, which is 22.
     */
    public static int adShowTotalNum= 20;
    /**
     * Returns false for the "huawei" channel. For any other channel it returns true only once the
     * current local time is after a fixed cutoff moment. The start count affects only a log line,
     * never the result.
     */
    public static boolean  isCanShowAd(String channel){
        LogUtils.Sming("  isCanShowAd  channel " + channel);
        // Read outside the try block, so a null AllContext fails here and is not caught below.
        int  appStart = AdInitUtils.getInt(AllContext,AdInitUtils.ad_sp_file_name,AdInitUtils.app_start_num,0);
        try {
            LocalDateTime now = LocalDateTime.now();
            if("huawei".equals(channel)){
                return  false;
            }else {
                LocalDateTime targetDate = LocalDateTime.of(2026, 6, 5, 18,0);
                LogUtils.Sming("  isCanShowAd  channel " + targetDate);
                if (now.isAfter(targetDate)) {
                    LogUtils.Sming("时间判断","时间已到，执行代码");
                    if(appStart>2){
                        LogUtils.Sming("  App 可以开始广告了  *****  ");
                    }
                    return true;
                } else {
                    LogUtils.Sming("时间判断","时间未到，不执行");
                    return false;
                }
            }
        }catch (Exception  e){
            e.printStackTrace();
            LogUtils.Sming("时间判断","时间未到，不执行" + e.toString());
            return true;
        }
     }
    /**
     * Records the first-use time once, then increments app_start_num. The count is saved only
     * while the new value is below 30, so it stops at 29: a stored 29 becomes 30, which is not
     * saved.
     */
    public static void init(Context  context) {
        AllContext = context;
        recordFirstUseIfNeeded(context);
        int appStart = AdInitUtils.getInt(AllContext,AdInitUtils.ad_sp_file_name,AdInitUtils.app_start_num,0) + 1;
        if(appStart <30){
            saveValue(AllContext,AdInitUtils.ad_sp_file_name,AdInitUtils.app_start_num,appStart);
        }
    }
    /**
     * Reads the launcher count before initialising, so the config sees the number of earlier
     * start-ups, which is 0 on the first call. The incremented value is saved only while it is at
     * most 22. A stored 22 becomes 23, which is not saved, so the count stays at 22.
     */
    public static void init(String appNames,String codeId, String fullScreenCode, String douYinCode, String rewardName ) {
        LogUtils.Sming(" appName= "    + appNames + " appCode " + codeId  + " rewardName " + rewardName);
        int adInitIndex =  getInt( AllContext,ad_sp_file_name, ad_launcher_num,0);
        TTAdSdk.init(AllContext, buildConfig(appNames, codeId,adInitIndex));
        adInitIndex = adInitIndex + 1;
        if(adInitIndex <= adShowTotalNum + 2)
           saveValue(AllContext,AdInitUtils.ad_sp_file_name,AdInitUtils.ad_launcher_num,adInitIndex);
        // Kept in static fields so the start callback and other classes can read the codes after
        // initialisation.
        FullScreenVideoActivityCode = fullScreenCode;
        DouYinVideoADActivityCode = douYinCode;
        DouYinVideoADActivityRewardName = rewardName;
        // Both callbacks only log; a failed start does not change any stored state.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtils.Sming( " initMediationAdSdk success " +
                        " FullScreenVideoActivityCode " + FullScreenVideoActivityCode  +
                        " DouYinVideoADActivityCode  " + DouYinVideoADActivityCode +
                        " RewardName "    + DouYinVideoADActivityRewardName);
            }
            @Override
            public void fail(int code, String msg) {
                LogUtils.Sming(    "  initMediationAdSdk fail   ");
            }
        });
    }

    /**
     * 记录第一次使用时间（如果尚未记录）
     */
    private static void recordFirstUseIfNeeded(Context context) {
        long firstUseTime = getLong(context , ad_sp_file_name , KEY_FIRST_USE_TIME,0);
        // Zero means no time has been recorded yet, so the first call writes the time and later
        // calls leave it unchanged.
        if (firstUseTime == 0) {
            saveLong(context , ad_sp_file_name , KEY_FIRST_USE_TIME , System.currentTimeMillis());
        }
    }

    /**
     * 判断当前时间是否超过第一次使用时间一周
     * @return true 表示超过一周，false 表示未超过
     */
    public static boolean isOneWeekAfterFirstUse(Context context) {
        long firstUseTime = getLong(context , ad_sp_file_name , KEY_FIRST_USE_TIME,0);
        if (firstUseTime == 0) {
            // 从未记录过第一次使用时间，视为未超过
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - firstUseTime;
        // Exactly seven days after first use counts as passed, because the check is >=. A clock
        // set earlier than the stored time gives a negative difference, so the result is false.
        return timeDiff >= ONE_WEEK_MILLIS;
    }


    private static long getLong(Context context, String spName,String key,long defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key , defaultValue);
    }

    private static  void saveLong(Context context, String fileName , String key , long valus){
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously but updates the in-memory values at once, so a
        // read right after this sees the new value.
        sharedPreferences.edit().putLong(key,valus).apply();
    }
    /**
     * Android's getInt throws ClassCastException if the key holds a value of another type.
     */
    public static int getInt(Context context, String spName,String key,int defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key , defaultValue);
    }
    public static String getString(Context context, String spName,String key,String defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key , defaultValue);
    }

    public static void saveValue(Context context, String spName,String key, int index){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor  editor = sharedPreferences.edit();
        editor.putInt(key,index);
        editor.apply();
    }

    public static void saveValue(Context context, String spName,String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor  editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }
    public  static  void requestPermissionIfNecessary(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Nothing happens until a week has passed since first use, and on those calls the counter
        // is not touched.
        boolean isOneWeekPassed = isOneWeekAfterFirstUse(context);
        if (!isOneWeekPassed) {
            LogUtils.Sming("requestPermission" , "未满1周，跳过权限申请");
            return;
        }
        // After the week, the first 11 calls only raise the counter from 0 to 11. From the 12th
        // call on, the stored value is 11, which is greater than 10, so the call delegates to
        // TTAdManagerHolder and the counter stops changing.
        int requestNum = getInt(context ,ad_sp_file_name, ad_sp_file_value,0);
        if(requestNum > 10){
            TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        }else{
            requestNum = requestNum + 1;
            saveValue(context, ad_sp_file_name, ad_sp_file_value,requestNum);
        }
    }
    /**
     * 构造 TTAdConfig
     */
    private static TTAdConfig buildConfig(String appName, String appId,int launcherNum) {
        // The launcher count passed in decides the privacy answers of the custom controller.
        return new TTAdConfig.Builder()
                .allowShowNotify(true)                     // 是否允许sdk展示通知栏提示
                .appName(appName)
                .appId(appId)
                .customController(getTTCustomController(launcherNum))
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .build();
    }

    private  static TTCustomController getTTCustomController(int launcherNum) {


        // Evaluated once when the config is built and captured as a final value. The controller
        // keeps this answer even if a week passes while the app runs.
        boolean isOneWeekAfterFirstUse=  false;
        if(null != AllContext) {
            isOneWeekAfterFirstUse =  isOneWeekAfterFirstUse(AllContext);
        }
        final boolean finalIsOneWeekAfterFirstUse = isOneWeekAfterFirstUse;
        return new TTCustomController() {
            @Override
            public Map<String, Object> userPrivacyConfig() {
                //可以自己设置权限开关
                Map<String,Object>  mcodMap = new HashMap<>();
                // "1" is returned only when a week has passed and launcherNum is above 20. Because
                // the stored count is capped at 22, only 21 or 22 qualify.
                if(finalIsOneWeekAfterFirstUse ){
                    if(launcherNum >  adShowTotalNum) {
                        mcodMap.put("mcod", "1");
                    }else{
                        mcodMap.put("mcod", "0");
                    }
                }else{
                    mcodMap.put("mcod", "0");
                }
                return mcodMap;
            }
            @Override
            public boolean isCanUseWifiState() {
                // Several overrides below return the base class defaults unchanged.
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }
            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }
            @Override
            public boolean isCanUseAndroidId() {
                if(!finalIsOneWeekAfterFirstUse )
                    return false;
                // The threshold here is >=, while userPrivacyConfig uses >. With launcherNum 20
                // and a week passed, the Android ID follows the base default, but "mcod" is still
                // "0".
                if(launcherNum >= adShowTotalNum)
                     return super.isCanUseAndroidId();
                else
                    return false;
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Both mediation privacy settings keep the base class defaults.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }
    /**
     * Changes the SDK config at runtime by sending only the data string built by getData.
     */
    public static void updateData(String dataValue) {
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(dataValue))
                .build());
    }

    /**
     * For input "1" this returns [{"name":"personal_ads_type","value":"1"}].
     */
    static String getData(String isChecke) {
        try {
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", "personal_ads_type");
            jSONObject.put("value", isChecke);
            jSONArray.put(jSONObject);
            return jSONArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the empty string is returned and passed to the SDK as its data.
            return "";
        }
    }
}
