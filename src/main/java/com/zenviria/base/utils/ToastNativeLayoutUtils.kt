/*
 * Shows centered toasts through one shared Toast: every overload ends in the Context, message and
 * duration version, which builds the toast once and then reuses it, changing only its text and
 * duration before each show.
 */
package com.zenviria.base.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastNativeLayoutUtils {

    private var sToast: Toast? = null

    fun toast(context: Context, strResId: Int) {
        toast(context, strResId, Toast.LENGTH_SHORT)
    }

    fun toast(context: Context, msg: String) {
        toast(context, msg, Toast.LENGTH_SHORT)
    }

    fun toast(context: Activity, msg: String) {
        toast(context as Context, msg, Toast.LENGTH_SHORT)
    }

    fun toast(context: Context, strResId: Int, time: Int) {
        val msg = context.getString(strResId)
        toast(context, msg, time)
    }

    fun toast(context: Context?, msg: String, time: Int) {
        // A null context or an Activity that is finishing drops the message without showing
        // anything.
        if (context == null || context is Activity && context.isFinishing) {
            return
        }

        // Only the first call creates the toast, so it keeps the first caller's context for as
        // long as the object lives.
        if (sToast == null) {
            sToast = Toast.makeText(context, msg, time)
        }

        sToast!!.setText(msg)

        sToast!!.setDuration(time)
        sToast!!.setGravity(Gravity.CENTER, 0, 0)
        sToast!!.show()
    }
}
