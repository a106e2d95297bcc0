/*
 * Sets up the process at launch. It publishes itself and its context through companion fields,
 * opens the shared database, counts launches in preferences, reads the UMENG_CHANNEL manifest
 * meta-data as the channel, and pre-initialises ads and analytics. Full analytics, crash
 * reporting, ads, WeChat registration and the Kepler SDK start only when the stored
 * show_first_time value is not "1". A lifecycle callback counts started activities to detect when
 * the app comes to the foreground. clearData wipes images, notebook preferences, diary files,
 * database rows and an items file.
 */
package com.zenviria.lifelist

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.multidex.MultiDex

import com.kepler.jd.Listener.AsyncInitListener
import com.kepler.jd.login.KeplerApiManager
import com.zenviria.base.BaseApplication
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.ad.AdInitUtils
import com.zenviria.lifelist.dao.GreenDaoHelper
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils
import com.zenviria.lifelist.dao.SqlEnu
import com.zenviria.lifelist.dao.TodoBeanDaoUtils
import com.zenviria.lifelist.model.UserManager
import com.zenviria.lifelist.network.AppUsageApiClient
import com.zenviria.lifelist.network.WeChatApiClient
import com.zenviria.lifelist.ui.fragment.data.FileUtils
import com.zenviria.lifelist.utils.DirUtils
import com.zenviria.lifelist.utils.NoteBookUtils
import com.zenviria.lifelist.utils.SPUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure

import kotlin.properties.Delegates

class MyApplication : BaseApplication() {

    //渠道
    var channel = ""

    override fun onCreate() {
        super.onCreate()
        // These are set first so that code run later in onCreate can use the companion fields;
        // reading context before this throws, because it is a notNull delegate.
        context = applicationContext
        instance = this
        // Registering in onCreate, before any activity exists, lets the callback see the very
        // first activity start.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        //初始化全局共用DB
        GreenDaoHelper.getInstance().initDatabase(this)
        //安装 MultiDex
        MultiDex.install(this)
        // GET_META_DATA is needed so that metaData is filled in for the channel lookup below.
        val appinfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        //累加广告计数
        val adCount = SPUtils.getInt(SPUtils.sp_file_name, SPUtils.ad_count_app, 0) + 1
        // A missing value reads as 0, so the first launch stores 1, the second stores 2, and so
        // on.
        LogUtils.Sming(" MyApplication adCount $adCount")
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.ad_count_app, adCount)
        //获取当前的渠道
        channel = appinfo.metaData.getString("UMENG_CHANNEL").toString()
        // A missing UMENG_CHANNEL key gives null, and Kotlin's toString on null turns it into the
        // text "null", so channel is never a Kotlin null.
        LogUtils.Sming(" channel UMENG_CHANNEL $channel")
        //判断是否是谷歌市场
        if (channel == "GooglePlay") {
            // isGooglePlay lives in the companion and stays false for every other channel,
            // including "Internal".
            isGooglePlay = true
        } else if (channel == "Internal") {
            //内部
        }

        //预先初始化 广告
        AdInitUtils.init(context)
        AdInitUtils.init(context)
        AdInitUtils.init(context)
        AdInitUtils.init(context)
        AdInitUtils.init(context)
        AdInitUtils.init(context)
        AdInitUtils.init(context)

