/*
 * Shows the locally stored to-do items in a staggered grid, opens creation, detail and handwriting
 * screens, and schedules reminder alarms for pending entries. initListener must run first: it sets
 * up the list, its layout manager, a scroll listener that hides the floating-button bar, drag
 * handling and click routing. Data enters through refreshData, the EventBus handlers or
 * newLazyLoad; each reloads mToDoItemsArrayList from LocallyStoredDataUtils.getImageItem() and
 * hands it to mBasicListAdapter. Navigation goes through the parent fragment cast to MainFragment.
 * View getters look views up on every access, so they work only while the fragment has a view.
 */
package com.zenviria.lifelist.ui.fragment.handle_write

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.eventbusactivityscope.EventDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventHideData
import com.zenviria.lifelist.eventbusactivityscope.EventNoData
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshData
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData
import com.zenviria.lifelist.eventbusactivityscope.EventShowData
import com.zenviria.lifelist.ui.fragment.ShiMingNotificationService
import com.zenviria.lifelist.ui.fragment.data.EventDeleteDataBean
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.NewAddLifeListFragment
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapter
import com.zenviria.lifelist.ui.fragment.HomePageFragment as MainFragment
import com.zenviria.lifelist.ui.fragment.NewDefaultVerticalAnimator
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.utils.AlarmUtils
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport
import com.zenviria.lifelist.utils.SPUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

import me.yokeyword.fragmentation.ISupportActivity

import org.greenrobot.eventbus.Subscribe

