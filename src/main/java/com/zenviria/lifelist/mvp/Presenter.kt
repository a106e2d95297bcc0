/*
 * Presenter contract bound to View, adding one request for ad messages.
 */
package com.zenviria.lifelist.mvp

import com.zenviria.net.IPresenter

interface Presenter : IPresenter<View> {
    fun getADMsg()
}
