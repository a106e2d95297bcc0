package com.zenviria.lifelist.ui.fragment.main

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.TitleTipTextView
import com.zenviria.lifelist.utils.JsonUtils
import com.zenviria.lifelist.utils.NoteBookUtils
import com.zenviria.lifelist.utils.SPUtils
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

class HomePageAdapter(val mFragmentActivity: FragmentActivity?) :
    BaseQuickAdapter<ToDoItem, BaseViewHolder>(
        R.layout.book_keep_item_layout,
        null
    ), ItemTouchHelperClass.ItemTouchHelperAdapter {
    /**
     * Receives all clicks and stays null until setOnClickListener runs; every callback checks for
     * null, so clicks before then are dropped.
     */
    private var mListener: OnClickListener? = null
    /**
     * Set by onItemMoved and cleared only through the itemMoved setter.
     */
    private var mMoved: Boolean = false

    /**
     * Moves the item by swapping neighbours one step at a time, so every item in between shifts by
     * one. Example: on [a,b,c,d], moving from 1 to 3 swaps (1,2) then (2,3) and gives [a,c,d,b],
     * while moving from 3 to 1 swaps (3,2) then (2,1) and gives [a,d,b,c].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mData, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mData, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        mMoved = true
    }

    override fun onItemRemoved(position: Int) {

    }

    /**
     * Holders are recycled, so each view whose visibility, text or color depends on the item is
     * set on both branches rather than left at its last state.
     */
    override fun convert(helper: BaseViewHolder, item: ToDoItem) {
        val mTitleTipTextView = helper.getView<TitleTipTextView>(R.id.mTitleTipTextView)
        val mTitleTipTextViewImage = helper.getView<TextView>(R.id.mTitleTipTextViewImage)
        val mTitleTipTextViewImageTime =
            helper.getView<TextView>(R.id.mTitleTipTextViewImageTime)
        val mLayoutBG = helper.getView<LinearLayout>(R.id.mLayoutBG)
        val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        val image = helper.getView<ImageView>(R.id.image)
        val mLayout = helper.getView<View>(R.id.mLayout)
        val imageLayout = helper.getView<View>(R.id.imageLayout)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_tag_zhonglei = helper.getView<TextView>(R.id.tv_tag_zhonglei)
        // Hidden first so that a recycled holder does not keep the tag of a previous item.
        tv_tag_zhonglei.setVisibility(View.GONE)
        var mTime = item.mUniqueTime

        // The notebook tag appears only when the current notebook id is -1, notebookName is
        // non-empty and it differs from the R.string.quanbudaiban text; with a null activity the
        // name is compared with null, so any non-empty name is shown.
        if (NoteBookUtils.getNoteBookId().toInt() == -1) {
            if (!TextUtils.isEmpty(item.notebookName)) {
                if (item.notebookName != mFragmentActivity?.getString(R.string.quanbudaiban)) {
                    tv_tag_zhonglei.setVisibility(View.VISIBLE)
                    tv_tag_zhonglei.setText(item.notebookName)
                }
            }
        }
        // The background must be a GradientDrawable or this cast throws; an mColor of 0 falls back
        // to a fixed default color.
        val shape = mLayoutBG.getBackground() as GradientDrawable
        if (item.mColor == 0) {
            shape.setColor(Color.parseColor("#b89bff"))
        } else {
            shape.setColor(item.mColor)
        }

        // Both the text card and the image card report the whole item, so the listener gets the
        // same call whichever layout is visible.
        mLayout.setOnClickListener { v ->
            if (mListener != null) {
                mListener!!.onClick(item)
            }
        }
        imageLayout.setOnClickListener { v ->
            if (mListener != null) {
                mListener!!.onClick(item)
            }
        }
        if (item.itemType == 1) {
            mLayoutBG.setVisibility(View.GONE)
            imageLayout.setVisibility(View.VISIBLE)
            // thumbnail(0.5f) shows a half-size version while the full image loads.
            Glide.with(mContext).load(item.imageUrl).thumbnail(0.5f).into(image)
            if (TextUtils.isEmpty(mTime)) {
                mTitleTipTextViewImageTime.setVisibility(View.GONE)
            } else {
                mTitleTipTextViewImageTime.setVisibility(View.VISIBLE)
                mTime = item.mUniqueTime
                mTitleTipTextViewImageTime.setText(formatFullDate(mTime))
            }
            if (TextUtils.isEmpty(item.mTitleName)) {
                mTitleTipTextViewImage.setVisibility(View.GONE)
            } else {
                mTitleTipTextViewImage.setVisibility(View.VISIBLE)
                mTitleTipTextViewImage.setText(item.mTitleName)
            }
            // Both branches set the color, so a recycled holder never keeps the color of an item
            // with different importance.
            if (item.isImportant) {
                mTitleTipTextViewImage.setTextColor(Color.parseColor("#ce0e2d"))
                mTitleTipTextViewImageTime.setTextColor(Color.parseColor("#ce0e2d"))
            } else {
                mTitleTipTextViewImage.setTextColor(Color.parseColor("#007DD1"))
                mTitleTipTextViewImageTime.setTextColor(Color.parseColor("#007DD1"))
            }
        } else {
            mLayoutBG.setVisibility(View.VISIBLE)
            imageLayout.setVisibility(View.GONE)
            //要设置tv_time的显示与隐藏
            if (TextUtils.isEmpty(mTime)) {
                tv_time.setVisibility(View.GONE)
            } else {
                tv_time.setVisibility(View.VISIBLE)
                mTime = item.mUniqueTime
                tv_time.setText(formatFullDate(mTime))
            }
            if (TextUtils.isEmpty(item.mTitleName)) {
                mTitleTipTextView.setVisibility(View.GONE)
            } else {
                mTitleTipTextView.setVisibility(View.VISIBLE)
                mTitleTipTextView.text = item.mTitleName
            }
            if (item.isImportant) {
                mTitleTipTextView.setTitleImportantBG()
            } else {
                mTitleTipTextView.setTitleNormalBG()
            }
            mTitleTipTextView.applyColorMode()

            var childData: MutableList<LifeListItemBean> = ArrayList()
            // The show_success_data preference chooses the checklist: "yes" keeps only unfinished
            // entries, and any other value, including the default "no", lists unfinished entries
            // first and finished ones after, each group in its original order. Example: [A done, B
            // open, C done] gives [B] for "yes" and [B, A, C] otherwise.
            if (SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no") == "yes") {
                for (bean in item.lifeListItemBeans) {
                    if (!bean.isDone) {
                        childData.add(bean)
                    }
                }
            } else {
                for (bean in item.lifeListItemBeans) {
                    if (!bean.isDone) {
                        childData.add(bean)
                    }
                }

                for (bean in item.lifeListItemBeans) {
                    if (bean.isDone) {
                        childData.add(bean)
                    }
                }
            }
            LogUtils.Sming("childData  " + JsonUtils.toJson(childData) + "")
            // A recycled holder may already own an InClassAdapter; reusing it and swapping only
            // its data avoids rebuilding the adapter and layout manager on every bind.
            val adapter = mRecyclerView!!.adapter
            val mInClassAdapter: InClassAdapter
            if (adapter is InClassAdapter) {
                mInClassAdapter = adapter
                mInClassAdapter.setNewData(childData)
            } else {
                mInClassAdapter = InClassAdapter(mFragmentActivity, childData)
                mRecyclerView.setAdapter(mInClassAdapter)
                mRecyclerView.setItemAnimator(DefaultItemAnimator())
                val staggeredGridLayoutManager = LinearLayoutManager(mFragmentActivity)

                mRecyclerView.setLayoutManager(staggeredGridLayoutManager)
                mRecyclerView.getRecycledViewPool().setMaxRecycledViews(getItemViewType(0), 0)
            }
            // The nested listener is replaced on every bind, so its callbacks refer to the item
            // bound now rather than the one the holder first showed.
            mInClassAdapter.setOnClickListener(object : InClassAdapter.OnClickListener {
                override fun onClick() {
                    if (mListener != null) {
                        mListener!!.onClick(item)
                    }
                }

                override fun onUpdate() {
                    if (mListener != null) {
                        mListener!!.onUpdate()
                    }
                }

                override fun onItemClick(
                    lifeListItemBean: LifeListItemBean,
                    mTVMultiSpecification: TextView
                ) {

                    if (mListener != null) {
                        mListener!!.onItemClick(lifeListItemBean, mTVMultiSpecification)
                    }
                }
            })
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * Lets the caller check whether a drag changed the order and reset the flag once it has
     * handled it.
     */
    var itemMoved: Boolean
        get() = mMoved
        set(b) {
            mMoved = b
        }

    interface OnClickListener {
        fun onClick(toDoItem: ToDoItem)

        fun onItemClick(lifeListItemBean: LifeListItemBean, mTVMultiSpecification: TextView)

        /**
         * Has an empty default body, so implementers need to override only onClick and
         * onItemClick.
         */
        fun onUpdate() {

        }
    }

    /**
     * Reformats a timestamp stored as yyyy-MM-dd HH:mm:ss:SSS into the year-month-day display
     * pattern and drops the milliseconds; text that fails to parse is returned unchanged, so the
     * card still shows it.
     */
    private fun formatFullDate(timeStr: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault())
            val date = inputFormat.parse(timeStr)
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
            return if (date != null) outputFormat.format(date) else timeStr
        } catch (e: Exception) {
            return timeStr
        }
    }
}
