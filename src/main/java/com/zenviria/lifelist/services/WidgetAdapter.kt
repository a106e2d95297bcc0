package com.zenviria.lifelist.services

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils

/**
 * Supplies the rows of one note's items to a home-screen collection widget, with the note chosen
 * by the "NOTE_ID" extra of the intent it was built with.
 */
class WidgetAdapter(
    val context: Context,
    val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Shared by onDataSetChanged, getViewAt and getCount. It stays null until a load succeeds, and
     * while it is null getCount reports 2 rows.
     */
    var dataList: List<LifeListItemBean>? = null
    private val mItemBeanDt = LifeListItemBeanDaoDt()

    override fun onCreate() {
    }


    override fun onDestroy() {
    }


    override fun onDataSetChanged() {
        val noteId = intent.getStringExtra("NOTE_ID")
        LogUtils.Sming(" onDataSetChanged noteId==   +  " + noteId + " ")

        //根据noteId 获取本地数据
        val mLocallyStoredDataArrayList: List<ToDoItem> =
            ChangeAllDataStructureUtils.queryAllTodoWithItems(-1).filter { it.getmUniqueTime() == noteId }

        LogUtils.Sming("  onUpdate   +  " + mLocallyStoredDataArrayList.size + " ")

        // Only a single matching item is loaded; otherwise the previous list is kept
        try {
            if (mLocallyStoredDataArrayList.size == 1) {
                dataList = mLocallyStoredDataArrayList[0].getLifeListItemBeans()
            }
        } catch (e: Exception) {
            dataList = null
        }


    }

    /**
     * Reads storage again for every row and takes the first match, even when several match. It
     * also overwrites dataList, so the rows can differ from the list getCount counted.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val noteId = intent.getStringExtra("NOTE_ID")
        LogUtils.Sming("  onUpdate noteId   +  " + noteId + " ")

        if (noteId == null) {
            // Without a note id, each row is the bare text layout with no title set.
            return RemoteViews(context.packageName, R.layout.widget_text_layout)
        } else {
            val mLocallyStoredDataArrayList: List<ToDoItem> =
                ChangeAllDataStructureUtils.queryAllTodoWithItems(-1).filter { it.getmUniqueTime() == noteId }

            if (mLocallyStoredDataArrayList != null && mLocallyStoredDataArrayList.isNotEmpty()) {
                // If getLifeListItemBeans throws, dataList keeps its earlier value and the
                // emptiness check runs on that list instead.
                var isNotEmpty = try {
                    dataList = mLocallyStoredDataArrayList[0].getLifeListItemBeans()
                    dataList != null && dataList!!.isNotEmpty()
                } catch (e: Exception) {
                    dataList != null && dataList!!.isNotEmpty()
                }
                if (!isNotEmpty) {
                    return RemoteViews(context.packageName, R.layout.widget_text_layout)
                }
                // Position may lie past the dataList size; getViewAt reloads dataList itself, so the list
                // can differ from the one getCount sized against.
                val action = dataList!!.getOrNull(position)
                    ?: return RemoteViews(context.packageName, R.layout.widget_text_layout)
                LogUtils.Sming("  onUpdate        get.title +  " + action.title + " ")


                // Finished items get a translucent white title and unfinished ones an opaque white
                // title. Apart from that, both branches build the same row.
                val isDone = action.isDone
                if (isDone) {
                    val rv = RemoteViews(context.packageName, R.layout.widget_text_layout)
                    rv.setTextColor(
                        R.id.widget_text_holder_title,
                        Color.parseColor("#88FFFFFF")
                    )
                    rv.setTextViewText(R.id.widget_text_holder_title, action.title)
                    // An empty fill-in Intent means a click on the row adds no extras to the click
                    // intent.
                    rv.setOnClickFillInIntent(R.id.widget_text_holder, Intent())
                    return rv
                }
                val rv = RemoteViews(context.packageName, R.layout.widget_text_layout)
                rv.setTextColor(R.id.widget_text_holder_title, Color.parseColor("#FFFFFF"))
                rv.setTextViewText(R.id.widget_text_holder_title, action.title)
                rv.setOnClickFillInIntent(R.id.widget_text_holder, Intent())
                return rv
            } else {
                return RemoteViews(context.packageName, R.layout.widget_text_layout)
            }
        }


    }

    /**
     * With nothing loaded this returns 2, and getViewAt then fills those rows with the plain
     * layout.
     */
    override fun getCount(): Int {
        LogUtils.Sming("  onUpdate getCount  +  " + dataList + " ")

        return dataList?.size ?: 2
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * The row position is the id, and hasStableIds reports these ids as stable.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
