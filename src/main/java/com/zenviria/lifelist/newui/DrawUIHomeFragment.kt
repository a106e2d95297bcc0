/*
 * Home screen for handwritten or drawn entries. It loads items from
 * LocallyStoredDataUtils.getImageItem into a HomePageAdapter shown in one or two columns, and the
 * count appears in the header. Tapping an item with itemType 1 opens the viewer, and the add
 * button opens the writing screen with a new randomly colored item. Manage mode enables long-press
 * dragging, and leaving it saves the reordered list through StoreRetrieveData before reloading.
 * EventBus events trigger reloads.
 */
package com.zenviria.lifelist.newui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenviria.base.utils.LogUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.databinding.NewDarwUiHomeFragmentBinding
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventTuYaRefreshData
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapter
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.utils.SPUtils
import com.umeng.analytics.MobclickAgent

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawUIHomeFragment : BaseExitEventFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * adapter
     */
    private lateinit var mBasicListAdapter: HomePageAdapter

    /**
     * Recyclerview 滚动监听
     */
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null

    /**
     * 适配器回调
     */
    private var mCallback: ItemTouchHelperClass? = null

    /**
     * 滑动关联
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * The list most recently loaded and given to the adapter; leaving manage mode saves this same
     * list as the new order.
     */
    var mToDoItemsArrayList: ArrayList<ToDoItem>? = null

    /**
     * Order store for the file "items.json". It is created in initListener after the first load,
     * and only leaving manage mode uses it.
     */
    private var mStoreRetrieveData: StoreRetrieveData? = null

    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    override fun onRefresh() {

    }

    override fun onLoadMoreRequested() {

    }

    override fun getPresenter(): LifecycleObserver? {
        return null
    }


    private var _binding: NewDarwUiHomeFragmentBinding? = null
    /**
     * Throws after onDestroyView, because _binding is set back to null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewDarwUiHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initListener() {

        mCustomRecyclerScrollViewListener =
            object : CustomRecyclerScrollViewListener() {

                override fun show() {
                    binding.mFloatingActionButtonLayout.animate().translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f)).start()
                }

                // Moves the add button down by its height plus its bottom margin. For example, 120
                // + 40 moves it 160 pixels.
                override fun hide() {
                    val lp = binding.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
                    val fabMargin = lp.bottomMargin
                    binding.mFloatingActionButtonLayout.animate()
                        .translationY((binding.mFloatingActionButtonLayout.height + fabMargin).toFloat())
                        .setInterpolator(AccelerateInterpolator(2f)).start()
                }
            }

        binding.toDoRecyclerView.setEmptyView(view?.findViewById(R.id.toDoEmptyView))
        binding.toDoRecyclerView?.setHasFixedSize(true)
        // Sets the column count from the stored mode before the adapter is attached.
        refreshLayout()
        //Animation
        val controller = AnimationUtils.loadLayoutAnimation(
            activity as Context?,
            R.anim.lib_res_anim_list_fall_down
        )
        binding.toDoRecyclerView?.setLayoutAnimation(controller)
        binding.toDoRecyclerView.addOnScrollListener(mCustomRecyclerScrollViewListener!!)
        //设置适配器
        mBasicListAdapter = HomePageAdapter(activity)
        // The drag callback works on this adapter, so moves made in manage mode reorder its items.
        mCallback = ItemTouchHelperClass(mBasicListAdapter)
        itemTouchHelper = ItemTouchHelper(mCallback!!)
        itemTouchHelper.attachToRecyclerView(binding.toDoRecyclerView)
        binding.toDoRecyclerView.setAdapter(mBasicListAdapter)
        binding.mFloatingActionButtonText.setOnClickListener(this)
        mBasicListAdapter.setOnClickListener(object : HomePageAdapter.OnClickListener {
            override fun onClick(bean: ToDoItem) {
                // Only items with itemType 1 open the viewer; taps on other item types do nothing
                // here.
                if (bean.itemType == 1) {
                    val mIntent = Intent(activity as Context?, HandleWriteShowActivity::class.java)
                    mIntent.putExtra("ToDoItem", bean as Serializable)
                    startActivity(mIntent)
                }
            }

            override fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView) {

            }

            override fun onUpdate() {
                super.onUpdate()
            }
        })
        // Loads the items before the order store is created, because loading does not use the
        // store.
        refreshData()
        mStoreRetrieveData = StoreRetrieveData(context, "items.json")
        // Starts outside manage mode, with dragging off and the add button shown.
        onOptionsMenu(false)
        binding.removeItem.setOnClickListener {
            onOptionsMenu(true)
            binding.removeItem.visibility = View.GONE
            binding.homeTipTuozhuaiLayout.visibility = View.VISIBLE
            binding.homeTipNumLayout.visibility = View.GONE
        }
        binding.homeTipTuozhuaiLayoutBack.setOnClickListener {
            onOptionsMenu(false)
            binding.removeItem.visibility = View.VISIBLE
            binding.homeTipTuozhuaiLayout.visibility = View.GONE
            binding.homeTipNumLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Menu Option Select
     *
     * @param value true 进入拖拽排序模式，false 退出并保存新顺序
     */
    private fun onOptionsMenu(value: Boolean) {
        if (value) {
            mCallback?.setIsLongPressDragEnabled(true)

            if (binding.mFloatingActionButtonLayout != null) {
                val lp = binding.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
                val fabMargin = lp.bottomMargin
                binding.mFloatingActionButtonLayout.animate()
                    .translationY((binding.mFloatingActionButtonLayout.height + fabMargin).toFloat())
                    .setInterpolator(AccelerateInterpolator(2f)).start()
            }
        } else {
            mCallback?.setIsLongPressDragEnabled(false)

            // The order is saved only when the adapter reports a move. The flag is then cleared so
            // the next exit does not save again.
            if (mBasicListAdapter.itemMoved) {
                // Skips saving when either the store or the list has not been set yet.
                if (mStoreRetrieveData != null && mToDoItemsArrayList != null) {
                    mStoreRetrieveData!!.saveToNewOrderFile(mToDoItemsArrayList)
                }

                refreshData()
                mBasicListAdapter.itemMoved = false
            }
            if (binding.mFloatingActionButtonLayout != null) {
                binding.mFloatingActionButtonLayout.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f)).start()
            }
        }
    }

    /**
     * 拖拽模式下拦截返回键并退出拖拽模式
     *
     * @return true 表示已处理
     */
    fun onBackPressed(): Boolean {
        // Returns true only while dragging is enabled, restoring the same views as the tip bar's
        // back button.
        if (mCallback != null && mCallback!!.isLongPressDragEnabled) {
            onOptionsMenu(false)
            binding.removeItem.visibility = View.VISIBLE
            binding.homeTipTuozhuaiLayout.setVisibility(View.GONE)
            binding.homeTipNumLayout.visibility = View.VISIBLE
            return true
        }
        return false
    }


    private fun refreshLayout() {
        // Uses its own preference key, separate from the to-do screen's mode. "1" means one
        // column, and anything else, including the default "2", means two.
        if (SPUtils.getString(
                SPUtils.sp_file_name,
                SPUtils.is_liebiao_mode_tuya,
                "2"
            ) == "1"
        ) {
            // The second argument 1 is StaggeredGridLayoutManager.VERTICAL.
            binding.toDoRecyclerView.layoutManager = StaggeredGridLayoutManager(1, 1)
        } else {
            binding.toDoRecyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        }
        // Brings the add button back into place whenever the layout is set.
        binding.mFloatingActionButtonLayout.animate().translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f)).start()
    }
    /**
     * Populate the Recycler View with locally stored items
     */
    private fun refreshData() {
        mToDoItemsArrayList = LocallyStoredDataUtils.getImageItem()
        mBasicListAdapter.setNewData(mToDoItemsArrayList)
        // The header shows how many items were loaded, formatted into tuya_num_des.
        binding.tuyaNum.text = getString(R.string.tuya_num_des, mToDoItemsArrayList?.size)
    }

    override fun lazyLoad() {
        LogUtils.Sming(" lazyLoad ")
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.mFloatingActionButtonText -> {
                    val random = Random()
                    // Each color channel is a random value from 0 to 159 with full alpha, and the
                    // time string is formatted to the millisecond.
                    val newTodo = ToDoItem(
                        Color.argb(
                            255, random.nextInt(160),
                            random.nextInt(160),
                            random.nextInt(160)
                        ), "",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date())
                    )
                    val mIntent = Intent(activity as Context?, HandleWriteActivity::class.java)
                    mIntent.putExtra("ToDoItem", newTodo as Serializable)
                    startActivity(mIntent)
                    // Records an analytics event each time the writing screen is opened from the
                    // add button.
                    MobclickAgent.onEvent(activity as Context?, "HandleWriteActivity", "start")
                }
            }
        }
    }


    /**
     * A plain subscription, so only events posted while this fragment is registered trigger a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventTuYaRefreshData(event: EventTuYaRefreshData) {
        LogUtils.Sming(" EventRefreshData  ")
        refreshData()
    }


    /**
     * A sticky subscription, so the most recent event of this type is also delivered when this
     * subscriber registers, and the list reloads then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventAllDeleteData(event: EventAllDeleteData) {
        LogUtils.Sming("  EventSaveData  *************  111  ")
        refreshData()
    }
}
