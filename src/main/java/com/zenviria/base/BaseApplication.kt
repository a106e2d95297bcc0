/*
 * Saves the application Context in a static property during onCreate; because of
 * Delegates.notNull, any earlier read throws IllegalStateException.
 */
package com.zenviria.base

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

/**
 * 基础 Application：保存全局 Context，供工具类（SPUtils、BasePresenter 的提示）使用
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        @JvmStatic
        var context: Context by Delegates.notNull()
    }
}
