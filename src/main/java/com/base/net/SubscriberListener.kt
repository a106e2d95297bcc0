/*
 * Base callback for a request: subclasses must implement the success and failure handlers. The
 * error, completion, subscription and login-check hooks have empty bodies.
 */
package com.base.net

import io.reactivex.disposables.Disposable

abstract class SubscriberListener<T> {

    abstract fun onSuccess(response: T)

    abstract fun onFail(errorCode: String, errorMsg: String)

    fun onError(e: Throwable) {

    }

    fun onCompleted() {

    }

    fun onSubscribe(disposable: Disposable) {

    }

    fun checkLogin(errorCode: Int, erroMsg: String) {

    }

}
