/*
 * Records analytics events each time the screen resumes, and starts crash reporting once a stored
 * first-run flag says so. It logs a message when a request with code 109 returns successfully, and
 * notifies the analytics library on destroy. The layout is activity_main, there is no presenter,
 * and the data and listener setup hooks do nothing.
 */
package com.zenviria.lifelist

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LifecycleObserver

import com.zenviria.base.BaseActivity
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.SPUtils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

@Deprecated("")
class MainActivity : BaseActivity() {

    override fun onResume() {
        super.onResume()

        MobclickAgent.onEvent(this,"onResume1")

        MobclickAgent.onEvent(this,"MainActivity","onResume")

        // Crash reporting is only started once the first-run flag is no longer "1"
        if (!(SPUtils.getString(
                "sp_file_name",
                show_first_time,
                "1"
            )==("1") )){
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main

    }
    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 109 with RESULT_OK is logged; any other code, a cancelled result or a
        // null intent passes silently.
        if (requestCode==109){
            if (resultCode==Activity.RESULT_OK){
                LogUtils.Sming("onActivityResult  我收到消息了  ")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        MobclickAgent.onKillProcess(this)
    }

    companion object {
        /**
         * This is the preference key read from "sp_file_name". A missing key reads as "1", so
         * crash reporting stays off until another value is stored.
         */
        const val show_first_time = "show_first_time"
    }

}
