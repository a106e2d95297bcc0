/*
 * Runs the two app-info requests and maps each response onto AppInfoView callbacks by status.
 * Status 1000 succeeds, 1025 or 1002 triggers the login check, and any other status reports
 * failure with the status and description. Both flows need an attached view and add their
 * subscription to the base presenter.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.BasePresenter

class AppInfoPresenter: BasePresenter<AppInfoView>(), IAppInfoPresenter {
    private val mvpModel by lazy { AppInfoMvpModel() }
    override fun findAllAppInfo() {
        checkViewAttached()
        // In this flow a stream error calls findAllAppInfoFail with code 0 and message "0", not
        // onBaseError.
        val getADMsgSubscription = mvpModel.findAllAppInfo()
                .subscribe({ response ->
                    if (response.status == 1000) {
                        // The list is passed as nullable, so the view receives null when the
                        // response has no data.
                        getMvpView()?.findAllAppInfoSuccess(response.data)
                    }else if (response.status == 1025
                            || response.status == 1002) {
                        getMvpView()?.dismissLoading()
                        getMvpView()?.checkLogin(response.status, response.desc)
                    }else {
                        getMvpView()?.dismissLoading()
                        // The description goes through a non-null assertion before it reaches the
                        // failure callback.
                        getMvpView()?.findAllAppInfoFail(response.status, response.desc!!)
                    }
                }, { e ->
                    getMvpView()?.findAllAppInfoFail(0, "0")
                    getMvpView()?.dismissLoading()
                })
        addSubscription(getADMsgSubscription)
    }

    /**
     * Uses the same status mapping as findAllAppInfo, but a stream error goes to onBaseError and
     * then loading is dismissed.
     */
    override fun findChinaCityList() {
        checkViewAttached()
        val getADMsgSubscription = mvpModel.findChinaCityList()
                .subscribe({ response ->
                    if (response.status == 1000) {
                        getMvpView()?.findChinaCityListSuccess(response.data)
                    }else if (response.status == 1025
                            || response.status == 1002) {
                        getMvpView()?.dismissLoading()
                        getMvpView()?.checkLogin(response.status, response.desc)
                    }else {
                        getMvpView()?.dismissLoading()
                        getMvpView()?.findChinaCityListFail(response.status, response.desc!!)
                    }
                }, { e ->
                    onBaseError(e)
                    getMvpView()?.dismissLoading()
                })
        addSubscription(getADMsgSubscription)
    }


}
