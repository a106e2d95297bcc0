/*
 * Contract for binding a presenter to a view and releasing it.
 */
package com.zenviria.net

import com.zenviria.base.mvp.IMvpView

interface IPresenter<V : IMvpView> {
    /**
     * 绑定
     * @param mRootView
     */
    fun attachView(mRootView: V)

    fun detachView()
}
