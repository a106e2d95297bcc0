/*
 * Home screen of to-do lists for the current notebook, shown as cards in one of two adapter styles
 * chosen by a stored preference. initListener builds both adapters, then initStyle installs one of
 * them with a drag helper, refreshLayout picks one or two columns, and refreshData loads the lists
 * and the header. Manage mode turns on long-press dragging and hides the add button. Leaving
 * manage mode saves the new order only if an item was moved. Notebook dialogs pick, add or delete
 * notebooks and then reload. EventBus events reinstall the style or reload data.
 */
package com.zenviria.lifelist.newui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenviria.base.utils.LogUtils
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseExitEventFragment
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.TodoBean
import com.zenviria.lifelist.dao.TodoBeanDaoUtils
import com.zenviria.lifelist.dao.TodoItemBean
import com.zenviria.lifelist.dao.TodoNotebookSQLBean
import com.zenviria.lifelist.dao.TodoNotebookSQLBeanUtils
import com.zenviria.lifelist.databinding.NewUiHomeFragmentBinding
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshStyle
import com.zenviria.lifelist.ui.adapter.AddChooseNoteBookAdapter
import com.zenviria.lifelist.ui.adapter.AddChooseNoteBookBean
import com.zenviria.lifelist.ui.adapter.ChooseNoteBookAdapter
import com.zenviria.lifelist.ui.adapter.ChooseNoteBookBean
import com.zenviria.lifelist.ui.fragment.data.RefreshHomeDataBean
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapterForNewBean
import com.zenviria.lifelist.ui.fragment.main.NewItemHomePageAdapterForJava
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.SafeStaggeredGridLayoutManager
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils
import com.zenviria.lifelist.utils.DialogUtils
import com.zenviria.lifelist.utils.NoteBookUtils
import com.zenviria.lifelist.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * 待办首页：当前笔记本的清单卡片，卡片风格由 kapian_style 决定（"yes" 新风格）
 */
class DaiBanFragment : BaseExitEventFragment(), View.OnClickListener {

    private var _binding: NewUiHomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set to null in
     * onDestroyView and this getter then throws.
     */
    private val binding get() = _binding!!

    /** 旧卡片风格 */
    private lateinit var mBeanAdapter: HomePageAdapterForNewBean

    /** 新卡片风格 */
    private lateinit var mItemAdapter: NewItemHomePageAdapterForJava
    private var mCallback: ItemTouchHelperClass? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NewUiHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getMultipleStatusView(): MultipleStatusView? = null

    override fun getPresenter(): LifecycleObserver? = null

    /**
     * Only the exact value "yes" selects the new style; a missing key reads as "no", which gives
     * the old style.
     */
    private fun isNewStyle(): Boolean =
        SPUtils.getString(SPUtils.sp_file_name, SPUtils.kapian_style, "no") == "yes"

    override fun initListener() {
        // hide moves the add button down by its own height plus its bottom margin. For example, a
        // height of 120 and a margin of 40 move it 160 pixels, which clears the button and the gap
        // below it.
        mCustomRecyclerScrollViewListener = object : CustomRecyclerScrollViewListener() {
            override fun show() {
                binding.mFloatingActionButtonLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                val layoutParams = binding.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
                binding.mFloatingActionButtonLayout.animate()
                    .translationY(binding.mFloatingActionButtonLayout.height + layoutParams.bottomMargin.toFloat())
                    .setInterpolator(AccelerateInterpolator(2f)).start()
            }
        }
        binding.toDoRecyclerView.setEmptyView(binding.toDoEmptyView)
        binding.toDoRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.lib_res_anim_list_fall_down)
        binding.toDoRecyclerView.addOnScrollListener(mCustomRecyclerScrollViewListener!!)

