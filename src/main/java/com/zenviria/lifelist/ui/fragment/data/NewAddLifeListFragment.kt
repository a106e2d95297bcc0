package com.zenviria.lifelist.ui.fragment.data

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenviria.base.BaseFragment
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshData
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.DataAdapter
import com.zenviria.lifelist.utils.JsonUtils
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.SPUtils

/**
 * Bundle key shared by newInstance, which writes the item, and initListener, which reads it back.
 */
private const val TODO_ITEM = "ToDoItem"

class NewAddLifeListFragment : BaseFragment(), View.OnClickListener {
    /**
     * Dirty flag set by every edit path and read once in onDestroyView to choose between a save
     * event and a refresh event; it is reset to false after a save.
     */
    var mDataChange = false
    var mSelectedColor = 0
    private lateinit var mToDoItem: ToDoItem
    var teBie: MenuItem? = null
    /**
     * Key that ties sub-items to this entry; it is passed to findLikesData and stamped on each new
     * LifeListItemBean.
     */
    var mUniqueTime = ""
    var mTitleName = ""
    private var mAdapter: DataAdapter? = null
    private val mItemBeanDt: LifeListItemBeanDaoDt = LifeListItemBeanDaoDt()
    /**
     * Each of these getters calls requireView on every access, so they can be used only while the
     * fragment's view exists.
     */
    private val userToDoDescription: EditText get() = requireView().findViewById(R.id.userToDoDescription)
    private val mToolBarAddList: Toolbar get() = requireView().findViewById(R.id.mToolBarAddList)
    private val mSureCardView: CardView get() = requireView().findViewById(R.id.mSureCardView)
    private val mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
    private val et_show_msg: EditText get() = requireView().findViewById(R.id.et_show_msg)
    override fun initListener() {
        // The cast is to a non-null type, so newInstance must have been given a non-null item; a
        // null argument fails here. Every later step reads mToDoItem, so this assignment has to
        // come first.
        mToDoItem = arguments?.getSerializable(TODO_ITEM) as ToDoItem
        LogUtils.Sming("initListener mToDoItem  " + JsonUtils.toJson(mToDoItem))

        mSelectedColor = mToDoItem.getmColor()
        userToDoDescription.setTextColor(mSelectedColor)

        mTitleName = mToDoItem.getmTitleName()
        mUniqueTime = mToDoItem.getmUniqueTime()
        userToDoDescription.setText(mTitleName)
        // Options menu is enabled before the toolbar becomes the support action bar, so that
        // onCreateOptionsMenu inflates the menu into this toolbar.
        setHasOptionsMenu(true)
        _mActivity.setSupportActionBar(mToolBarAddList)
        mToolBarAddList.title = getString(R.string.beiwangluxiangqing)
        mToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp)
        // Back navigation hides the soft keyboard before popping, so the keyboard does not stay
        // open over the previous screen.
        mToolBarAddList.setNavigationOnClickListener {
            hideKeyboard(userToDoDescription)
            pop()
        }
        mSureCardView.setOnClickListener(this)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = DataAdapter(_mActivity)
        mRecyclerView.adapter = mAdapter
        // Sub-item text takes the entry's stored color, matching the title field set above.
        mAdapter?.setAllTextColor(mSelectedColor)
        // Both adapter callbacks only mark the entry dirty; the message text itself is ignored.
        mAdapter?.setOnClickListener(object : DataAdapter.OnItemClickListener {
            override fun msg(msg: String?) { mDataChange = true }
            override fun onDataChange() { mDataChange = true }
        })
        val likesData = mItemBeanDt.findLikesData(mUniqueTime)
        mAdapter?.setNewData(likesData, userToDoDescription)
    }

    private fun hideKeyboard(et: EditText) {
        val imm = et.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_list_layout
    }

    /**
     * Blank input shows a toast and leaves the field as it is; non-blank input is saved and the
     * field is cleared for the next item.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.mSureCardView -> {
                val msg: String = et_show_msg.text.toString()
                if (TextUtils.isEmpty(msg)) {
                    activity?.let {
                        ToastNativeLayoutUtils.toast(it, R.string.meiyoushururenheneirong)
                    }
                } else {
                    saveAndShowData(msg)
                    et_show_msg.text.clear()
                }
            }
        }
    }

    /**
     * Title is read before super.onDestroyView, while the view still exists. The title is copied
     * into mToDoItem only when it is non-empty and differs from mTitleName, or when mTitleName is
     * empty. Example: mTitleName "Trip" and field "Trip 2" sets the title and marks the entry
     * dirty, while an empty field leaves the stored title unchanged.
     */
    override fun onDestroyView() {
        val title = userToDoDescription.getText().toString()
        // If mAdapter is null, size == 0 compares null with 0 and gives false.
        if (!(TextUtils.isEmpty(title) && mAdapter?.getData()?.size == 0)) {
            if ((TextUtils.isEmpty(mTitleName) || !mTitleName.equals(title)) && !TextUtils.isEmpty(title)) {
                mToDoItem.setmTitleName(title)
                mDataChange = true
            }
        }
        // A changed entry is first written through StoreRetrieveData.updateToNewFile and then
        // posted in EventSaveData; an unchanged one only posts EventRefreshData.
        if (mDataChange) {
            val eventSaveData = EventSaveData()
            LogUtils.Sming("  eventSaveData  " + JsonUtils.toJson(eventSaveData))
            eventSaveData.setToDoItem(mToDoItem)
            StoreRetrieveData.updateToNewFile(mToDoItem)
            EventBusActivityScope.getDefault(_mActivity).post(eventSaveData)
            mDataChange = false
        } else {
            val eventRefreshData = EventRefreshData()
            EventBusActivityScope.getDefault(_mActivity).post(eventRefreshData)
        }
        super.onDestroyView()
    }

    /**
     *  保存数据  并显示出来
     */
    private fun saveAndShowData(msg: String) {
        // New sub-items start as not done and carry the parent's unique time, which is the same
        // key that initListener and the share handler pass to findLikesData.
        val itemBean = LifeListItemBean()
        itemBean.setIsDone(false)
        itemBean.setTitle(msg)
        itemBean.setUniqueTime(mToDoItem.getmUniqueTime())
        // Item goes into the adapter for display and into the DAO for storage, then the entry is
        // marked dirty.
        mAdapter?.addData(itemBean)
        mItemBeanDt.insert(itemBean)
        mDataChange = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_life_list, menu)
        // Menu item is kept in teBie so the importance toggle can later swap its icon; the filled
        // icon is set here only when the item is already important.
        teBie = menu.findItem(R.id.tebie)
        if (mToDoItem.isImportant) {
            teBie?.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
        }
    }

    override fun lazyLoad() {
    }

    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Delete asks for confirmation first. Confirming removes the sub-items by unique time,
            // then the entry itself, posts EventDeleteDataBean, closes the dialog and pops this
            // screen.
            R.id.mABoutMe -> {
                //删除该项目
                val baseDialog = BaseDialog(activity).setCustomerContent(R.layout.sure_layout)
                val mTitle = baseDialog.findViewById<View>(R.id.mTitle)
                val mIvCloseDialog = baseDialog.containerView.findViewById<View>(R.id.mIvCloseDialog)
                val mSureCardView = baseDialog.containerView.findViewById<CardView>(R.id.mSureCardView)
                baseDialog.setCanceledOnTouchOutside(true)
                baseDialog.setCancelable(true)
                baseDialog.show()
                mIvCloseDialog.setOnClickListener {
                    baseDialog.dismiss()
                }
                mSureCardView.setOnClickListener {
                    val eventDeleteDataBean = EventDeleteDataBean()
                    eventDeleteDataBean.setToDoItem(mToDoItem)
                    mItemBeanDt.deleteAll(mToDoItem.getmUniqueTime())
                    LifeListBeanDaoUtils.deleteByTime(mToDoItem.getmUniqueTime())
                    EventBusActivityScope.getDefault(_mActivity).post(eventDeleteDataBean)
                    baseDialog.dismiss()
                    pop()
                }
                return true
            }
            R.id.mColor -> {
                // Picker always starts at a fixed red rather than the current color. On confirm,
                // the lambda parameter shadows the field, so this.mSelectedColor is what updates
                // the fragment state.
                ColorPickerDialogBuilder.with(activity)
                    .setTitle(getString(R.string.xuanzheyuanse))
                    .initialColor(Color.parseColor("#ff0000"))
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(16)
                    .setPositiveButton(
                        getString(R.string.queding)
                    ) { _, mSelectedColor, _ ->
                        this.mSelectedColor = mSelectedColor
                        userToDoDescription.setTextColor(this.mSelectedColor)
                        // Color is stored on mToDoItem and applied to the title and to every
                        // adapter row, so all three stay in step.
                        mToDoItem.setmColor(mSelectedColor)
                        mDataChange = true
                        mAdapter?.setAllTextColor(mSelectedColor)

                    }
                    .setNegativeButton(R.string.quexiao
                    ) { dialog, which -> }
                    .build()
                    .show()
                return true
            }
            // Unmarking happens at once with no dialog. Marking happens at once only if the "do
            // not remind" value is stored; otherwise a confirmation dialog decides.
            R.id.tebie -> {
                if (mToDoItem.isImportant) {
                    teBie?.setIcon(R.drawable.ic_baseline_favorite_border_24)
                    mToDoItem.setIsImportant(false)
                    mDataChange = true
                    return true
                }
                val value = SPUtils.getString(SPUtils.sp_file_name, SPUtils.buzaitip, "")
                // The "do not remind" button stores "2"; once stored, the confirmation is skipped.
                if (value == "2") {
                    mToDoItem.setIsImportant(true)
                    teBie?.setIcon(R.drawable.ic_baseline_favorite_border_red_1)
                    mDataChange = true;
                    return true
                }
                //特别标注
                val baseDialog = BaseDialog(activity).setCustomerContent(R.layout.tebei_sure_layout)
                val mTitle = baseDialog.findViewById<View>(R.id.mTitle)
                val mIvCloseDialog = baseDialog.containerView.findViewById<View>(R.id.mIvCloseDialog)
                val mSureCardView = baseDialog.containerView.findViewById<CardView>(R.id.mSureCardView)
                val mBuzaitixing = baseDialog.containerView.findViewById<CardView>(R.id.buzaitixing)
                baseDialog.setCanceledOnTouchOutside(true)
                baseDialog.setCancelable(true)
                baseDialog.show()
                // This button only stores the preference and shows a toast. It neither dismisses
                // the dialog nor marks the item, so the user must still confirm or close.
                mBuzaitixing.setOnClickListener {
                    SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.buzaitip, "2")
                    activity?.let {
                        ToastNativeLayoutUtils.toast(it, it.getString(R.string.buzaitixing_des))
                    }
                }
                mIvCloseDialog.setOnClickListener {
                    baseDialog.dismiss()
                }
                mSureCardView.setOnClickListener {
                    mToDoItem.setIsImportant(true)
                    teBie?.setIcon(R.drawable.ic_baseline_favorite_border_red_1)
                    baseDialog.dismiss()
                    mDataChange = true;
                }
                return true
            }
            // This branch does not return, so after the sheet is shown the result comes from
            // super.onOptionsItemSelected.
            R.id.share -> {
                showBottomSheetDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * 底部弹窗分享选择
     */
    private fun showBottomSheetDialog() {
        // Dialog stays null when the fragment has no context, and each later call is skipped
        // through the safe calls.
        val dialog = context?.let { BottomSheetDialog(it) }
        dialog?.setContentView(R.layout.bottom_dialog_layout)
        //背景透明
        dialog?.delegate?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(resources.getColor(android.R.color.transparent))
        dialog?.show()

        dialog?.findViewById<TextView>(R.id.textShare)?.setOnClickListener {
            // Sub-items are reloaded from the DAO at share time, so the text reflects what is
            // stored, not the adapter's state.
            val likesData = mItemBeanDt.findLikesData(mUniqueTime)
            val stringBuffer = StringBuffer()
            stringBuffer.append(getString(R.string.biaoti) + ":")
            stringBuffer.append(mTitleName)
            stringBuffer.append("\n")
            // Lines are numbered from 1, each followed by the done or not-done label. Example:
            // sub-items "A" (done) and "B" (open) give "1:A" with the yiwancheng string, then
            // "2:B" with the weiwancheng string.
            for ((index, lifeListItemBean) in likesData!!.withIndex()) {
                val index1 = index + 1
                if (lifeListItemBean.getIsDone()) {
                    stringBuffer.append(index1.toString() + ":")
                    stringBuffer.append(lifeListItemBean.getTitle())
                    stringBuffer.append(" ${getString(R.string.yiwancheng)}")
                    stringBuffer.append("\n")
                } else {
                    stringBuffer.append(index1.toString() + ":")
                    stringBuffer.append(lifeListItemBean.getTitle())
                    stringBuffer.append(" ${getString(R.string.weiwancheng)}")
                    stringBuffer.append("\n")
                }
            }
            // Plain-text send intent wrapped in a chooser, so the user picks the target app.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString())
            intent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.fenxiangdao)
                )
            )
            dialog?.dismiss()
        }
        dialog?.findViewById<TextView>(R.id.textSharePic)?.setOnClickListener {
            // Image sharing opens SharePNGFragment with the item's ID, the title loaded at start
            // and the stored color.
            start(SharePNGFragment.newInstance(mToDoItem.getID(), mTitleName, mToDoItem.getmColor()))
            dialog?.dismiss()
        }
        dialog?.findViewById<TextView>(R.id.quexiao)?.setOnClickListener {
            dialog?.dismiss()
        }
    }


    companion object {
        fun newInstance(toDoItem: ToDoItem?) =
            NewAddLifeListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TODO_ITEM, toDoItem)
                }
            }
    }
}
