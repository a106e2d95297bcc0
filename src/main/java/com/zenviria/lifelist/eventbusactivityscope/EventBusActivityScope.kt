/*
 * Ignores its activity argument, even null, and returns the process-wide default EventBus every
 * time.
 */
package com.zenviria.lifelist.eventbusactivityscope

import android.app.Activity
import org.greenrobot.eventbus.EventBus

/**
 * 页面内的事件总线。事件也会从 EventBus.getDefault() 发出（删除全部数据、恢复数据、日记刷新），
 * 所以各页面共用同一条总线，任何一处发出的事件都能到达订阅者
 */
object EventBusActivityScope {
    @JvmStatic
    fun getDefault(activity: Activity?): EventBus = EventBus.getDefault()
}