        // Both adapters are built up front, so initStyle can swap between them later without
        // creating them again.
        mBeanAdapter = HomePageAdapterForNewBean(requireActivity())
        mBeanAdapter.setOnClickListener(object : HomePageAdapterForNewBean.OnClickListener {
            override fun onClick(centerListBean: TodoBean) {
                openList(ChangeAllDataStructureUtils.getToDoItemByTodoBean(centerListBean))
            }

            override fun onItemClick(todoItemBean: TodoItemBean, mTvSubtitle: TextView) {
                DialogUtils.showDaiBanItemDetailDialog(context, todoItemBean.title, todoItemBean.itemCompleteTime)
            }

            // The adapter asks for a reload by posting RefreshHomeDataBean, which
            // onEventRefreshHomeDataBean below receives.
            override fun onUpdate() {
                EventBus.getDefault().post(RefreshHomeDataBean())
            }
        })
        mItemAdapter = NewItemHomePageAdapterForJava(requireActivity())
        mItemAdapter.setOnClickListener(object : NewItemHomePageAdapterForJava.OnClickListener {
            override fun onClick(toDoItem: ToDoItem) {
                openList(toDoItem)
            }

            override fun onItemClick(bean: LifeListItemBean, tipsTv: TextView) {
                DialogUtils.showDaiBanItemDetailDialog(context, bean.title, bean.itemCompleteTime)
            }

            override fun onUpdate() {
                EventBus.getDefault().post(RefreshHomeDataBean())
            }
        })
        // Must run after both adapters exist. initStyle reads the lateinit adapters, and
        // refreshData fills whichever one is installed.
        initStyle()
        refreshLayout()
        refreshData()

        binding.mFloatingActionButtonText.setOnClickListener(this)
        binding.modeList.setOnClickListener(this)
        binding.soushuoHome.setOnClickListener(this)
        binding.daibanName.setOnClickListener(this)
        binding.daibanSrc.setOnClickListener(this)
        // The screen starts outside manage mode, so long-press dragging is off and the add button
        // is in place.
        onOptionsMenu(false)
        binding.homeTipTuozhuaiLayout.visibility = View.GONE
        // Entering manage mode swaps the count header for the drag tip bar. The tip bar's back
        // button and onBackPressed undo exactly these three visibility changes.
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
     * 按卡片风格换适配器，拖拽回调跟随当前适配器
     */
    private fun initStyle() {
        val adapter: ItemTouchHelperClass.ItemTouchHelperAdapter = if (isNewStyle()) mItemAdapter else mBeanAdapter
        // This method runs again whenever the style changes, so the old helper is detached first.
        // Otherwise two helpers would handle touches on the same list.
        itemTouchHelper?.attachToRecyclerView(null)
        mCallback = ItemTouchHelperClass(adapter)
        // Dragging stays off until manage mode turns it on.
        mCallback!!.setIsLongPressDragEnabled(false)
        itemTouchHelper = ItemTouchHelper(mCallback!!)
        itemTouchHelper!!.attachToRecyclerView(binding.toDoRecyclerView)
        // The chosen value is typed as the drag interface, so it is cast back to install it. Each
        // adapter must therefore be both a RecyclerView adapter and an ItemTouchHelperAdapter.
        binding.toDoRecyclerView.adapter = adapter as RecyclerView.Adapter<*>
    }

