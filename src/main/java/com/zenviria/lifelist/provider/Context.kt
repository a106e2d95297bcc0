/*
 * Small helpers for home-screen widgets and threading: RemoteViews shortcuts that set view
 * properties by method name, a launch intent for the app's own package, and a way to keep work off
 * the main thread.
 */
package com.zenviria.lifelist.provider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

const val GRAVITY_LEFT   = 0
const val GRAVITY_CENTER = 1
const val GRAVITY_RIGHT  = 2

val DEFAULT_WIDGET_TEXT_COLOR = Color.parseColor("#FFF57C00")

fun Context.getLaunchIntent(): Intent? = packageManager.getLaunchIntentForPackage("com.zenviria.lifelist")

fun Context.updateWidgets() {
}

fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * Runs callback on a new thread when called on the main thread, and otherwise synchronously on the
 * current thread, so this may return either before or after callback finishes.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

fun RemoteViews.setBackgroundColor(id: Int, color: Int) {
    setInt(id, "setBackgroundColor", color)
}

fun RemoteViews.setTextSize(id: Int, size: Float) {
    setFloat(id, "setTextSize", size)
}

fun RemoteViews.setText(id: Int, text: String) {
    setTextViewText(id, text)
}

fun RemoteViews.setVisibleIf(id: Int, beVisible: Boolean) {
    setViewVisibility(id, if (beVisible) View.VISIBLE else View.GONE)
}

fun RemoteViews.applyColorFilter(id: Int, color: Int) {
    setInt(id, "setColorFilter", color)
    // Image alpha follows the color's alpha channel, e.g. a color of 0x80xxxxxx gives an alpha of
    // 128.
    setInt(id, "setImageAlpha", Color.alpha(color))
}
