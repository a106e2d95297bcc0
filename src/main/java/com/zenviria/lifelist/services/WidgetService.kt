package com.zenviria.lifelist.services

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands each widget's list a [WidgetAdapter] built from the intent MyWidgetProvider sets, which
 * carries the list's unique time as NOTE_ID.
 */
class WidgetService : RemoteViewsService() {
    /**
     * Each distinct intent data gets its own factory, built on the application context.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WidgetAdapter(applicationContext, intent)
}
