/*
 * Base presenter that holds one view reference and a CompositeDisposable of RxJava subscriptions.
 * attachView sets the view, and checkViewAttached throws until it has been called. Requests
 * register their subscriptions through addSubscription. When registered as a lifecycle observer,
 * ON_DESTROY runs detachView, which drops the view and cancels pending work. onBaseError turns a
 * request failure into a toast chosen by the exception type or HTTP code.
 */
package com.zenviria.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.JsonParseException
import com.zenviria.base.BaseApplication
import com.zenviria.base.mvp.IMvpView
import com.zenviria.base.utils.ToastNativeLayoutUtils.toast
import com.zenviria.lifelist.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

open class BasePresenter<V : IMvpView> : LifecycleObserver, IPresenter<V> {

    private var mvpView: V? = null

    fun getMvpView(): V? = mvpView

    /**
     * Collects every subscription so detachView can cancel them all in one call.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val isViewAttached: Boolean
        get() = mvpView != null

    //此处对应 IPresenter中的attachView 接口
    override fun attachView(mRootView: V) {
        this.mvpView = mRootView
    }

    /**
     * Takes effect only when this presenter is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Timber.tag(TAG).d("onDestroy lifecycle event.start ")
        detachView()
    }

    //此处对应 IPresenter中的detachView 接口
    override fun detachView() {
        mvpView = null
        // clear, not dispose, so the container still accepts subscriptions after a later
        // attachView.
        if (!compositeDisposable!!.isDisposed()) {
            compositeDisposable!!.clear()
        }
    }

    fun addSubscription(disposable: Disposable) {
        this.compositeDisposable!!.add(disposable)
    }

    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNotAttachedException()
    }


    fun onBaseError(e: Throwable){

        Timber.tag(TAG).e(e)
        println("shiming $e")
        System.out.println("shiming $e")
        // Order matters: UnknownHostException, SocketException and SocketTimeoutException are all
        // IOExceptions, so putting the IOException branch first would leave them without a toast.
        if (e is HttpException) {     // error:code 代码异常
            // For example, 502 shows the server-error text, 504 the weak-network text, and 500 the
            // no-network text.
            when (e.code()) {
                404, 502 -> toast(BaseApplication.context, R.string.server_exception_please_try_again_later_error)
                504 -> toast(BaseApplication.context, R.string.the_network_is_not_giving_strength)
                else -> toast(BaseApplication.context, R.string.no_network_connected)
            }
        } else if (e is UnknownHostException) {// error:无网络可连接
            toast(BaseApplication.context, R.string.no_network_connected_unknownhostexception)
        } else if (e is SocketException) {//error:无网络可连接
            toast(BaseApplication.context, R.string.no_network_connected_socketexception)
        } else if (e is SocketTimeoutException) {    // java.net.SocketTimeoutException
            toast(BaseApplication.context, R.string.no_network_connected_sockettimeoutexception)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {//error: Gson has error parsing

            toast(BaseApplication.context, R.string.data_error)
        } else if (e is IOException) {
            // 其他 IO 异常不提示
        } else {
            // An unmatched error shows a generic text, then the exception's own description.
            toast(BaseApplication.context, R.string.no_network_connected)
            toast(BaseApplication.context, e.toString())
        }
    }

    class MvpViewNotAttachedException :
        RuntimeException("在绑定数据之前一定要绑定视图")

    companion object {
        private val TAG = "BasePresenter"

        val tAG: String
            get() = TAG
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {


    }
}