    private fun refreshLayout() {
        // The stored value "1" means a single-column list, and anything else, including the
        // default "2", means a two-column grid. The icon shows the mode currently in use.
        if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, "2") == "1") {
            binding.modeList.setImageResource(R.mipmap.liebiao_png)
            binding.toDoRecyclerView.layoutManager = SafeStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        } else {
            binding.modeList.setImageResource(R.mipmap.gonggemode_png)
            binding.toDoRecyclerView.layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * 读取当前笔记本（-1 为全部待办）的清单
     */
    private fun refreshData() {
        val noteBookId = NoteBookUtils.getNoteBookId()
        val count: Int
        if (isNewStyle()) {
            // The new style passes the notebook id through unchanged, including -1. The old style
            // branches on -1 itself.
            val items = ChangeAllDataStructureUtils.queryAllTodoWithItems(noteBookId)
            mItemAdapter.setNewData(items)
            count = items.size
        } else {
            val beans = if (noteBookId == -1L) TodoBeanDaoUtils.queryAllTodoWithItems()
            else TodoBeanDaoUtils.queryByNotebookTypeId(noteBookId)
            mBeanAdapter.setNewData(beans)
            count = beans.size
        }
        // The header count is the number of lists loaded into the adapter. For example, three
        // lists format daiban_num_des with 3.
        binding.beiwangluoNum.text = getString(R.string.daiban_num_des, count)
        binding.daibanName.text = NoteBookUtils.getNoteBookName()
        binding.daibanSrc.setImageResource(TodoNotebookSQLBeanUtils.findImageType(NoteBookUtils.getNoteBookImageType()))
    }

    //管理模式操作
    private fun onOptionsMenu(flag: Boolean) {
        if (flag) {
            // Hides the add button with the same translation that the scroll listener's hide uses.
            mCallback?.setIsLongPressDragEnabled(true)
            val layoutParams = binding.mFloatingActionButtonLayout.layoutParams as RelativeLayout.LayoutParams
            binding.mFloatingActionButtonLayout.animate()
                .translationY(binding.mFloatingActionButtonLayout.height + layoutParams.bottomMargin.toFloat())
                .setInterpolator(AccelerateInterpolator(2f)).start()
        } else {
            mCallback?.setIsLongPressDragEnabled(false)
            // 只有拖动过才写回顺序
            if (isNewStyle() && mItemAdapter.itemMoved) {
                // The order is read from the installed adapter's current list after dragging.
                TodoBeanDaoUtils.persistTodoOrder(mItemAdapter.dataList)
                mItemAdapter.itemMoved = false
                // Reloads from storage so the adapter shows the order that was just saved.
                refreshData()
            } else if (!isNewStyle() && mBeanAdapter.itemMoved) {
                TodoBeanDaoUtils.persistTodoOrder(mBeanAdapter.data.map { ChangeAllDataStructureUtils.getToDoItemByTodoBean(it) })
                mBeanAdapter.itemMoved = false
                refreshData()
            }
            binding.mFloatingActionButtonLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
        }
    }

    /**
     * 管理模式下返回键先退出管理模式
     *
     * @return true 表示已处理
     */
    fun onBackPressed(): Boolean {
        // Returns true only while dragging is enabled, which means manage mode is active.
        // Otherwise the caller handles the back press.
        if (mCallback != null && mCallback!!.isLongPressDragEnabled) {
            onOptionsMenu(false)
            binding.removeItem.visibility = View.VISIBLE
            binding.homeTipTuozhuaiLayout.visibility = View.GONE
            binding.homeTipNumLayout.visibility = View.VISIBLE
            return true
        }
        return false
    }

    private fun openList(toDoItem: ToDoItem) {
        val intent = Intent(activity, NewAddLifeListActivity::class.java)
        intent.putExtra("ToDoItem", toDoItem as Serializable)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mFloatingActionButtonText -> {
                val random = Random()
                // Each color channel is a random value from 0 to 159 with full alpha, for example
                // argb(255, 12, 150, 80), so new lists get varied mid-to-dark colors. The time
                // string is formatted to the millisecond.
                val newTodo = ToDoItem(
                    Color.argb(255, random.nextInt(160), random.nextInt(160), random.nextInt(160)), "",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(Date())
                )
                openList(newTodo)
            }
            R.id.mode_list -> {
                // Toggles the stored mode: "1" becomes "2", and any other value becomes "1". The
                // new mode takes effect at once through refreshLayout.
                val mode = if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, "2") == "1") "2" else "1"
                SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, mode)
                refreshLayout()
            }
            R.id.soushuo_home -> startActivity(Intent(activity, SearchActivity::class.java))
            R.id.daiban_name, R.id.daiban_src -> showChooseNoteBookDialog()
        }
    }

    /**
     * 选择笔记本：新建 / 全部待办 / 各笔记本（长按删除）
     */
    private fun showChooseNoteBookDialog() {
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.choose_note_book_layout)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.choose_note_book_layout_RecyclerView)
        // Notebook entries are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        val adapter = ChooseNoteBookAdapter(TodoNotebookSQLBeanUtils.getAllNotBookData())
        recyclerView.adapter = adapter
        adapter.setOnClickListener(object : ChooseNoteBookAdapter.OnClickListener {
            override fun onClick(addChooseNoteBookBean: ChooseNoteBookBean) {
                dialog.dismiss()
                // Every click closes the chooser. The add entry opens the create dialog, and any
                // other entry becomes the current notebook, after which the screen reloads.
                if (addChooseNoteBookBean.type == ChooseNoteBookBean.addType) {
                    showAddNoteBookDialog()
                } else {
                    NoteBookUtils.saveValue(addChooseNoteBookBean.id, addChooseNoteBookBean.name, addChooseNoteBookBean.imageType)
                    refreshData()
                }
            }

            override fun onLongClick(addChooseNoteBookBean: ChooseNoteBookBean) {
                // Only entries of otherType respond to a long press. Other entry types ignore it
                // and leave the chooser open.
                if (addChooseNoteBookBean.type == ChooseNoteBookBean.otherType) {
                    dialog.dismiss()
                    showDeleteNoteBookDialog(addChooseNoteBookBean)
                }
            }
        })
        dialog.findViewById<View>(R.id.quexiao).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showAddNoteBookDialog() {
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.add_note_book_layout)
        val editText = dialog.findViewById<EditText>(R.id.mEditText_add_note_book_layout)
        val noteBg = dialog.findViewById<ImageView>(R.id.note_bg)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.choose_note_book_layout_RecyclerView)
        // The preview starts with background type 0 until the user picks a different one.
        var imageType = 0
        noteBg.setImageResource(TodoNotebookSQLBeanUtils.findImageType(imageType))
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        val adapter = AddChooseNoteBookAdapter(TodoNotebookSQLBeanUtils.getAllLocalBookBGData())
        recyclerView.adapter = adapter
        // Picking a background saves its id as the notebook's imageType and shows its image in the
        // preview.
        adapter.setOnClickListener { bean: AddChooseNoteBookBean ->
            imageType = bean.id
            noteBg.setImageResource(bean.srcID)
        }
        dialog.findViewById<View>(R.id.mDeleteEditText).setOnClickListener { editText.setText("") }
        dialog.findViewById<View>(R.id.quexiao).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.add_note_success_icon).setOnClickListener {
            val name = editText.text.toString()
            // An empty name shows a toast and keeps the dialog open, so nothing is inserted.
            if (TextUtils.isEmpty(name)) {
                ToastNativeLayoutUtils.toast(requireActivity(), R.string.meiyoushururenheneirong)
                return@setOnClickListener
            }
            val bean = TodoNotebookSQLBean()
            bean.title = name
            bean.imageType = imageType
            TodoNotebookSQLBeanUtils.insert(bean)
            dialog.dismiss()
            // The chooser reopens so the new notebook can be seen and selected. The new notebook
            // is not made current automatically.
            showChooseNoteBookDialog()
        }
        dialog.show()
    }

    /**
     * 删除笔记本及其中的清单；删的是当前笔记本时回到全部待办
     */
    private fun showDeleteNoteBookDialog(bean: ChooseNoteBookBean) {
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.delete_note_book_layout)
        dialog.findViewById<View>(R.id.quexiao).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.queding).setOnClickListener {
            // The notebook's to-dos are deleted before the notebook itself.
            TodoBeanDaoUtils.deleteByNotebookTypeId(bean.id)
            TodoNotebookSQLBeanUtils.delete(bean.id)
            if (NoteBookUtils.getNoteBookId() == bean.id) {
                NoteBookUtils.resetNoteBookSpData(requireActivity())
            }
            dialog.dismiss()
            // Reloads the screen so the header and list match the notebook that is now current.
            refreshData()
        }
        dialog.show()
    }

    /**
     * 功能中心切换卡片风格后发出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshStyle(event: EventRefreshStyle) {
        LogUtils.Sming(" EventRefreshStyle ")
        // initStyle must run before refreshData so the data goes into the adapter that was just
        // installed.
        initStyle()
        refreshData()
    }

    /**
     * A sticky subscription also delivers the most recent event of this type when this subscriber
     * registers, so a reload that was posted earlier is not missed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventAllDeleteData(event: EventAllDeleteData) {
        refreshData()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventRefreshHomeDataBean(event: RefreshHomeDataBean) {
        refreshData()
        // Only events that ask for it scroll back to the first card. Other events reload the data
        // and keep the current scroll position.
        if (event.needScrollToPosition) {
            binding.toDoRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }
}
