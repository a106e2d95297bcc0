/*
 * Requests ad messages through the model and passes each response to the attached view according
 * to its status code. The subscription is registered with the base presenter.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.BasePresenter

class ADMSgPresenter: BasePresenter<View>(), Presenter {
    private val mvpModel by lazy { ADMsgMvpModel() }
    override fun getADMsg() {
        // A view must be attached before the request is subscribed.
        checkViewAttached()

        val getADMsgSubscription = mvpModel.getADMsg()
                .subscribe({ response ->
                    if (response.status == 1000) {
                        // Status 1000 counts as success, and the payload goes to the view through
                        // a non-null assertion.
                        getMvpView()?.getADMsgSuccess(response.data!!)
                    }else if (response.status == 1025
                            || response.status == 1002) {
                        // Statuses 1025 and 1002 go to the view's login check instead of the
                        // failure callback. Loading is dismissed first.
                        getMvpView()?.dismissLoading()
                        getMvpView()?.checkLogin(response.status, response.desc)
                    }else {
                        getMvpView()?.dismissLoading()
                        getMvpView()?.getADMsgFail(response.status, response.desc!!)
                    }
                }, { e ->
                    onBaseError(e)
                    // This runs after onBaseError has handled the throwable.
                    getMvpView()?.dismissLoading()
                })
        addSubscription(getADMsgSubscription)

    }
}
