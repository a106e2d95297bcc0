/*
 * Gives subclasses one fixed onCreate sequence: inflate the layout from layoutId, register the
 * presenter as a lifecycle observer when getPresenter is non-null, then run getTransmitData,
 * initListener and initData in that order.
 */
package com.zenviria.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // On a fresh start, where the state is null, the superclass gets an empty Bundle instead
        // of null.
        if (savedInstanceState == null) {
            super.onCreate(Bundle())
        } else {
            super.onCreate(savedInstanceState)
        }
        setContentView(layoutId())
        getPresenter()?.let { lifecycle.addObserver(it) }
        getTransmitData()
        initListener()
        initData()
    }

    abstract fun layoutId(): Int
    /**
     * 1：数据初始化写这里
     */
    protected open fun initData() {}

    /**
     *  获取传递过来的数据写这里
     */
    protected open fun getTransmitData() {

    }

    /**
     * 2：因有些initData需要监听，所以把监听的方法写这里
     */
    protected open fun initListener() {

    }

    /**
     * 初始化presenter，如果不需要传，返回null
     */
    abstract fun getPresenter(): LifecycleObserver?

}
