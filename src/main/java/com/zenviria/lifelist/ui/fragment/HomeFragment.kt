/*
 * Shows the user's life list as a one- or two-column staggered grid, loading items from a local
 * JSON store and keeping the list in step with events posted on the event bus. initListener wires
 * the recycler view, adapter, drag helper, swipe refresh and buttons, then loads
 * mToDoItemsArrayList. createTip dereferences that list with !!, so it relies on initListener
 * having loaded it before it schedules reminder alarms. Refresh, save, delete and reorder paths
 * all replace or edit that one list and push it into the adapter, often after a short posted
 * delay. Taps open an editor inside the parent fragment, and the parent toggles a long-press mode
 * that enables drag reordering and saves the new order when it ends.
 */
package com.zenviria.lifelist.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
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
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.eventbusactivityscope.EventDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventHideData
import com.zenviria.lifelist.eventbusactivityscope.EventNoData
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshData
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData
import com.zenviria.lifelist.eventbusactivityscope.EventShowData
import com.zenviria.lifelist.ui.fragment.data.EventDeleteDataBean
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.NewAddLifeListFragment
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.handle_write.HandleWriteFragment
import com.zenviria.lifelist.ui.fragment.handle_write.HandleWriteShowFragment
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapter
import com.zenviria.lifelist.ui.fragment.HomePageFragment as MainFragment
import com.zenviria.lifelist.ui.fragment.NewDefaultVerticalAnimator
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.FABToolbarLayout
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.utils.AlarmUtils
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport
import com.zenviria.lifelist.utils.SPUtils
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

import me.yokeyword.fragmentation.ISupportActivity

import org.greenrobot.eventbus.Subscribe

/**
 * 主页 fragment
 */
