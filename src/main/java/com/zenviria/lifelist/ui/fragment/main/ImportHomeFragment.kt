package com.zenviria.lifelist.ui.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenviria.base.utils.LogUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.TodoBean
import com.zenviria.lifelist.dao.TodoBeanDaoUtils
import com.zenviria.lifelist.dao.TodoItemBean
import com.zenviria.lifelist.databinding.ImportHomeFragmentBinding
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshData
import com.zenviria.lifelist.eventbusactivityscope.EventTuYaRefreshData
import com.zenviria.lifelist.newui.HandleWriteShowActivity
import com.zenviria.lifelist.newui.NewAddLifeListActivity
import com.zenviria.lifelist.ui.fragment.data.RefreshHomeDataBean
import com.zenviria.lifelist.ui.view.SafeStaggeredGridLayoutManager
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils
import com.zenviria.lifelist.utils.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImportHomeFragment : BaseExitEventFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private var _binding: ImportHomeFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so any code that touches
     * the binding needs a live view.
     */
    private val binding get() = _binding!!
    /**
     * It is lateinit and assigned only in initListener, so refreshData fails if it runs before
     * that.
     */
    private lateinit var mBasicListAdapter: HomePageAdapterForNewBean
    private var todoBeans: List<TodoBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ImportHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun initListener() {
        binding.mToolBarAddList.setTitle(this@ImportHomeFragment.getString(R.string.tiebieguanzhu))
        binding.mToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp)
        binding.mToolBarAddList.setNavigationOnClickListener(View.OnClickListener {
            requireActivity().finish()
        })

        binding.toDoRecyclerView.setEmptyView(view?.findViewById(R.id.toDoEmptyView))
        //设置动画效果
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.lib_res_anim_list_fall_down
        )
        binding.toDoRecyclerView.setLayoutAnimation(controller)
        // 纵向两列
        binding.toDoRecyclerView.setLayoutManager(SafeStaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL))
        activity?.let { mBasicListAdapter = HomePageAdapterForNewBean(it) }
        binding.toDoRecyclerView.setAdapter(mBasicListAdapter)
        mBasicListAdapter.setOnClickListener(object :  HomePageAdapterForNewBean.OnClickListener {
            // Entry taps show a dialog with the entry's title and completion time; the TextView
            // argument is not used here.
            override fun onItemClick(bean: TodoItemBean, mTVMultiSpecification: TextView) {
                DialogUtils.showDaiBanItemDetailDialog(
                    context,
                    bean.title,
                    bean.itemCompleteTime
                )
            }

            override fun onClick(bean: TodoBean) {
                if (bean.type == 1) {
                    val intent = Intent(activity, HandleWriteShowActivity::class.java)

                    intent.putExtra("ToDoItem", ChangeAllDataStructureUtils.getToDoItemByTodoBean(bean))
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, NewAddLifeListActivity::class.java)
                    intent.putExtra("ToDoItem", ChangeAllDataStructureUtils.getToDoItemByTodoBean(bean))
                    startActivity(intent)
                }
            }

            override fun onUpdate() {
                // A new RefreshHomeDataBean has needScrollToPosition false, so this fragment's own
                // subscriber reloads without scrolling.
                EventBus.getDefault().post(RefreshHomeDataBean())
            }
        })


        refreshData()
    }

    fun getTodoBeans(): List<TodoBean>? {
        return todoBeans
    }

    /**
     * Replaces only the field; the adapter keeps its current list until refreshData runs.
     */
    fun setTodoBeans(todoBeans: List<TodoBean>?) {
        this.todoBeans = todoBeans
    }


    private fun refreshData() {
        todoBeans = TodoBeanDaoUtils.queryAllTodoWithItemIsImportant()
        mBasicListAdapter.setNewData(todoBeans)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventTuYaRefreshData(event: EventTuYaRefreshData) {
        LogUtils.Sming(" EventRefreshData  ")
        refreshData()
    }

    /**
     * With sticky = true, the most recent event of this type is also delivered when the fragment
     * registers, so a deletion posted earlier still triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventAllDeleteData(event: EventAllDeleteData) {
        LogUtils.Sming("  EventSaveData  *************  111  ")
        refreshData()
    }

    /**
     * Also sticky; it scrolls to the first row only when the event asks for it, and because it
     * reads the binding, the view must exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventRefreshHomeDataBean(event: RefreshHomeDataBean) {
        LogUtils.Sming("  EventSaveData  *************  111  ")
        refreshData()
        if (event.needScrollToPosition) {
            val layoutManager = binding.toDoRecyclerView.layoutManager
            layoutManager?.scrollToPosition(0)
        }
    }

    override fun lazyLoad() {
        LogUtils.Sming(" lazyLoad  ****    ")
    }


    override fun onRefresh() {}
    override fun onLoadMoreRequested() {}

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread; it only logs and does not
     * reload.
     */
    @Subscribe
    fun onEvent(event: EventRefreshData) {
        LogUtils.Sming(" EventRefreshData  ")
    }
    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): ImportHomeFragment {
            // The arguments bundle is empty because the fragment takes no parameters.
            val bundle = Bundle()
            val fragment = ImportHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
