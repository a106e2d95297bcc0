/*
 * Gets the ad-message service from RetrofitManager and composes the request with the io-to-main
 * transformer. The presenter then receives an observable it can subscribe to directly.
 */
package com.zenviria.lifelist.mvp

import com.base.net.rxjava.SchedulerUtils
import com.zenviria.net.Response
import com.zenviria.net.RetrofitManager
import io.reactivex.Observable

class ADMsgMvpModel {

    fun getADMsg(): Observable<Response<ArrayList<NetBean>>> {
        return RetrofitManager.getService(ADMsgService::class.java)
                .getADMsg()
                .compose(SchedulerUtils.ioToMain())
    }

}
