/*
 * Abstract fragment base that takes its host as an OnBackToFirstListener on attach when the host
 * implements that interface, and clears the reference on detach so no stale host is kept. It can
 * hide the soft keyboard for the host window. gotoHomeFragment does nothing unless a subclass
 * overrides it.
 */
package com.zenviria.lifelist.baseevent

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.zenviria.base.BaseFragment

abstract class BaseMainFragment : BaseFragment() {
    private var TOUCH_TIME: Long = 0
    private val WAIT_TIME = 2000L

    private var _mBackToFirstListener: OnBackToFirstListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnBackToFirstListener) {
            _mBackToFirstListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        _mBackToFirstListener = null
    }

    fun hintKeyBoard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = activity?.window?.decorView
        if (view != null) {
            imm.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    open fun gotoHomeFragment(index: Int) {}

    interface OnBackToFirstListener {
        fun onBackToFirstFragment()
    }
}
