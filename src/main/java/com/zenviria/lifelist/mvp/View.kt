/*
 * Callbacks for the ad request: NetBean list on success, code and message on failure.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.base.mvp.IMvpView

interface View: IMvpView {

    fun getADMsgSuccess(bean: ArrayList<NetBean>)
    fun getADMsgFail(code: Int, message: String)
}
