/*
 * Shows the diary entries loaded by DiaryBeanDaoUtils in a staggered grid of one or two columns,
 * picked from a saved preference, with a floating button that slides away while scrolling and
 * opens the diary editor. initListener wires the list, adapter, drag helper and buttons, then
 * calls refreshData, which reloads the list and the count label; two sticky EventBus events call
 * refreshData again. A manage mode, entered through removeItem and left through the tip's back
 * button or onBackPressed, turns on long-press dragging; on leaving it, a reordered list has its
 * orderIndex values rewritten and saved in one batch. binding is usable only between onCreateView
 * and onDestroyView.
 */
package com.zenviria.lifelist.newui.riji

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenviria.base.utils.LogUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.DiaryBean
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils
import com.zenviria.lifelist.databinding.RijiUiHomeFragmentBinding
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventRiJiRefreshData
import com.zenviria.lifelist.ui.adapter.RiJiHomeAdapter
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.SafeStaggeredGridLayoutManager
import com.zenviria.lifelist.utils.JsonUtils
import com.zenviria.lifelist.utils.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RiJiHomeFragment : BaseExitEventFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private var itemTouchHelper: ItemTouchHelper? = null
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null
    private lateinit var mBasicListAdapter: RiJiHomeAdapter
    private var mCallback: ItemTouchHelperClass? = null
    /**
     * Holds the list from the last refreshData, the same list passed to the adapter; onOptionsMenu
     * renumbers and saves this list when manage mode ends.
     */
    private var findAllData: MutableList<DiaryBean>? = null
    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun onLoadMoreRequested() {
    }

    override fun onRefresh() {
    }

    private var _binding: RijiUiHomeFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so every method that touches views, the event
     * handlers included, needs a live view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RijiUiHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun initListener() {
        // hide moves the button layout down by its height plus its bottom margin so it clears the
        // screen edge, e.g. 56 + 16 = 72 px; show returns it to 0.
        mCustomRecyclerScrollViewListener = object : CustomRecyclerScrollViewListener() {
            override fun show() {
                binding.mFloatingActionButtonLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                // The cast requires the button layout's params to be RelativeLayout.LayoutParams;
                // other params would throw here.
                val layoutParams = binding.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
                val fabBottomMargin = layoutParams.bottomMargin
                binding.mFloatingActionButtonLayout.animate().translationY(binding.mFloatingActionButtonLayout.height + fabBottomMargin.toFloat()).setInterpolator(
                    AccelerateInterpolator(2f)
                ).start()
            }
        }
        // The empty view is looked up in the fragment's root view, so it must be part of this
        // fragment's layout.
        binding.toDoRecyclerView.setEmptyView(view?.findViewById(R.id.toDoEmptyView))//设置根布局的目的是带EmptyView
        binding.mFloatingActionButtonText.setOnClickListener(this)
        // The layout manager is set before the adapter is attached further down.
        refreshLayout()
        val controller = AnimationUtils.loadLayoutAnimation(activity, R.anim.lib_res_anim_list_fall_down)
        binding.toDoRecyclerView.layoutAnimation = controller
        binding.toDoRecyclerView.addOnScrollListener(mCustomRecyclerScrollViewListener!!)
        val activity = activity
        // When the fragment has no activity the adapter is never created, and the next line then
        // throws on the lateinit field, so this needs an attached fragment.
        if (activity != null) {
            mBasicListAdapter = RiJiHomeAdapter(activity)
        }
        mCallback = ItemTouchHelperClass(mBasicListAdapter)
        itemTouchHelper = ItemTouchHelper(mCallback!!)
        itemTouchHelper!!.attachToRecyclerView(binding.toDoRecyclerView)
        binding.toDoRecyclerView.adapter = mBasicListAdapter
        mBasicListAdapter.setOnClickListener(object : RiJiHomeAdapter.OnClickListener {
            override fun onClick(item: DiaryBean) {
                LogUtils.Sming(" onClick   item ${item.title}")
                LogUtils.Sming(" onClick   id****  ${item.id}")

                // The detail screen gets only the entry's id under the "diaryId" key.
                val intent = Intent(this@RiJiHomeFragment.activity, DiaryDetailsActivity::class.java)

                intent.putExtra("diaryId", item.id)
                startActivity(intent)

            }
        })
        // Runs after the adapter is attached so the first load shows at once.
        refreshData()

        // Starts outside manage mode, with dragging off and no pending move.
        onOptionsMenu(false)
        mBasicListAdapter!!.itemMoved = false
        mCallback?.setIsLongPressDragEnabled(false)
        // Entering manage mode swaps the header: removeItem and the count row hide and the drag
        // tip shows.
        binding.removeItem.setOnClickListener {
            this.onOptionsMenu(true)
            binding!!.removeItem.setVisibility(View.GONE)
            binding!!.homeTipTuozhuaiLayout.setVisibility(View.VISIBLE)
            binding!!.homeTipNumLayout.setVisibility(View.GONE)
        }
        binding.homeTipTuozhuaiLayoutBack.setOnClickListener {
            this.onOptionsMenu(false)
            binding!!.removeItem.setVisibility(View.VISIBLE)
            binding!!.homeTipTuozhuaiLayout.setVisibility(View.GONE)
            binding!!.homeTipNumLayout.setVisibility(View.VISIBLE)
        }

        binding.soushuoHome.setOnClickListener {
            startActivity(
                Intent(
                    this.activity, RiJiSearchActivity::class.java
                )
            )
        }
        // A stored "1" shows the list icon; any other value, including the default "2" when
        // nothing is saved, shows the grid icon.
        if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_riji, "2") == "1") {
            binding!!.modeList.setImageResource(R.mipmap.liebiao_png)
        } else {
            binding!!.modeList.setImageResource(R.mipmap.gonggemode_png)
        }

    }

    private fun refreshLayout() {
        // "1" gives one column, anything else two, matching the icon chosen in initListener.
        if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_riji, "2") == "1") {
            binding!!.toDoRecyclerView.layoutManager = SafeStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        } else {
            binding!!.toDoRecyclerView.layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        // Brings the floating button back to its resting place after a layout change.
        binding.mFloatingActionButtonLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()

    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered to it, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventAllDeleteData(event: EventAllDeleteData) {
        LogUtils.Sming("  EventSaveData  *************  111  ")
        refreshData()
    }


    /**
     * Any exception is printed and logged, leaving the list and count as they were.
     */
    private fun refreshData() {
        try {
            findAllData = DiaryBeanDaoUtils.findAllDataByOrderIndex()
            mBasicListAdapter!!.setNewData(findAllData)
            // The count comes from the new list's size and is formatted into the rijibenshuliang
            // string.
            binding!!.beiwangluoNum.setText(this.resources.getString(R.string.rijibenshuliang, findAllData?.size))
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.Sming("  发生异常了 $e")
        }
    }

    override fun lazyLoad() {
        LogUtils.Sming(" lazyLoad ")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mFloatingActionButtonText -> {
                // The floating button opens the editor with no extras.
                startActivity(Intent(activity, DiaryEditActivity::class.java))
            }

        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRefreshHomeDataBean(event: EventRiJiRefreshData) {
        LogUtils.Sming("  EventRiJiRefreshData  *************    ")
        refreshData()

        //滚动到 顶部
        val layoutManager = binding!!.toDoRecyclerView.getLayoutManager()
        // After a reload the list jumps back to its first item.
        layoutManager?.scrollToPosition(0)
    }

    //管理模式操作
    fun onOptionsMenu(flag: Boolean) {
        // true enters manage mode: dragging is enabled and the floating button slides out the same
        // way as hide does.
        if (flag) {
            mCallback?.setIsLongPressDragEnabled(true)
            if (binding != null && binding!!.mFloatingActionButtonLayout != null) {
                val layoutParams = binding!!.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
                val fabBottomMargin = layoutParams.bottomMargin
                binding!!.mFloatingActionButtonLayout.animate().translationY(binding!!.mFloatingActionButtonLayout.height + fabBottomMargin.toFloat()).setInterpolator(
                    AccelerateInterpolator(2f)
                ).start()
            }
        } else {
            mCallback?.setIsLongPressDragEnabled(false)
            // The order is written only when the adapter reports that an item moved, and the flag
            // is cleared first so the next exit does not save again.
            if (mBasicListAdapter!!.itemMoved) {
                mBasicListAdapter!!.itemMoved = false
                LogUtils.SmingE("  start   " + JsonUtils.toJson(findAllData))
                if (findAllData != null) {
                    for ((theposition, diary) in findAllData!!.withIndex()) {
                        // Gives the first item the highest index, e.g. three entries get 3, 2 and
                        // 1 from top to bottom.
                        diary.orderIndex = findAllData!!.size - theposition
                        LogUtils.Sming(" diary.orderIndex  " + diary.orderIndex)
                    }
                }
                LogUtils.SmingE("  最后排序的  " + JsonUtils.toJson(findAllData))
                // Saves all renumbered entries together.
                DiaryBeanDaoUtils.update1(findAllData) //批量更新排序
            }
            if (binding != null && binding!!.mFloatingActionButtonLayout != null) {
                binding!!.mFloatingActionButtonLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
            }
        }
    }


    fun onBackPressed(): Boolean {
        // Manage mode is known from the drag flag; while it is on, back leaves the mode, restores
        // the header and returns true to mark the press as used.
        if (mCallback != null && mCallback!!.isLongPressDragEnabled) {
            onOptionsMenu(false)
            binding!!.removeItem.setVisibility(View.VISIBLE)
            binding!!.homeTipTuozhuaiLayout.setVisibility(View.GONE)
            binding!!.homeTipNumLayout.setVisibility(View.VISIBLE)
            return true
        }
        // Outside manage mode the press is left to the caller.
        return false
    }

}