class HomeFragment : BaseExitEventFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in initListener; any event handler or menu call reaching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBasicListAdapter: HomePageAdapter
    /**
     * Drag-and-swipe callback bound to the adapter; onOptionsMenu switches its long-press drag on
     * and off.
     */
    private var mCallback: ItemTouchHelperClass? = null
    /**
     * Store backed by "items.json"; every reload reads from it and onOptionsMenu writes the
     * reordered list back to it.
     */
    private var mStoreRetrieveData: StoreRetrieveData? = null
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null
    /**
     * Working list handed to the adapter through setNewData; reload paths replace it, while the
     * save and delete events edit it in place.
     */
    var mToDoItemsArrayList: ArrayList<ToDoItem>? = null

    /**
     * DAO that createTip queries for the item beans of each list entry, keyed by the entry's
     * unique time string.
     */
    private val mItemBeanDt = LifeListItemBeanDaoDt()
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * These views are looked up again from requireView() on every access, so touching them before
     * the view exists or after it is destroyed throws IllegalStateException; that is why some
     * paths check view for null first.
     */
    private val toDoRecyclerView: RecyclerViewEmptySupport get() = requireView().findViewById(R.id.toDoRecyclerView)
    private val toDoEmptyView: LinearLayout get() = requireView().findViewById(R.id.toDoEmptyView)
    private val mSwipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.mSwipeRefreshLayout)
    private val mFloatingActionButtonLayout: LinearLayout get() = requireView().findViewById(R.id.mFloatingActionButtonLayout)
    private val mFloatingActionButtonText: FloatingActionButton get() = requireView().findViewById(R.id.mFloatingActionButtonText)
    private val mFloatingActionButtonHandleWrite: FloatingActionButton get() = requireView().findViewById(R.id.mFloatingActionButtonHandleWrite)
    private val fabtoolbar: FABToolbarLayout get() = requireView().findViewById(R.id.fabtoolbar)
    private val fabtoolbar_fab: FloatingActionButton get() = requireView().findViewById(R.id.fabtoolbar_fab)
    private val hideToolbarButton: ImageView get() = requireView().findViewById(R.id.hideToolbarButton)

    override fun getLayoutId(): Int = R.layout.fragment_detail

    override fun getPresenter(): LifecycleObserver? = null

    override fun getMultipleStatusView(): MultipleStatusView? = null

    /**
     * When MainFragment.showDrawLayout is false the back press is passed to a MainFragment parent
     * and always reported as consumed (true), so this fragment never pops itself in that state.
     */
    override fun onBackPressedSupport(): Boolean {
        if (MainFragment.showDrawLayout) {
            return super.onBackPressedSupport()
        } else {
            if (parentFragment is MainFragment) {
                val tempFragment = parentFragment as MainFragment?
                tempFragment?.onBackPressedSupport()
            }
            return true
        }

    }

    override fun initListener() {
        setHasOptionsMenu(true)

        //实例化CustomRecyclerScrollViewListener
        mCustomRecyclerScrollViewListener = object : CustomRecyclerScrollViewListener() {

            // Slides the button layout back to its resting position when the scroll listener asks
            // for it to appear.
            override fun show() {
                mFloatingActionButtonLayout
                        .animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .start()
            }

            // Moves the button layout down by its own height plus its bottom margin, e.g. height
            // 160 px and margin 48 px give translationY 208, which pushes it fully below its
            // resting edge.
            override fun hide() {
                val lp = mFloatingActionButtonLayout
                        .layoutParams as RelativeLayout.LayoutParams
                val fabMargin = lp.bottomMargin
                mFloatingActionButtonLayout
                        .animate()
                        .translationY((mFloatingActionButtonLayout
                                .height + fabMargin).toFloat())
                        .setInterpolator(AccelerateInterpolator(2f))
                        .start()

            }
        }

        //recyclerview
        toDoRecyclerView.setEmptyView(toDoEmptyView)
        // The empty view set just above lets the list show a placeholder when the adapter has no
        // items.
        toDoRecyclerView.setHasFixedSize(true)
        toDoRecyclerView.itemAnimator = DefaultItemAnimator()

        //设置列表还是网格样式
        refreshLayout()

        //接口回调，CustomRecyclerScrollViewListener
        toDoRecyclerView.addOnScrollListener(mCustomRecyclerScrollViewListener!!)

        // The adapter is built before the touch helper because ItemTouchHelperClass takes the
        // adapter and forwards moves to it.
        mBasicListAdapter = HomePageAdapter(activity)

        val callback = ItemTouchHelperClass(mBasicListAdapter)
        mCallback = callback

        // Attaching the helper lets drags and swipes reach the callback; whether long-press drag
        // starts is left to onOptionsMenu.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(toDoRecyclerView)

        toDoRecyclerView.adapter = mBasicListAdapter

        //FloatingActionButton
        mFloatingActionButtonText.setOnClickListener(this)
        mFloatingActionButtonHandleWrite.setOnClickListener(this)
        (_mActivity as ISupportActivity).setFragmentAnimator(NewDefaultVerticalAnimator())
        // Item taps open editors by starting fragments on the parent, so the parent must be a
        // MainFragment or the cast throws ClassCastException.
        mBasicListAdapter.setOnClickListener(object : HomePageAdapter.OnClickListener {
            override fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView) {
                showDetailDialog(bean)
            }

            override fun onClick(bean: ToDoItem) {
                // itemType 1 opens the handwriting viewer; any other value opens the text editor
                // with the same item.
                if (bean.itemType == 1) {
                    (parentFragment as MainFragment).start(HandleWriteShowFragment.newInstance(bean))
                } else {
                    (parentFragment as MainFragment).start(NewAddLifeListFragment.newInstance(bean))
                }
            }
        })

        //swipe
        mSwipeRefreshLayout.setOnRefreshListener(this)
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))

        //object for storing our items in the ArrayList
        mStoreRetrieveData = StoreRetrieveData(context, "items.json")

        //get our items from the JSON file
        mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)

        // The first load happens here, so createTip and the event handlers all see the list read
        // at this point.
        mBasicListAdapter.setNewData(mToDoItemsArrayList)

        // Nullable locals keep the click lambdas from re-running the view lookups each time they
        // are called.
        val fab: FloatingActionButton? = fabtoolbar_fab
        val fabToolbarLayout: FABToolbarLayout? = fabtoolbar
        val close: ImageView? = hideToolbarButton
        fab?.setOnClickListener {
            fabToolbarLayout?.show()
        }
        close?.setOnClickListener { fabToolbarLayout?.hide() }
    }

    /**
     * 设置列表还是网格样式
     */
    private fun refreshLayout() {
        // Only the stored value "1" gives a single column; the default "2" and any other value
        // give two columns.
        val typeMOde =
                SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, "2")
        if (typeMOde == "1") {
            toDoRecyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        } else {
            toDoRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * Clears the group, then inflates one chip per string in the array; it always passes true, so
     * every chip uses the choice layout, and each chip's close icon removes only that chip.
     */
    private fun initChipGroup(chipGroup: ChipGroup) {

        chipGroup.removeAllViews()
        for (dataPoint in resources.getStringArray(R.array.cat_chip_group_text_array)) {
            val chip = layoutInflater.inflate(
                    getChipGroupItem(true), chipGroup, false
            ) as Chip
            chip.text = dataPoint
            chip.isCloseIconVisible= true
            chip.setOnCloseIconClickListener {    chipGroup.removeView(
                chip
            ) }
            chipGroup.addView(chip)
        }

    }

    /**
     * createTip runs once the view exists, after the list has been loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createTip()
    }

    /**
     * For each list entry it fetches that entry's beans and schedules an alarm for each bean that
     * has a reminder, is not done and has a date.
     */
    private fun createTip(){
        for (toDoItem in mToDoItemsArrayList!!) {
            val itemBeans = mItemBeanDt.findByName(toDoItem.getmUniqueTime())
            val titleName = toDoItem.getmTitleName()
            for (lifeListItemBean in itemBeans!!) {
                if (lifeListItemBean.mHasReminder && !lifeListItemBean.isDone&& lifeListItemBean.mToDoDate!=null) {
                    // A date already in the past is cleared on the in-memory bean and gets no
                    // alarm; e.g. a date one minute ago is nulled, while a date one minute ahead
                    // is scheduled.
                    if (lifeListItemBean.mToDoDate.before(Date())){
                        lifeListItemBean.mToDoDate=null
                    }else{
                        setAlarms(lifeListItemBean, titleName)
                        LogUtils.Sming("createTip "+lifeListItemBean.mToDoDate.time.toString()+"  "+lifeListItemBean.title)
                    }

                }
            }
        }
    }

    /**
     * The request code is the hash of the bean's unique time, so the same bean always maps to the
     * same alarm code and scheduling it again reuses that code.
     */
    private fun setAlarms(lifeListItemBean: LifeListItemBean, titleName: String) {
        val intent = Intent(context, ShiMingNotificationService::class.java)
        intent.putExtra("com.zenviria.lifelist.detail", titleName)
        intent.putExtra("com.zenviria.lifelist.title", lifeListItemBean.title)
        AlarmUtils.createAlarm1(
            activity,
            intent,
            lifeListItemBean.uniqueTime.hashCode(),
            lifeListItemBean.mToDoDate.time
        )
    }

    /**
     * Builds a modal detail popup showing the bean's title; tapping outside, the close icon or the
     * card all dismiss it.
     */
    private fun showDetailDialog(lifeListItemBean: LifeListItemBean) {
        val dialog = BaseDialog(context).setCustomerContent(R.layout.show_detail_layout)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)


        val et_show_msg = dialog.findViewById<TextView>(R.id.show_detail_layout_et_show_msg)
        // The !! on these two lookups throws if the dialog layout lacks either view; et_show_msg
        // is read without that check.
        val mIvCloseDialog = dialog.findViewById<ImageView>(R.id.mIvCloseDialog)!!
        val gotoAddButtonShowDetail = dialog.findViewById<CardView>(R.id.gotoAddButtonShowDetail)!!


        et_show_msg.text = lifeListItemBean.title
        mIvCloseDialog.setOnClickListener { dialog.dismiss() }

        gotoAddButtonShowDetail.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }


    /**
     * Swipe refresh gesture reloads the list from the store.
     */
    override fun onRefresh() {
        refreshData()

    }

    /**
     * The list field is replaced at once, but the adapter only receives it 200 ms later, so the
     * adapter keeps the old list until then.
     */
    private fun refreshData() {
        mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
        //an animation lags on older devices if we immediately switch
        //so let's delay it by 200ms
        toDoRecyclerView.postDelayed({
            mBasicListAdapter.setNewData(mToDoItemsArrayList)
            val activity = activity
            if (activity != null) {
                ToastNativeLayoutUtils.toast(activity, R.string.shanchuchenggong)
            }
            // The runnable may fire after the view is gone, and the refresh layout getter would
            // then throw, so it is skipped in that case.
            if (view != null) {
                mSwipeRefreshLayout.isRefreshing = false
            }
        }, 200)
    }

    override fun lazyLoad() {
        LogUtils.Sming(" lazyLoad ")
    }

    /**
     * Both buttons build a new item with a random opaque color, each channel drawn from 0 to 159,
     * and a timestamp to the millisecond as its text key.
     */
    override fun onClick(v: View?) {

        val id = v?.id

        // Text button opens the text editor; the handwriting button below opens the drawing editor
        // with the same kind of new item.
        if (id == R.id.mFloatingActionButtonText) {
            val rnd = Random()
            val color = Color.argb(255, rnd.nextInt(160), rnd.nextInt(160), rnd.nextInt(160))
            val item = ToDoItem(color, "", SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date()))

            (parentFragment as MainFragment).start(NewAddLifeListFragment.newInstance(item))

            //友盟统计
            MobclickAgent.onEvent(activity, "AddLifeListFragment", "start")


        } else if (id == R.id.mFloatingActionButtonHandleWrite) {
            val rnd = Random()
            val color = Color.argb(255, rnd.nextInt(160), rnd.nextInt(160), rnd.nextInt(160))
            val item = ToDoItem(color, "", SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date()))

            (parentFragment as MainFragment).start(HandleWriteFragment.newInstance(item))

            //友盟统计
            MobclickAgent.onEvent(activity, "HandleWriteFragment", "start")
        }

    }


    /**
     * Load-more requests are ignored; the whole list is always loaded at once.
     */
    override fun onLoadMoreRequested() {}

    /**
     * Re-reads the layout mode and reloads the list, handing it to the adapter and stopping the
     * refresh spinner after 50 ms.
     */
    @Subscribe
    fun onEvent(event: EventRefreshData) {
        LogUtils.Sming(" EventRefreshData  ")
        refreshLayout()
        mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
        //an animation lags on older devices if we immediately switch
        //so let's delay it by 50ms
        toDoRecyclerView
                .postDelayed({
                    mBasicListAdapter.setNewData(mToDoItemsArrayList)
                    mSwipeRefreshLayout.isRefreshing = false
                }, 50)
    }

    /**
     * Searches the list for an item with the same identifier; on a match that entry is replaced in
     * place and the adapter redrawn, otherwise the whole list is reloaded as in the refresh event.
     */
    @Subscribe
    fun onEvent(event: EventSaveData) {
        var isHaveId = false
        var index = 0
        // e.g. with three items and the saved item's identifier equal to the second one's, index 1
        // is replaced and the loop stops; with no match all three are checked and the reload path
        // runs.
        while (index <= mToDoItemsArrayList!!.size - 1) {
            // Both !! here throw if the event has no item or the list was never loaded.
            if (event.mToDoItem?.getmTodoIdentifier()!! ==
                    mToDoItemsArrayList!![index].getmTodoIdentifier()) {
                mToDoItemsArrayList?.set(index,event.mToDoItem!!)
                mBasicListAdapter.notifyDataSetChanged()
                LogUtils.Sming("  EventSaveData************* 111  ")

                isHaveId = true
                break
            }
            index++
        }
        if (!isHaveId) {
            LogUtils.Sming("  EventSaveData************* 22222   ")
            LogUtils.Sming(" EventRefreshData  ")
            refreshLayout()
            mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
            //an animation lags on older devices if we immediately switch
            //so let's delay it by 50ms
            toDoRecyclerView
                    .postDelayed({
                        mBasicListAdapter.setNewData(mToDoItemsArrayList)
                        mSwipeRefreshLayout.isRefreshing = false
                    }, 50)
        }
        // Both branches scroll the list back to the top after the save.
        toDoRecyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * Reloads the list, shows the empty placeholder and brings the button layout back into view.
     */
    @Subscribe
    fun onEvent(event: EventNoData) {
        refreshData()
        toDoRecyclerView.layoutManager?.scrollToPosition(0)
        toDoRecyclerView.showEmptyView()
        mFloatingActionButtonLayout
                .animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(2f))
                .start()
    }

    /**
     * 删除数据
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: EventDeleteData) {
        println(" 我开始 删除数据了哦   ")
        LogUtils.Sming("EventDeleteData  ")
        // Empties the list the adapter currently holds and redraws, without touching the stored
        // file.
        mBasicListAdapter.data.clear()
        mBasicListAdapter.notifyDataSetChanged()

    }
    /**
     * 刷新列表
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: EventHideData) {
        println(" 我开始 刷新数据了哦  ")
        // Only redraws the current data; nothing is reloaded.
        mBasicListAdapter.notifyDataSetChanged()

    }
    /**
     * 重新加载数据
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: EventShowData) {
        LogUtils.Sming(" 我开始 刷新数据了哦 ")
        // notifyDataSetChanged runs immediately, while the reloaded list reaches the adapter only
        // after refreshData's 200 ms delay.
        refreshData()
        mBasicListAdapter.notifyDataSetChanged()

    }

    /**
     * 删除某些数据
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: EventDeleteDataBean) {
        try {

            // remove matches by equals and returns false when the item is absent, so nothing is
            // redrawn; a null list makes !! throw, and the catch below swallows it.
            if (mToDoItemsArrayList?.remove(event.mToDoItem)!!) {
                mBasicListAdapter.notifyDataSetChanged()
            }
        } catch (ignored: Exception) {
        }

    }


    /**
     * true enters drag mode: drag is enabled, the button layout slides away and swipe refresh is
     * disabled so it does not compete with dragging. false leaves it, saving the order if the
     * adapter reports a move.
     */
    fun onOptionsMenu(isLongClick: Boolean) {
        if (isLongClick) {
            mCallback?.setIsLongPressDragEnabled(true)
            // The drag toggle above still takes effect when the view is gone; only the view work
            // is skipped.
            if (view == null) return
            val lp = mFloatingActionButtonLayout
                    .layoutParams as RelativeLayout.LayoutParams
            val fabMargin = lp.bottomMargin
            mFloatingActionButtonLayout
                    .animate()
                    .translationY((mFloatingActionButtonLayout
                            .height + fabMargin).toFloat())
                    .setInterpolator(AccelerateInterpolator(2f))
                    .start()
            mSwipeRefreshLayout.isEnabled=false
        } else {
            mCallback?.setIsLongPressDragEnabled(false)

            // The list is written to the store only when something actually moved and both the
            // store and list exist.
            if (mBasicListAdapter.itemMoved) {
                val tempStoreRetrieveData = mStoreRetrieveData
                val tempToDoItemsArrayList = mToDoItemsArrayList

                if (tempStoreRetrieveData != null && tempToDoItemsArrayList != null) {
                    tempStoreRetrieveData.saveToNewOrderFile(tempToDoItemsArrayList)
                }
            }
            if (view == null) return
            mFloatingActionButtonLayout
                    .animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f))
                    .start()
            mSwipeRefreshLayout.isEnabled=true

        }
    }

    /**
     * true picks the single-choice chip layout, false the filter layout.
     */
    private fun getChipGroupItem(singleSelection: Boolean): Int {
        return if (singleSelection)
            R.layout.cat_chip_group_item_choice
        else
            R.layout.cat_chip_group_item_filter

    }

    companion object {

        /**
         * Arguments are an empty bundle; the fragment reads nothing from them in this class.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