        //预先初始化 统计
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel)

        //用户第一次看到隐私协议的时候激活
        val showFirstTime =
            SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_first_time, "1")
        // The stored value defaults to "1", so on a fresh install only the pre-initialisation
        // above runs; the SDKs below start on any launch where the value is something other than
        // "1".
        if (showFirstTime != "1") {
            //初始化 统计
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            //初始化 bugly
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)

            // Ad initialisation with the app's ids is further gated by the channel check.
            if (AdInitUtils.isCanShowAd(channel)) {
                //初始化 广告
                AdInitUtils.init("生活备忘录", "YOUR_AD_APP_ID", "YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2", "次文字识别")
            }


            // 微信 通过wxapi.WXAPIFactory工厂，获取IWXAPI的实例
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            // 将该app注册到微信
            val registerApp = api.registerApp("YOUR_WECHAT_APP_ID")
            // The result is only logged; a failed registration does not stop the rest of onCreate.
            LogUtils.Sming(" WeChat SDK registration result: $registerApp")

            //京东 Kepler SDK 初始化
            try {
                //第一个接口参数：Application 对象.
                //第四个接口参数，必须传入 AsyncInitListener接口实例，不可传入null,
                // AsyncInitListener初始化监听接口，包含以下两个回调
                // onSuccess()初始化成功
                // onFailure() 初始化失败 要确保初始化成功才能调用其他接口，否则会出现错误
                KeplerApiManager.asyncInitSdk(
                    this,
                    SPUtils.appKey, SPUtils.secretkey, "",
                    object : AsyncInitListener { //初始化成功回调方法
                        // Success only logs here, and no other Kepler call is made from this
                        // class.
                        override fun onSuccess() { //可以在这里调用京东sdk里其他接口
                            LogUtils.Sming(" AsyncInitListener  授权 onSuccess  m_szAndroidID ")
                        }

                        //初始化失败回调方法
                        override fun onFailure() {
                            LogUtils.Sming("  Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致")
                        }
                    })
            } catch (e: Exception) {
            }
        }

    }

    /**
     * 清空数据
     */
    fun clearData() {
        //删除图片
        LifeListBeanDaoUtils.deleteImage()
        TodoBeanDaoUtils.deleteImage()
        //重置笔记本数据
        NoteBookUtils.resetNoteBookSpData(this)
        //删除日记
        FileUtils.deleteFileOrDirectory(DirUtils.getDiaryPath(this).absolutePath)
        //清空数据库
        SqlEnu.Local.cn()!!.addLifeListItemBeanDao.deleteAll()
        // All tables are cleared through the same SqlEnu.Local connection; deleteAll removes the
        // rows and keeps the tables.
        SqlEnu.Local.cn()!!.lifeListItemBeanDao.deleteAll()
        SqlEnu.Local.cn()!!.lifeListBeanDao.deleteAll()
        SqlEnu.Local.cn()!!.diaryBeanDao.deleteAll()
        SqlEnu.Local.cn()!!.todoNotebookSQLBeanDao.deleteAll()
        SqlEnu.Local.cn().todoBeanDao.deleteAll()
        SqlEnu.Local.cn().todoItemBeanDao.deleteAll()
        SqlEnu.Local.cn().habitBeanDao.deleteAll()
        SqlEnu.Local.cn().habitRecordBeanDao.deleteAll()
        //删除items
        deleteFile("items.json")
    }

    /**
     * 声明全局的applicationLike，方便在其它地方调用applicationLike里的函数
     */
    companion object {
        //是否是谷歌市场
        var isGooglePlay: Boolean = false

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /**
         * The notNull delegate throws IllegalStateException if this is read before onCreate
         * assigns it.
         */
        var context: Context by Delegates.notNull()

    }


    // 监听 Activity 生命周期，应用回到前台时记录启动并刷新用户信息
    private val mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object :
        Application.ActivityLifecycleCallbacks {
        // Number of activities between onStart and onStop; it goes from 0 to 1 when the app comes
        // to the foreground and back to 0 when every activity is stopped.
        private var startedCount = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtils.Sming(
                activity.componentName.className,
                "onActivityCreated: "
            )
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            LogUtils.Sming(
                activity.componentName.className,
                "onActivityStarted: "
            )

            // Example: opening A raises the count to 1 and records a launch. Opening B raises it
            // to 2 before A stops, and A stopping brings it back to 1, so no second launch is
            // recorded. Pressing Home stops B and brings the count to 0, and returning brings it
            // back to 1 and records another launch.
            if (startedCount == 1) {
                // 记录应用启动
                AppUsageApiClient.getInstance().recordAppLaunch(activity)
            }
            // 用户登录且应用切换到前台 刷新用户头像和昵称
            if (startedCount == 1 && UserManager.getInstance().isLoggedIn) {
                // The profile refresh runs on the same 0 to 1 transition, and only for a logged-in
                // user; both callbacks only log.
                WeChatApiClient.getInstance().refreshUserProfile(object :
                    WeChatApiClient.RefreshProfileCallback {
                    override fun onSuccess() {
                        LogUtils.Sming(" 用户信息已刷新")
                    }

                    override fun onError(errorMsg: String) {
                        LogUtils.Sming(" 刷新用户信息失败 $errorMsg")
                    }
                })
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Without this decrement the count would never return to 1, and the foreground work
            // above would run only once per process.
            startedCount--
        }


        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtils.Sming(
                activity.componentName.className,
                "onActivityDestroyed: "
            )
        }
    }


}
