/*
 * Wraps both IAppInfoService calls. Each call gets the service from RetrofitManager and composes
 * the request with the io-to-main transformer. Presenters receive observables ready to subscribe.
 */
package com.zenviria.lifelist.mvp

import com.base.net.rxjava.SchedulerUtils
import com.zenviria.net.Response
import com.zenviria.net.RetrofitManager
import io.reactivex.Observable

class AppInfoMvpModel {

    fun findAllAppInfo(): Observable<Response<ArrayList<AppInfoBean>>> {
        return RetrofitManager.getService(IAppInfoService::class.java)
                .findAllAppInfo()
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The city list is parsed into the same AppInfoBean entries as the app list.
     */
    fun findChinaCityList(): Observable<Response<ArrayList<AppInfoBean>>> {
        return RetrofitManager.getService(IAppInfoService::class.java)
                .findChinaCityList()
                .compose(SchedulerUtils.ioToMain())
    }

}
