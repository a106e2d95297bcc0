/*
 * Callbacks driven by the app-info presenter: success gets a list that may be null, and failure
 * gets the response status and description.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.base.mvp.IMvpView

interface AppInfoView: IMvpView {

    fun findAllAppInfoSuccess(beans: ArrayList<AppInfoBean>?)

    fun findChinaCityListSuccess(beans: ArrayList<AppInfoBean>?)

    fun findAllAppInfoFail(code: Int, message: String)

    fun findChinaCityListFail(code: Int, message: String)

}
