/*
 * Lists to-do groups as cards, each with an optional title, importance styling, a background color
 * and a nested RecyclerView of its LifeListItemBean entries, filtered or ordered by a stored
 * preference. Each bind builds a fresh WidgetInClassAdapter for the nested list and routes its
 * clicks, together with card clicks, to the single OnClickListener set on this adapter. Drag
 * reordering arrives from ItemTouchHelperClass through onItemMoved, which reorders mData and
 * records that a move happened so callers can check it with getItemMoved.
 */
package com.zenviria.lifelist.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.TitleTipTextView
import com.zenviria.lifelist.utils.SPUtils

import java.util.Collections

class WidgetAdapter(
    activity: FragmentActivity?,
    item: LifeListItemBeanDaoDt
) : BaseQuickAdapter<ToDoItem, BaseViewHolder>(R.layout.book_keep_item_layout, null),
    ItemTouchHelperClass.ItemTouchHelperAdapter {

    private var mListener: OnClickListener? = null
    val mFragmentActivity: FragmentActivity? = activity
    val mItemBeanDt: LifeListItemBeanDaoDt = item
    /**
     * Set to true by onItemMoved and never reset in this class, so it reports whether any move has
     * happened since construction.
     */
    var mMoved = false

    override fun convert(holder: BaseViewHolder, item: ToDoItem) {
        val mTitleTipTextView: TitleTipTextView =
            holder.getView<TitleTipTextView>(R.id.mTitleTipTextView)
        val mLayoutBG: LinearLayout = holder.getView<LinearLayout>(R.id.mLayoutBG)
        val mRecyclerView: RecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
        val mLayout: View = holder.getView<View>(R.id.mLayout)
        if (TextUtils.isEmpty(item.getmTitleName())) {
            mTitleTipTextView.setVisibility(View.GONE)
        } else {
            mTitleTipTextView.setVisibility(View.VISIBLE)
            val title: String = item.getmTitleName()
            mTitleTipTextView.text = title
        }

        if (item.isImportant) {
            mTitleTipTextView.setTitleImportantBG()
        } else {
            mTitleTipTextView.setTitleNormalBG()
        }
        mTitleTipTextView.applyColorMode()
        // Assumes the mLayoutBG background is a GradientDrawable; any other drawable type throws
        // ClassCastException here.
        val bg1 = mLayoutBG.getBackground() as GradientDrawable
        // A stored color of 0 falls back to a fixed default color.
        if (item.getmColor() == 0) {
            bg1.setColor(Color.parseColor("#b89bff"))
        } else {
            bg1.setColor(item.getmColor())
        }
        val list = item.getLifeListItemBeans()
        // newArray is reused for every bind, so it is cleared first, and a copy is handed to the
        // nested adapter below so that later binds do not change that adapter's list.
        newArray.clear()
        val toDoShound = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no")
        // With the flag at "yes", only unfinished items are shown; otherwise all items are shown
        // with unfinished ones first. Inserting each unfinished item at index 0 reverses their
        // order: [A open, B done, C open] becomes [C, A, B].
        if (toDoShound == "yes") {
            for (i in list.indices) {
                if (!list[i].isDone) {
                    newArray.add(list[i])
                }
            }
        } else {
            for (i in list.indices) {
                if (list[i].isDone) {
                    newArray.add(list[i])
                } else {
                    newArray.add(0, list[i])
                }
            }
        }
        val mAdapter = WidgetInClassAdapter(mFragmentActivity, ArrayList(newArray), mItemBeanDt)
        mRecyclerView.setAdapter(mAdapter)
        mRecyclerView.setItemAnimator(DefaultItemAnimator())
        mRecyclerView.setLayoutManager(
            LinearLayoutManager(
                mFragmentActivity
            )
        )
        mRecyclerView.setItemViewCacheSize(6)
        // Sets the nested list's pool capacity to zero for the view type this outer adapter
        // reports at position 0, so views of that type are not pooled there.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(getItemViewType(0), 0)
        // Card clicks and the nested adapter's onClick both report the whole group; clicks are
        // dropped while no listener is set.
        mLayout.setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                mListener!!.onClick(item)
            }
        })
        mAdapter.setOnClickListener(object : WidgetInClassAdapter.OnClickListener {
            override fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView) {
                if (mListener != null) {
                    mListener!!.onItemClick(bean, mTVMultiSpecification)
                }
            }

            override fun onClick() {
                if (mListener != null) {
                    mListener!!.onClick(item)
                }
            }
        })
    }

    /**
     * Moves the dragged group by swapping neighbours one step at a time: moving 3 to 1 swaps (3,2)
     * then (2,1), so the old items 1 and 2 end up at 2 and 3.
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

    fun getItemMoved() = mMoved

    private val newArray: ArrayList<LifeListItemBean> = ArrayList<LifeListItemBean>()

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    interface OnClickListener {
        fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView)
        fun onClick(item: ToDoItem)
    }
}
