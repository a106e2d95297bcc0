/*
 * Shows one reward-video ad and then closes. On creation it builds an ad slot with a reward amount
 * and a JSON user-data string, and asks the SDK to load a reward video through an AdLoadListener.
 * When the SDK delivers the ad, the listener stores it, attaches AdLifeListener and an interaction
 * listener, shows it on this activity and then drops it. AdLifeListener finishes the activity when
 * the ad closes or fails to play, and notifies ObserverManager's status observers at most once, on
 * completion or bar click. Load errors finish the activity from AdLoadListener. Key and back
 * presses are only logged and passed on.
 */
package com.zenviria.lifelist.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenviria.base.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one reward video when created and shows it as soon as it loads. The activity closes itself
 * when the ad is closed, fails to load, or hits a playback error.
 */
public class MediationRewardActivity  extends BaseADActivity {
    /**
     * Static so that the static nested listener classes can log under the same tag as the
     * activity.
     */
    private static String TAG = "Sming"  ;
    /**
     * Created on every onCreate from the holder's manager, using the application context rather
     * than the activity.
     */
    private TTAdNative mTTAdNative;
    /**
     * Kept so that the outer showAd can forward to the ad stored in the listener. It stays null
     * until onCreate runs.
     */
    private AdLoadListener mAdLoadListener;
    /**
     * Order matters: super first, then the loader and the request, then the permission step, which
     * runs without waiting for the load result.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on AdInitUtils.init having set the ad code and reward name. If it has not, both
        // are null in the slot.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(AdInitUtils.DouYinVideoADActivityCode)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(2)
                .setUserData(getUserData())
                .setRewardName(AdInitUtils.DouYinVideoADActivityRewardName)
                .build();
        // The listener holds a strong reference to this activity. It finishes the activity on load
        // errors and also shows the ad from its callback.
        mAdLoadListener = new AdLoadListener(this);
        // Asynchronous. The listener's callbacks, not this method, decide when the ad shows and
        // whether the activity finishes.
        mTTAdNative.loadRewardVideoAd(adslot, mAdLoadListener);
        // Called on every creation, so each opening of this screen advances the permission request
        // counter.
        AdInitUtils.requestPermissionIfNecessary(this);
    }

    /**
     * Builds a one-element JSON array string, [{"name":"auth_reward_gold","value":"3000"}], which
     * is passed as the slot's user data.
     */
    private  String getUserData() {
        JSONArray rewardConfigArray = new JSONArray();
        JSONObject goldRewardObject = new JSONObject();
        try {
            goldRewardObject.put("name","auth_reward_gold");
            // "3000" is sent as a string value inside the user-data JSON array.
            goldRewardObject.put("value","3000");
        } catch (JSONException e) {
            // A JSONException is only possible for these fixed keys in unusual cases. It is
            // rethrown unchecked, so creating the activity would fail.
            throw new RuntimeException(e);
        }
        rewardConfigArray.put(goldRewardObject);
        return rewardConfigArray.toString();
    }
    @Override
    public void onBackPressed() {
        LogUtils.Sming(" onBackPressed "  );
        // Passes back handling to the dispatcher instead of calling super, so registered back
        // callbacks run first.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code is logged before the switch, so keys outside the four listed cases are
        // still recorded.
        Log.i(TAG, "onKeyDown: keyCode -- " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                Log.i(TAG, "KeyEvent.KEYCODE_HOME");
                break;
            case KeyEvent.KEYCODE_APP_SWITCH:
                Log.i(TAG, "KeyEvent.KEYCODE_APP_SWITCH");
                break;
            case KeyEvent.KEYCODE_BACK:
                Log.i(TAG, "KeyEvent.KEYCODE_BACK");
                break;
            case KeyEvent.KEYCODE_MENU:
                Log.i(TAG, "KeyEvent.KEYCODE_MENU");
                break;
        }
        // Key presses are only logged. Handling is always left to the default.
        return super.onKeyDown(keyCode, event);
    }
    //展示广告
    private void showAd() {
        // Null only before onCreate has created the listener. The listener itself reports when no
        // ad is stored.
        if (mAdLoadListener == null) {
            return;
        }
        mAdLoadListener.showAd();
    }