class HandleWriteListFragment : BaseExitEventFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? =
        null
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var mBasicListAdapter: HomePageAdapter
    private var mCallback: ItemTouchHelperClass? = null
    private val mItemBeanDt = LifeListItemBeanDaoDt()
    /**
     * Most recently loaded list; it stays null until the first load, and createTip dereferences it
     * with !!, so a load must come before createTip.
     */
    var mToDoItemsArrayList: ArrayList<ToDoItem>? = null
    var mPageSize = 12
    var mPageNum = 0
    /**
     * Each access calls requireView() and then findViewById, so it throws IllegalStateException
     * before the view exists or after it is destroyed.
     */
    private val toDoRecyclerView: RecyclerViewEmptySupport get() = requireView().findViewById(R.id.toDoRecyclerView)
    private val toDoEmptyView: LinearLayout get() = requireView().findViewById(R.id.toDoEmptyView)
    private val mSwipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.mSwipeRefreshLayout)
    private val mFloatingActionButtonLayout: LinearLayout get() = requireView().findViewById(R.id.mFloatingActionButtonLayout)
    private val mFloatingActionButtonText: FloatingActionButton get() = requireView().findViewById(R.id.mFloatingActionButtonText)
    private val mFloatingActionButtonHandleWrite: FloatingActionButton get() = requireView().findViewById(R.id.mFloatingActionButtonHandleWrite)
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail
    }

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    /**
     * When MainFragment.showDrawLayout is false, back goes to the parent if it is a MainFragment,
     * and the event counts as consumed either way; otherwise the default handling applies.
     */
    override fun onBackPressedSupport(): Boolean {
        return if (!MainFragment.showDrawLayout) {
            if (parentFragment is MainFragment) {
                (parentFragment as MainFragment).onBackPressedSupport()
            }
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun initListener() {
        setHasOptionsMenu(true)
        // Hide and show move the button bar vertically only; neither changes its visibility, so it
        // keeps its layout space.
        mCustomRecyclerScrollViewListener = object : CustomRecyclerScrollViewListener() {
            override fun show() {
                mFloatingActionButtonLayout.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                // The cast requires the bar's parent to be a RelativeLayout. Sliding by height
                // plus bottom margin moves it fully below its resting place, e.g. height 56 px and
                // margin 16 px give a 72 px shift.
                val marginBottom = (mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams).bottomMargin
                mFloatingActionButtonLayout.animate()
                    .translationY((mFloatingActionButtonLayout.height + marginBottom).toFloat())
                    .setInterpolator(
                        AccelerateInterpolator(2f)
                    ).start()
            }


        }
        toDoRecyclerView.setEmptyView(toDoEmptyView)
        toDoRecyclerView.setHasFixedSize(true)
        toDoRecyclerView.setItemAnimator(DefaultItemAnimator())
        // Sets a layout manager before the scroll listener and adapter are attached.
        refreshLayout()
        toDoRecyclerView.addOnScrollListener(mCustomRecyclerScrollViewListener!!)

        mFloatingActionButtonHandleWrite.setOnClickListener(this)
        mBasicListAdapter = HomePageAdapter(activity)
        // The callback wraps the adapter, so drag and swipe gestures on the list act on that
        // adapter.
        mCallback = ItemTouchHelperClass(mBasicListAdapter)
        itemTouchHelper = ItemTouchHelper(mCallback!!)
        itemTouchHelper.attachToRecyclerView(toDoRecyclerView)
        toDoRecyclerView.setAdapter(mBasicListAdapter)
        mFloatingActionButtonText.setOnClickListener(this)
        (_mActivity as ISupportActivity).setFragmentAnimator(
            NewDefaultVerticalAnimator()
        )

        // A plain item click shows a read-only detail dialog. For onClick, itemType 1 opens
        // HandleWriteShowFragment and any other value opens NewAddLifeListFragment; the parent
        // cast throws if the parent is not a MainFragment.
        mBasicListAdapter.setOnClickListener(object : HomePageAdapter.OnClickListener {
            override fun onItemClick(lifeListItemBean: LifeListItemBean, mTVMultiSpecification: TextView) {
                showDetailDialog(lifeListItemBean)
            }

            override fun onClick(bean: ToDoItem) {
                if (bean.itemType == 1) {
                    (parentFragment as MainFragment).start(HandleWriteShowFragment.newInstance(bean))
                } else {
                    (parentFragment as MainFragment).start(NewAddLifeListFragment.newInstance(bean))
                }
            }

        })
        mSwipeRefreshLayout.setOnRefreshListener(this)
        mSwipeRefreshLayout.setColorSchemeColors(
            Color.rgb(47, 223, 189)
        )
    }

    private fun refreshLayout() {

        // Reads the list-mode preference, defaulting to "2". Only "1" gives one column; any other
        // stored value gives two. The event handlers call this again, so a mode change takes
        // effect without recreating the fragment.
        val string = SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, "2")
        val b = string == "1"
        if (b) {
            toDoRecyclerView.setLayoutManager(
                StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
        } else {
            toDoRecyclerView.setLayoutManager(
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * For each loaded item, fetches its LifeListItemBean records by the item's unique time and
     * schedules an alarm for each record that has a reminder, is not done and has a future date.
     * The !! on the lookup result throws if findByName returns null.
     */
    private fun createTip() {
        val objects = mToDoItemsArrayList
        for (i in 0 until objects!!.size) {
            val itemBeanList = objects[i]
            val lifeListBeanList =
                mItemBeanDt.findByName(itemBeanList.getmUniqueTime())


            val titleName: String = itemBeanList.getmTitleName()
            for (bean in lifeListBeanList!!) {
                if (bean.mHasReminder) {
                    if (!bean.getIsDone() && bean.mToDoDate != null) {
                        // Dates before now are set to null on the loaded bean and get no alarm; a
                        // date equal to the current instant is not before it and is scheduled.
                        if (bean.mToDoDate!!.before(Date())) {
                            bean.mToDoDate = null
                        } else {
                            setAlarms(bean, titleName)
                            LogUtils.Sming("createTip " + bean.mToDoDate!!.time + "  " + bean.title)
                        }
                    }
                }
            }
        }
    }

    /**
     * The alarm carries the item title and the record title as extras and fires at mToDoDate in
     * epoch milliseconds. Callers ensure that date is non-null.
     */
    private fun setAlarms(record: LifeListItemBean, titleName: String) {
        val intent = Intent(context, ShiMingNotificationService::class.java)
        intent.putExtra("com.zenviria.lifelist.detail", titleName)
        intent.putExtra("com.zenviria.lifelist.title", record.title)
        AlarmUtils.createAlarm1(
            activity,
            intent,
            record.uniqueTime.hashCode(),
            record.mToDoDate!!.time
        )
    }

    /**
     * Both the close icon and the close card dismiss; the dialog can also be cancelled by back or
     * by touching outside.
     */
    private fun showDetailDialog(toDoItem: LifeListItemBean) {
        val dialog = BaseDialog(context)
            .setCustomerContent(R.layout.show_detail_layout)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val show_detail_layout_et_show_msg = dialog.findViewById<TextView>(
            R.id.show_detail_layout_et_show_msg
        )
        val mIvCloseDialog = dialog.findViewById<ImageView>(R.id.mIvCloseDialog)
        val mCardViewCloseDialog = dialog.findViewById<CardView>(
            R.id.mCardViewCloseDialog
        )
        show_detail_layout_et_show_msg.text = toDoItem.title
        mIvCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        mCardViewCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The close icon discards input. The card checks the text: empty input shows a toast and keeps
     * the dialog open; otherwise it updates the shown TextView, the bean's title and the stored
     * record through mItemBeanDt, then clears the field and dismisses.
     */
    private fun showEditDialog(toDoItem: LifeListItemBean, mTVMultiSpecification: TextView) {
        val dialog = BaseDialog(context)
            .setCustomerContent(R.layout.edtext_layout)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val et_layout_edittext_aaa = dialog.findViewById<EditText>(
            R.id.et_layout_edittext_aaa
        )
        val mIvCloseDialog = dialog.findViewById<ImageView>(R.id.mIvCloseDialog)
        val mCardViewCloseDialog = dialog.findViewById<CardView>(
            R.id.mCardViewCloseDialog
        )
        et_layout_edittext_aaa.requestFocus()
        mIvCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        mCardViewCloseDialog.setOnClickListener {
            val shuchuzhi = et_layout_edittext_aaa.text.toString()
            if (TextUtils.isEmpty(shuchuzhi)) {
                ToastNativeLayoutUtils.toast(activity!!, R.string.meiyoushururenheneirong)
            } else {
                mTVMultiSpecification.text = shuchuzhi

                toDoItem.title = shuchuzhi
                mItemBeanDt.update(toDoItem)
                et_layout_edittext_aaa.text.clear()
                et_layout_edittext_aaa.clearFocus()
                dialog.dismiss()
            }
        }
        dialog.show()
    }


    /**
     * Called by the swipe-refresh gesture.
     */
    override fun onRefresh() {

        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        LogUtils.Sming(" getHomeLocallyStoredData refreshData   ")
        // The list loads at once, but the adapter update is posted 200 ms later on the list's
        // queue. The activity and view checks cover a fragment that detached or lost its view
        // during that delay; mSwipeRefreshLayout would throw without a view.
        mToDoItemsArrayList = LocallyStoredDataUtils.getImageItem()
        LogUtils.Sming(" getHomeLocallyStoredData refreshData   11111111  ")
        toDoRecyclerView.postDelayed({
            mBasicListAdapter.setNewData(mToDoItemsArrayList)
            val activity = activity
            if (activity != null) {
                ToastNativeLayoutUtils.toast(activity, R.string.shanchuchenggong)
            }
            if (view != null) {
                mSwipeRefreshLayout.isRefreshing = false
            }
        }, 200)
    }

    /**
     * Only logs; the actual first load is done by newLazyLoad.
     */
    override fun lazyLoad() {
        LogUtils.Sming(" lazyLoad  ****    ")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.mFloatingActionButtonText -> {
                // nextInt(160) yields 0 to 159, so each channel stays at most 159, e.g. argb(255,
                // 12, 150, 80).
                val mRdm = Random()
                val toDoItem = ToDoItem(
                    Color.argb(
                        255,
                        mRdm.nextInt(160),
                        mRdm.nextInt(160),
                        mRdm.nextInt(160)
                    ),
                    "",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date())
                )
                (parentFragment as MainFragment).start(NewAddLifeListFragment.newInstance(toDoItem))
            }
            R.id.mFloatingActionButtonHandleWrite -> {
                val mRdm = Random()
                val toDoItem = ToDoItem(
                    Color.argb(
                        255,
                        mRdm.nextInt(160),
                        mRdm.nextInt(160),
                        mRdm.nextInt(160)
                    ),
                    "",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date())
                )
                (parentFragment as MainFragment).start(
                   HandleWriteFragment.newInstance(
                        toDoItem
                    )
                )
            }
        }
    }


    /**
     * Reapplies the list mode preference, reloads, and applies the data 50 ms later while also
     * stopping the refresh spinner.
     */
    @Subscribe
    fun onEvent(event: EventRefreshData) {
        LogUtils.Sming(" EventRefreshData  ")
        refreshLayout()

        mToDoItemsArrayList = LocallyStoredDataUtils.getImageItem()
        toDoRecyclerView.postDelayed({
            mBasicListAdapter.setNewData(mToDoItemsArrayList)
            mSwipeRefreshLayout.isRefreshing = false
        }, 50)
    }

    /**
     * Same steps as the EventRefreshData handler: reapply layout mode, reload, apply after 50 ms.
     */
    @Subscribe
    fun onEvent(event: EventSaveData) {
        refreshLayout()
        mToDoItemsArrayList = LocallyStoredDataUtils.getImageItem()
        toDoRecyclerView.postDelayed({
            mBasicListAdapter.setNewData(mToDoItemsArrayList)
            mSwipeRefreshLayout.isRefreshing = false
        }, 50)
    }

    /**
     * 没有数据了
     */
    @Subscribe
    fun onEvent(event: EventNoData) {
        // refreshData only posts the data update, so scrolling to the top, showing the empty view
        // and bringing back the button bar all happen before the reloaded list reaches the adapter
        // 200 ms later.
        LogUtils.Sming(" 我开始 刷新数据了哦 EventNoData ")
        refreshData()
        LogUtils.Sming(" 我开始 刷新数据了哦 EventNoData  2222  ")
        val layoutManager = toDoRecyclerView.layoutManager
        layoutManager?.scrollToPosition(0)
        toDoRecyclerView.showEmptyView()
        mFloatingActionButtonLayout.animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
    }

    @Subscribe
    fun onEvent(event: EventDeleteData) {
        LogUtils.Sming("EventDeleteData  ")
        // Empties the adapter's own data list in place and redraws; mToDoItemsArrayList is not
        // changed here.
        mBasicListAdapter.getData().clear()
        mBasicListAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(event: EventHideData) {
        LogUtils.Sming(" 我开始 刷新数据了哦  ")
        // Only redraws the current adapter data; nothing is reloaded.
        mBasicListAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(event: EventShowData) {
        LogUtils.Sming(" 我开始 刷新数据了哦 ")
        // This notify runs at once on the old data; the reloaded list arrives 200 ms later through
        // refreshData.
        refreshData()
        mBasicListAdapter.notifyDataSetChanged()
    }

    /**
     * 删除 某一个 bean
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: EventDeleteDataBean) {
        LogUtils.Sming(" 我开始 刷新数据了哦 EventDeleteDataBean ")
        try {
            val b = mToDoItemsArrayList?.remove(event.mToDoItem)
            if (b!!) {
                mBasicListAdapter.notifyDataSetChanged()
                LifeListBeanDaoUtils.deleteByTime(event.mToDoItem?.getmUniqueTime())
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Loads and applies the list with no delay, then schedules reminders. It uses the lateinit
     * adapter, so it must run after initListener.
     */
    fun newLazyLoad() {
        LogUtils.Sming(" 我开始 刷新数据了哦 newLazyLoad ")
        mToDoItemsArrayList = LocallyStoredDataUtils.getImageItem()

        LogUtils.Sming("   执行了   ")
        mBasicListAdapter.setNewData(mToDoItemsArrayList)
        createTip()
    }

    /**
     * Load-more requests are accepted and ignored, since the whole list loads at once.
     */
    override fun onLoadMoreRequested() {
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle; no arguments are read in this class.
         */
        fun newInstance(): HandleWriteListFragment {
            val bundle = Bundle()
            val fragment = HandleWriteListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
