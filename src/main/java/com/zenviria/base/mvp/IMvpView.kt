package com.zenviria.base.mvp

/**
 * @Desc Mvp View的基类
 */
interface IMvpView {

    // 获取数据失败
    fun getDataFail(errorCode: String, errorMsg: String) {

    }

    // 显示加载中
    fun showLoading() {

    }

    // 加载结束
    fun dismissLoading() {

    }

    // 显示错误
    fun onError(e: Throwable) {

    }

    // 提示登录
    fun checkLogin(code: Int, message: String) {

    }
}
