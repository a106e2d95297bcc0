/*
 * Returns a new IoMainScheduler transformer on each call, for use with compose.
 */
package com.base.net.rxjava

import com.zenviria.net.rxjava.IoMainScheduler

object SchedulerUtils {
    fun <T> ioToMain(): IoMainScheduler<T> {
        return IoMainScheduler<T>()
    }
}
