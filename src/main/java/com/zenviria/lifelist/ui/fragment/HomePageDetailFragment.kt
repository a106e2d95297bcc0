/*
 * Shows saved to-do items in a two-column staggered grid and keeps them in sync with the
 * "items.json" store. initListener wires the views, loads the list through StoreRetrieveData and
 * LocallyStoredDataUtils, and hands that list to HomePageAdapter. EventBus handlers then change
 * mToDoItemsArrayList in place, call notifyDataSetChanged and write the whole list back to the
 * file, so these edits show only while the adapter still holds that same list object. Adding and
 * opening items is routed through the parent HomePageFragment. onOptionsMenu switches between
 * drag-to-reorder mode and normal mode.
 */
package com.zenviria.lifelist.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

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
import com.zenviria.lifelist.dao.AddLifeListItemBeanDt
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.eventbusactivityscope.EventDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventNoData
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData
import com.zenviria.lifelist.ui.fragment.data.EventDeleteDataBean
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.NewAddLifeListFragment
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapter
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random

import me.yokeyword.fragmentation.ISupportActivity

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class HomePageDetailFragment : BaseExitEventFragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private val mDateDataBeanDt = AddLifeListItemBeanDt()
    /**
     * DAO used by the title-edit dialog to persist a renamed LifeListItemBean.
     */
    private val mItemBeanDt = LifeListItemBeanDaoDt()
    /**
     * Created in initListener, so it must not be touched before that runs.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Wraps the adapter. onOptionsMenu flips its long-press drag flag, and the safe calls there do
     * nothing if initListener has not run yet.
     */
    private var mCallback: ItemTouchHelperClass? = null
    private lateinit var mBasicListAdapter: HomePageAdapter

    /**
     * 存储数据
     */
    private var mStoreRetrieveData: StoreRetrieveData? = null

    /**
     * 数据list
     */
    var mToDoItemsArrayList: ArrayList<ToDoItem>? = null
    /**
     * Hides the floating button while the list scrolls one way and shows it again the other way;
     * the show and hide hooks are defined in initListener.
     */
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail
    }

    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    override fun lazyLoad() {}

    /**
     * 每页条目数 12
     */
    var mPageSize = 12

    /**
     * 页码
     */
    var mPageNum = 0

    /**
     * showDrawLayout = false 时，返回键交给父 Fragment 处理
     */
    override fun onBackPressedSupport(): Boolean {
        // While the drawer flag on HomePageFragment is false, the press is handed to the parent
        // and true is returned, so this fragment reports the event as consumed and never runs its
        // own default back handling.
        if (!HomePageFragment.showDrawLayout) {
            if (parentFragment is HomePageFragment) {
                (parentFragment as HomePageFragment).onBackPressedSupport()
            }
            return true
        }
        return super.onBackPressedSupport()
    }

    @SuppressLint("SimpleDateFormat")
    override fun initListener() {
        setHasOptionsMenu(true)
        // hide() pushes the button below the screen by its height plus its bottom margin, for
        // example 56 px + 16 px = 72 px of translation. show() animates back to 0. Both read the
        // layout params as RelativeLayout params, so the button's parent layout must be a
        // RelativeLayout.
        mCustomRecyclerScrollViewListener =
            object : CustomRecyclerScrollViewListener() {
                override fun show() {
                    requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .start()
                }

                override fun hide() {
                    val layoutParams = requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).layoutParams as RelativeLayout.LayoutParams
                    val bottomMargin = layoutParams.bottomMargin
                    requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).animate().translationY((requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).height + bottomMargin).toFloat())
                        .setInterpolator(AccelerateInterpolator(2f))
                        .start()
                }
            }
        // The empty view is looked up through the nullable view, but requireView above already
        // guarantees a view exists here.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView)
            .setEmptyView(view?.findViewById(R.id.toDoEmptyView))
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).itemAnimator = DefaultItemAnimator()
        // Two columns laid out vertically, so items of different heights interleave.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).addOnScrollListener(
            mCustomRecyclerScrollViewListener!!
        )
        mBasicListAdapter = HomePageAdapter(
            activity
        )
        // The cast requires HomePageAdapter to implement ItemTouchHelperAdapter, so that drag
        // moves reach the adapter.
        mCallback = ItemTouchHelperClass(
            mBasicListAdapter as ItemTouchHelperClass.ItemTouchHelperAdapter
        )
        itemTouchHelper =
            ItemTouchHelper(mCallback!!)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView))
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).adapter = mBasicListAdapter
        requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).setOnClickListener(this)
        (_mActivity as ISupportActivity).setFragmentAnimator(NewDefaultVerticalAnimator())
        mBasicListAdapter.setOnClickListener(object : HomePageAdapter.OnClickListener {
            // Opens a dialog to rename one item. Empty input only shows a toast and leaves the
            // dialog open. Otherwise the card text, the bean title and the DAO row are all updated
            // before the field is cleared and the dialog closes.
            override fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView) {
                println("alex onItemClick")
                val dialog = BaseDialog(context).setCustomerContent(R.layout.edtext_layout)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                val edtext = dialog.findViewById<EditText>(R.id.mEdText)
                val mIvCloseDialog = dialog.findViewById<ImageView>(R.id.mIvCloseDialog)
                val mCardSaveData = dialog.findViewById<CardView>(R.id.mCardSaveData)
                edtext.requestFocus()
                mIvCloseDialog.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                mCardSaveData.setOnClickListener(View.OnClickListener {
                    val str = edtext.text.toString()
                    if (TextUtils.isEmpty(str)) {
                        ToastNativeLayoutUtils.toast(activity!!, R.string.meiyoushururenheneirong)
                    } else {
                        mTVMultiSpecification.text = str
                        bean.title = str
                        mItemBeanDt.update(bean)
                        edtext.text.clear()
                        edtext.clearFocus()
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }

            // Opens the editor for an existing item. The cast assumes the parent is a
            // HomePageFragment.
            override fun onClick(toDoItem: ToDoItem) {
                (this@HomePageDetailFragment.parentFragment as HomePageFragment).start(NewAddLifeListFragment.newInstance(toDoItem))
            }
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setColorSchemeColors(
            Color.rgb(
                47,
                223,
                189
            )
        )
        // The first load runs synchronously on the caller's thread, and the adapter receives the
        // very list instance that the event handlers later mutate.
        mStoreRetrieveData = StoreRetrieveData(context, "items.json")
        mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
        mBasicListAdapter.setNewData(mToDoItemsArrayList)
    }

    override fun onRefresh() {
        refreshData()
    }

    /**
     * Re-reads the store right away but applies the result to the adapter 200 ms later. The
     * delayed block also shows the shanchuchenggong toast, only if still attached to an activity,
     * and stops the refresh spinner.
     */
    private fun refreshData() {
        mToDoItemsArrayList =
            LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).postDelayed({
            mBasicListAdapter.setNewData(mToDoItemsArrayList)
            val activity = activity
            activity?.let { ToastNativeLayoutUtils.toast(it, R.string.shanchuchenggong) }
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        }, 200)
    }


    /**
     * Paging is not used; the whole list is loaded at once.
     */
    override fun onLoadMoreRequested() {}

    /**
     * 点击添加
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mFloatingActionButton -> {
                // Each channel is drawn from 0 to 159 and alpha is fixed at 255. For example,
                // r=10, g=150, b=80 gives an opaque colour that stays away from the lightest
                // shades.
                val r = Random()
                val red = r.nextInt(160)
                val green = r.nextInt(160)
                val blue = r.nextInt(160)
                val iMaterialColorRandom = Color.argb(
                    255,
                    red,
                    green,
                    blue
                )
                // The timestamp uses millisecond precision, like 2020-01-01 12:00:00:123. The new
                // item is not stored here; it reaches the list only when an EventSaveData comes
                // back.
                val newToDoItem = ToDoItem(
                    iMaterialColorRandom,
                    "",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                        .format(Date())
                )
                (parentFragment as HomePageFragment).start(
                    NewAddLifeListFragment.newInstance(
                        newToDoItem
                    )
                )
            }
        }
    }

    /**
     * 保存数据的事件。接收到后，更新当前数据。
     *
     * @param eventSaveData
     */
    @Subscribe
    @Throws(IOException::class, JSONException::class)
    fun onEvent(eventSaveData: EventSaveData) {
        // Matches by mTodoIdentifier with a linear scan. A match is replaced in place at its
        // index; otherwise the item is inserted at index 0, so a list of 3 grows to 4 with the new
        // item first. Either way the full list is rewritten to the file. A null list, item or
        // identifier makes the non-null assertions throw.
        var isAnExistingToDoItem = false
        for (i in mToDoItemsArrayList!!.indices) {
            if (eventSaveData.mToDoItem?.mTodoIdentifier!! == mToDoItemsArrayList!![i].mTodoIdentifier) {
                mToDoItemsArrayList!![i] = eventSaveData.mToDoItem!!
                isAnExistingToDoItem = true
                mBasicListAdapter.notifyDataSetChanged()
                mStoreRetrieveData!!.saveToFile(mToDoItemsArrayList)
                break
            }
        }
        if (!isAnExistingToDoItem) {
            mToDoItemsArrayList!!.add(0, eventSaveData.mToDoItem!!)
            mBasicListAdapter.notifyDataSetChanged()
            mStoreRetrieveData!!.saveToFile(mToDoItemsArrayList)
        }
        // Scrolls to the top so an inserted item, which always lands at position 0, is visible.
        val layoutManager =
            requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).layoutManager
        layoutManager?.scrollToPosition(0)
    }

    /**
     * 接收到后，刷新数据并显示无内容界面。
     *
     * @param eventNoData
     */
    @Subscribe
    fun onEvent(eventNoData: EventNoData) {
        // The adapter gets the reloaded list only after the 200 ms delay in refreshData, while the
        // empty view and the button reset below happen at once.
        refreshData()
        val layoutManager =
            requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).layoutManager
        layoutManager?.scrollToPosition(0)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.toDoRecyclerView).showEmptyView()
        // Brings the floating button back in case scrolling had hidden it, since an empty list
        // cannot be scrolled to reveal it again.
        requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).animate().translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
    }

    /**
     * 接收到后，清空列表数据。
     *
     * @param eventDeleteData
     */
    @Subscribe
    fun onEvent(eventDeleteData: EventDeleteData) {
        // Clears only the adapter's data and the screen. Nothing is written to the store, so a
        // later refresh reloads whatever the file still holds.
        mBasicListAdapter.data.clear()
        mBasicListAdapter.notifyDataSetChanged()
    }

    /**
     * 删除一条数据并保存
     *
     * @param eventDeleteData
     */
    @Subscribe
    fun onEvent(eventDeleteData: EventDeleteDataBean) {
        try {
            // List.remove matches by equals. The adapter is notified and the file rewritten only
            // when something was actually removed. Any failure, including a null list, is
            // swallowed, leaving the list as it was before the call.
            val `is` = mToDoItemsArrayList!!.remove(eventDeleteData.mToDoItem)
            if (`is`) {
                mBasicListAdapter.notifyDataSetChanged()
                mStoreRetrieveData!!.saveToFile(mToDoItemsArrayList)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * @param open 长按进入拖拽编辑模式，禁止下拉刷新
     */
    fun onOptionsMenu(open: Boolean) {
        // Entering drag mode enables long-press dragging, slides the button off-screen by height
        // plus bottom margin, and disables pull-to-refresh so a vertical drag is not taken as a
        // refresh.
        if (open) {
            mCallback?.setIsLongPressDragEnabled(true)
            val layoutParams = requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).layoutParams as RelativeLayout.LayoutParams
            val bottomMargin = layoutParams.bottomMargin
            requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).animate().translationY((requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).height + bottomMargin).toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
                .start()
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isEnabled = false
        } else {
            mCallback?.setIsLongPressDragEnabled(false)
            // Leaving drag mode saves only when the adapter reports a move and both the store and
            // the list exist. This method never resets itemMoved.
            if (mBasicListAdapter.itemMoved) {
                if (mStoreRetrieveData != null && mToDoItemsArrayList != null){
                   mStoreRetrieveData!!.saveToFile(mToDoItemsArrayList)
                }
            }
            requireView().findViewById<FloatingActionButton>(R.id.mFloatingActionButton).animate().translationY(0f)
                .setInterpolator(DecelerateInterpolator(2f))
                .start()
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isEnabled = true
        }
    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads no parameters from it.
         */
        fun newInstance(): HomePageDetailFragment {
            val args = Bundle()
            val fragment = HomePageDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