    /**
     * Not attached to any ad. handleAd creates an instance and drops it, so these callbacks never
     * fire.
     */
    private static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * The replay index used in logs and toasts. It reads 0 until the first onAdShow copies
         * mNextPlayAgainCount.
         */
        private int mNowPlayAgainCount = 0;
        /**
         * Defaults to 1, so the first show reports replay 1 unless setNextPlayAgainCount changed
         * it first.
         */
        private int mNextPlayAgainCount = 1;

        /**
         * Weak, so the listener does not keep the context alive. get() can return null once the
         * context is collected.
         */
        private final WeakReference<Context> mContextRef;

        public PlayAgainAdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            // The count shown for the current replay is the one set before that replay's show
            // event.
            mNowPlayAgainCount = mNextPlayAgainCount;

            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
            TToast.show(mContextRef.get(), "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
            TToast.show(mContextRef.get(), "rewardVideoAd bar click");
        }


        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
            TToast.show(mContextRef.get(), "rewardVideoAd complete");
            // Here every completion notifies observers. There is no once-only flag as in
            // AdLifeListener.
            ObserverManager.getInstance().notifyStatusObserver();
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
            TToast.show(mContextRef.get(), "rewardVideoAd error");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            TToast.show(mContextRef.get(), "ad again" + mNowPlayAgainCount + " onRewardArrived " +
                    "valid:" + isRewardValid + " type:" + rewardType + " errorCode:");
        }

        /**
         * Reward verification results are ignored.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String rewardVerifyMsg) {

        }


        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
            TToast.show(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onAdClose() {
        }
        public void setNextPlayAgainCount(int nextPlayAgainCount) {
            mNextPlayAgainCount = nextPlayAgainCount;
        }
    }

    /**
     * Receives the SDK's load results. It holds the activity strongly and keeps at most one loaded
     * ad in mAd between handleAd and showAd.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {

        /**
         * Used for toasts, for finishing on load errors, and as the host passed to
         * showRewardVideoAd.
         */
        private final Activity mActivity;
        /**
         * The ad waiting to be shown. Null means nothing is loaded or the ad was already shown.
         */
        private TTRewardVideoAd mAd;

        public AdLoadListener(Activity context) {
            mActivity = context;
        }

        @Override
        public void onError(int code, String msg) {
            // A load failure leaves nothing to show, so the message is displayed and the screen
            // closes.
            Log.e(TAG, "Callback --> onError: " + code + ", " + msg);
            TToast.show(mActivity, msg);
            TToast.needShow(mActivity,msg);
            mActivity.finish();
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> onRewardVideoAdLoad");
            Log.e(TAG, "rewardVideoAd loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
            // handleAd runs before showAd, so the ad just stored is the one that gets shown.
            // Afterwards mAd is null again.
            handleAd(ad);
            showAd();
        }

        /**
         * Turns the SDK's ad type number into a log label. Only 0 to 3 have their own labels; any
         * other value, for example 5, gets the unknown-type label ending in type=5.
         */
        private static String getAdType(int type) {
            switch (type) {
                case 0:
                    return "普通激励视频，type=" + type;
                case 1:
                    return "Playable激励视频，type=" + type;
                case 2:
                    return "纯Playable，type=" + type;
                case 3:
                    return "直播流，type=" + type;
                default:
                    return "未知类型+type=" + type;
            }
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> onRewardVideoCached");
            Log.e(TAG, "rewardVideoAd cached 广告类型：" + getAdType(ad.getRewardVideoAdType()));
            // If this arrives before the load callback, the ad stored here is the one that
            // callback shows. If it arrives after showAd cleared mAd, handleAd stores this ad
            // again with fresh listeners.
            handleAd(ad);
        }

        /**
         * The overload without an ad is left empty. Only the overload that receives the ad does
         * any work.
         */
        @Override
        public void onRewardVideoCached() {

        }

        public void handleAd(TTRewardVideoAd ad) {
            // Only the first ad delivered is kept. Later callbacks are ignored until showAd
            // consumes it.
            if (mAd != null) {
                return;
            }
            mAd = ad;
            // A new AdLifeListener is made for each stored ad, so the once-only notification flag
            // starts fresh for every ad.
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity));
            new PlayAgainAdLifeListener(mActivity);
            // The download listener is only attached on API 28 and above. On older versions
            // download progress is not logged.
            if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // These download callbacks only write log lines. They change neither the UI nor
                // the activity.
                mAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        LogUtils.Sming(" onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.Sming(" onDownloadFailed " + appName + "  " + fileName);

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.Sming(" onDownloadPaused " + appName + "  " + fileName);

                    }


                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.Sming(" onDownloadFailed " + appName + "  " + fileName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtils.Sming(" onDownloadFinished " + appName + "  " + fileName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtils.Sming(" onInstalled " + appName + "  " + fileName);
                    }


                });
            }
            // The same interaction listener instance is attached to every ad this loader stores.
            mAd.setAdInteractionListener(mInteractionListener);
        }

        public void showAd() {
            if (mAd == null) {
                TToast.show(mActivity, "当前广告未加载好，请先点击加载广告");
                return;
            }
            // Each loaded ad can be shown only once. Clearing mAd makes a second showAd report
            // that nothing is loaded.
            mAd.showRewardVideoAd(mActivity);
            //消耗掉后需要再次load
            mAd = null;
        }


        /**
         * Initialised when the loader is constructed, so it already exists before any handleAd
         * call attaches it.
         */
        private TTAdInteractionListener mInteractionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int i, Map map) {
                // Event 1 with a payload carries "open_uid", which is logged as the authorised
                // user.
                if (i == 1 && map != null) {
                    // A missing key gives null, which the log line prints as null.
                    String authorName = (String) map.get("open_uid");
                    Log.i(TAG, "授权成功 --> uid：" + authorName);
                }
            }
        };
    }

    /**
     * 广告流程事件注册
     * 展示，跳过，播放错误，点击广告
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * A weak reference, so the activity can be collected. mContextRef.get() may then return
         * null, and the finish calls below would throw.
         */
        private final WeakReference<Activity> mContextRef;

        /**
         * Shared by completion and bar click, so together they notify observers only once for each
         * listener instance.
         */
        private boolean mStatusNotified = false;

        public AdLifeListener(Activity context) {
            mContextRef = new WeakReference<>(context);
        }

        private void notifyStatusOnce() {
            if (mStatusNotified) {
                return;
            }
            mStatusNotified = true;
            // The flag is set before notifying, so a call that re-enters from an observer returns
            // early.
            ObserverManager.getInstance().notifyStatusObserver();
        }


        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
            TToast.show(mContextRef.get(), "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
            TToast.show(mContextRef.get(), "rewardVideoAd bar click");
            // A click on the bar notifies observers too, in the same way as video completion,
            // at most once per ad.
            notifyStatusOnce();
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
            TToast.show(mContextRef.get(), "rewardVideoAd close");
            // Closing the ad ends the host activity, so each opening shows exactly one ad.
            mContextRef.get().finish();
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete");
            // Completion is what notifies observers. Skipping the video does not notify.
            notifyStatusOnce();
            TToast.needShow(mContextRef.get() ,"非常感谢您观看了广告，祝您生活愉快");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
            TToast.show(mContextRef.get(), "rewardVideoAd error");
            TToast.needShow(mContextRef.get(),"广告播放出错，谢谢您的观看");
            // A playback error also ends the screen, after the user is thanked.
            mContextRef.get().finish();
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            TToast.show(mContextRef.get(), "ad onRewardArrived " +
                    "valid:" + isRewardValid + " type:" + rewardType + " errorCode:");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String rewardVerifyMsg) {

        }


        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
            TToast.show(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }
    }
}
