/*
 * Presenter contract for the two app-info requests, bound to AppInfoView.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.IPresenter

interface IAppInfoPresenter: IPresenter<AppInfoView> {
    fun findAllAppInfo()

    fun findChinaCityList()

}
