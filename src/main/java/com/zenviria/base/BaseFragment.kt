/*
 * Base fragment that inflates a layout when a subclass gives a nonzero id, sets up the status
 * view's retry click and listeners, and registers the presenter as a lifecycle observer. lazyLoad
 * runs once the view exists and the user-visible hint is true, whichever comes last; hide/show and
 * resume drive onFragmentVisible.
 */
package com.zenviria.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.zenviria.base.utils.LogUtils
import com.zenviria.base.weight.MultipleStatusView
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment : SupportFragment() {
    /** 懒加载标志 */
    private var isViewPrepare // 标志位，标志已经初始化完成
            = false
    private var hasLoadData = false // 是否已被加载过一次

    /** 请求接口 Request  */
    var compositeDisposable = CompositeDisposable()

    /**
     * Null when the subclass has no status view, so every use goes through a safe call.
     */
    var mLayoutStatusView: MultipleStatusView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity
        isViewPrepare = true
        // This runs before mLayoutStatusView and the listeners are assigned, so a lazyLoad fired
        // here cannot rely on them yet.
        lazyLoadDataIfPrepared()
        mLayoutStatusView = getMultipleStatusView()
        mLayoutStatusView?.setOnClickListener(mRetryClickListener) //相应重试
        initListener()
        getPresenter()?.let { lifecycle.addObserver(it) }
    }

    /**
     * 布局 id；0 表示子类自己创建 View
     */
    open fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero id falls back to the parent's view creation, which a subclass may override.
        return if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 初始化View添加事件监听
     */
    protected open fun initListener() {}

    /**
     * 懒加载，仅当用户可见切view初始化结束后才会执行
     */
    protected open fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set true on attach, false on pause or hide; e.g. a pause followed by a resume leaves it
     * false, so onFragmentVisible is skipped unless a show came between.
     */
    private var isFragmentVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isFragmentVisible = true
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            isFragmentVisible = false
            return
        }
        isFragmentVisible = true
        onFragmentVisible()
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible) {
            onFragmentVisible()
        }
    }

    protected open fun onFragmentVisible() {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.Sming("BaseFragment", "setUserVisibleHint")
        LogUtils.Sming("BaseFragment", isVisibleToUser.toString())
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    /**
     * Calls lazyLoad directly, without the visibility and view-ready check.
     */
    open val mRetryClickListener: View.OnClickListener = View.OnClickListener { lazyLoad() }

    private fun lazyLoadDataIfPrepared() {
        // With the hint false, as for an unselected pager page, loading waits until
        // setUserVisibleHint(true) arrives.
        if (userVisibleHint && isViewPrepare) {
            lazyLoad()
            hasLoadData = true
        }
    }

    /**
     * 多状态布局，点击时重新加载
     */
    abstract fun getMultipleStatusView(): MultipleStatusView?

    abstract fun getPresenter(): LifecycleObserver?

    override fun onDestroy() {
        // Disposes all pending subscriptions before teardown.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
