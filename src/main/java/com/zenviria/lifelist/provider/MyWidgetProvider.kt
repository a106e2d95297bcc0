package com.zenviria.lifelist.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.RemoteViews

import com.zenviria.lifelist.R
import com.zenviria.lifelist.services.WidgetService
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils

/**
 * The home-screen widget: each instance shows the todo list its configure screen chose (the
 * widget id → unique time pairs of widget_json), the list's title and its items; a tap opens the app.
 */
class MyWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetItems = LocallyStoredDataUtils.loadFromFile(context)
        for (widgetId in appWidgetIds) {
            // When a widget id has several stored records, the last one wins; an id with none is
            // skipped and its widget is left as it was.
            val widgetItem = widgetItems.lastOrNull { it.mWidgetId == widgetId } ?: continue
            // The record's getmTitleName holds the list's unique time, not a title; it is matched
            // against getmUniqueTime below.
            val noteId = widgetItem.getmTitleName
            val views = RemoteViews(context.packageName, R.layout.widget)
            val toDoItem = ChangeAllDataStructureUtils.queryAllTodoWithItems(-1).firstOrNull { it.getmUniqueTime() == noteId }
            // A list that no longer exists, or one with an empty title, shows the fallback string
            // instead.
            if (toDoItem == null || TextUtils.isEmpty(toDoItem.getmTitleName())) {
                views.setText(R.id.mTitleTipMsg, context.getString(R.string.biaotiweinull))
            } else {
                views.setText(R.id.mTitleTipMsg, toDoItem.getmTitleName())
            }

            val serviceIntent = Intent(context, WidgetService::class.java)
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // NOTE_ID carries the unique time into the intent that the list's factory receives.
            serviceIntent.putExtra("NOTE_ID", noteId)
            // The data makes each widget's intent distinct, so each list gets its own factory.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.notes_widget_listview, serviceIntent)

            val launchIntent = context.getLaunchIntent()
            if (launchIntent != null) {
                // Using the widget id as the request code keeps one PendingIntent per widget.
                // FLAG_MUTABLE lets list rows fill in extras through the template set below.
                val pendingIntent = PendingIntent.getActivity(context, widgetId, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                views.setOnClickPendingIntent(R.id.notes_widget_holder, pendingIntent)
                views.setPendingIntentTemplate(R.id.notes_widget_listview, pendingIntent)
            }
            appWidgetManager.updateAppWidget(widgetId, views)
            // Asks the remote list to fetch its items again, so changes show even when the adapter
            // intent itself is unchanged.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.notes_widget_listview)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds) {
            // Removes the stored record for each deleted widget id, one id at a time.
            LocallyStoredDataUtils.deleteLoadFromFile(context, widgetId)
        }
    }
}
