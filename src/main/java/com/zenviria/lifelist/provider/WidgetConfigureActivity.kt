/*
 * Lets the user pick one to-do list for a home-screen widget and save that choice. onCreate marks
 * the result as cancelled, reads the widget id from the launching intent, loads the lists and
 * previews the first one. showNoteSelector opens a dialog whose item clicks change the chosen
 * title and unique time and refresh the preview through show. saveConfig pushes the widget layout,
 * broadcasts an update to MyWidgetProvider, returns the id with RESULT_OK and stores a WidgetItem
 * that pairs the id with the chosen unique time.
 */
package com.zenviria.lifelist.provider

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.mvp.WidgetItem
import com.zenviria.lifelist.ui.about.WidgetDataAdapter
import com.zenviria.lifelist.ui.adapter.WidgetAdapter
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils

class WidgetConfigureActivity : AppCompatActivity() {
    /**
     * Holds every list from the query; when it is null or empty, nothing is preselected and the
     * preview stays blank.
     */
    var mToDoItemsArrayList: java.util.ArrayList<ToDoItem>? = null
    private var mWidgetId = 0
    private var getmTitleName = ""
    /**
     * Stays empty until a list is preselected or clicked, and saveConfig reads an empty value as
     * no selection.
     */
    private var getmUniqueTime = ""

    private val mItemBeanDt = LifeListItemBeanDaoDt()
    private lateinit var mBasicListAdapter: WidgetAdapter

    private lateinit var mStoreRetrieveData: StoreRetrieveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting RESULT_CANCELED first means that leaving by back, or by saveConfig's early exit,
        // reports the configuration as not completed to the widget host.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.widget_config)

        initVariables()

        mStoreRetrieveData = StoreRetrieveData(this, "items.json")
        mToDoItemsArrayList = ChangeAllDataStructureUtils.queryAllTodoWithItems(-1)

        val intent= intent
        val extras= intent.extras
        // Bundle.getInt without a default yields 0 when the extras lack the id key; only missing
        // extras give INVALID_APPWIDGET_ID.
        if (extras !== null) {
            mWidgetId= extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID)
        }else
            mWidgetId= AppWidgetManager.INVALID_APPWIDGET_ID

        findViewById<Button>(R.id.config_save).setOnClickListener {
            saveConfig()
        }
        findViewById<TextView>(R.id.notes_picker_value).setOnClickListener {
            showNoteSelector()
        }

        findViewById<RecyclerView>(R.id.toDoRecyclerView1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.toDoRecyclerView1).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.toDoRecyclerView1).itemAnimator = DefaultItemAnimator()
        mBasicListAdapter = WidgetAdapter(this, mItemBeanDt)

        findViewById<RecyclerView>(R.id.toDoRecyclerView1).adapter = mBasicListAdapter
        // Preselecting the first list lets the user save without ever opening the selector.
        if (mToDoItemsArrayList != null && !mToDoItemsArrayList!!.isEmpty()) {
            getmTitleName = mToDoItemsArrayList!![0].getmTitleName()
            getmUniqueTime = mToDoItemsArrayList!![0].getmUniqueTime()

            // An empty title shows a placeholder string instead of a blank label.
            if (TextUtils.isEmpty(getmTitleName)) {
                findViewById<TextView>(R.id.notes_picker_value).text = getString(R.string.biaotiweinull)
            } else {
                findViewById<TextView>(R.id.notes_picker_value).text = getmTitleName
            }
            // The preview lists only the list whose unique time is the chosen one.
            mBasicListAdapter.setNewData( mToDoItemsArrayList!!.filter { it.getmUniqueTime() == getmUniqueTime })
        }

    }

    private fun showNoteSelector() {
        val mDg = BaseDialog(this).setCustomerContent(R.layout.show_detail_layout_new)
        mDg.setCanceledOnTouchOutside(true)
        mDg.setCancelable(true)

        val tilteRecyclerView= mDg.findViewById<RecyclerView>(R.id.tilteRecyclerView)
        val closeDialog= mDg.findViewById<ImageView>(R.id.mIvCloseDialog)
        val cardviewCenter= mDg.findViewById<CardView>(R.id.mSureCardView)

        val linearLayoutManager= LinearLayoutManager(this)
        val mAdapter= WidgetDataAdapter(R.layout.item_widget_title, mToDoItemsArrayList)
        tilteRecyclerView.layoutManager= linearLayoutManager
        tilteRecyclerView.adapter= mAdapter

        // The position indexes mToDoItemsArrayList directly, because the dialog adapter was built
        // from that same list.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mToDoItemsArrayList != null) {
                if (mToDoItemsArrayList!![position] != null) {
                    // Only entries with a non-null unique time can be chosen; a click updates the
                    // label and preview but leaves the dialog open.
                    if (mToDoItemsArrayList!![position].getmUniqueTime() != null) {
                        getmTitleName = mToDoItemsArrayList!![position].getmTitleName()
                        getmUniqueTime = mToDoItemsArrayList!![position].getmUniqueTime()

                        LogUtils.Sming("  getmTitleName  +     $getmTitleName")
                        if (TextUtils.isEmpty(getmTitleName)) {
                            findViewById<TextView>(R.id.notes_picker_value).text = getString(R.string.biaotiweinull)
                        } else {
                            findViewById<TextView>(R.id.notes_picker_value).text = getmTitleName
                        }
                        show()
                    }
                }
            }
        }

        closeDialog.setOnClickListener {
            mDg.dismiss()
        }
        // The confirm card only refreshes and closes, because the item click has already stored
        // the selection.
        cardviewCenter.setOnClickListener {
            show()
            mDg.dismiss()
        }

        mDg.show()

    }
    private fun show() {
        // Keeps every entry whose unique time equals the selection, so if three entries share that
        // time, all three appear in the preview.
        mBasicListAdapter.setNewData(mToDoItemsArrayList!!.filter { it.getmUniqueTime() == getmUniqueTime })
    }
    private fun initVariables() {}

    private fun saveConfig() {
        // With no selection, the activity closes while still holding RESULT_CANCELED.
        if (getmUniqueTime == "") {
            finish()
            return
        }
        val views = RemoteViews(packageName, R.layout.widget)
        val manager = AppWidgetManager.getInstance(this)
        // If getInstance gives null, the method returns before any result is set or the activity
        // finishes.
        manager?.updateAppWidget(mWidgetId, views)?:run{return}
        requestWidgetUpdate()

        val resultValue= Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId)
        setResult(RESULT_OK, resultValue)
        LogUtils.Sming("  mWidgetId  + $mWidgetId")
        LogUtils.Sming("  mWidgetId  getmUniqueTime + $getmUniqueTime")
        // The stored file is loaded, appended to and written back off the main thread, and finish
        // below does not wait for this work to end.
        ensureBackgroundThread {
            val list=  LocallyStoredDataUtils.loadFromFile(this)
            LogUtils.Sming("  add  + ${list.add(WidgetItem(mWidgetId, getmUniqueTime))}")
            LocallyStoredDataUtils.saveToFile(this,list)
        }
        finish()
    }

    private fun requestWidgetUpdate() {
        // The explicit component sends the broadcast only to MyWidgetProvider, and the ids extra
        // limits the update to this one widget.
        val intent= Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, MyWidgetProvider::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(mWidgetId))
        sendBroadcast(intent)

    }
}
