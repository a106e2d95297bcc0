package com.zenviria.lifelist.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.AddLifeListItemBeanDt
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.TitleTipTextView

import java.util.Collections

class HomePageAdapter(
    activity: FragmentActivity?,
    val mItemBeanDt: LifeListItemBeanDaoDt,
    val mDateDataBeanDt: AddLifeListItemBeanDt
) : BaseQuickAdapter<ToDoItem, BaseViewHolder>(R.layout.book_keep_item_layout, null),
    ItemTouchHelperClass.ItemTouchHelperAdapter {
    /**
     * Loaded once per adapter and shared by every card's title and by each nested InClassAdapter.
     */
    val typeface: Typeface =
        Typeface.createFromAsset(activity?.assets, "abc.ttf")
    val mFragmentActivity = activity
    private var mListener: OnClickListener? = null
    /**
     * Set to true by onItemMoved; no code in this class sets it back to false.
     */
    var mMoved = false

    interface OnClickListener {
        fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView)
        fun onClick(item: ToDoItem)
    }

    /**
     * Runs on every bind, so each time a card is bound it builds a new layout manager and nested
     * adapter and runs a new findByName query.
     */
    override fun convert(helper: BaseViewHolder, item: ToDoItem) {
        val titleTipTextView = helper.getView<TitleTipTextView>(R.id.mTitleTipTextView)
        val mLayoutBG = helper.getView<RelativeLayout>(R.id.mLayoutBG)
        val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        val mTvContentFlag = helper.getView<View>(R.id.mTvContent)


        titleTipTextView.text.typeface = typeface
        if(TextUtils.isEmpty(item.getmTitleName())) {
            titleTipTextView.visibility = View.GONE
        } else {
            titleTipTextView.visibility = View.VISIBLE
            titleTipTextView.setText(item.getmTitleName())
        }
        // The cast requires the layout's background to be a GradientDrawable. A color of 0 counts
        // as unset and gets the fixed default.
        val bgB = mLayoutBG.background as GradientDrawable
        if (item.getmColor() == 0) {
            bgB.setColor(Color.parseColor("#b89bff"))
        } else {
            bgB.setColor(item.getmColor())
        }

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.setItemAnimator(DefaultItemAnimator())
        mRecyclerView.setLayoutManager(LinearLayoutManager(mFragmentActivity))
        val results: List<LifeListItemBean> =
            mItemBeanDt.findByName(item.getmUniqueTime())
        val adapter =
            InClassAdapter(mFragmentActivity, results, typeface,mItemBeanDt)
        mRecyclerView.setAdapter(adapter)
        mTvContentFlag.setOnClickListener {
            mListener?.onClick(item)
        }
        adapter.setOnClickListener(object: InClassAdapter.OnClickListener{
            override fun onItemClick(bean: LifeListItemBean, mTVMultiSpecification: TextView) {
                mListener?.onItemClick(bean, mTVMultiSpecification)
            }

            override fun onClick() {
                mListener?.onClick(item)
            }
        })
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * Moves the item by a chain of adjacent swaps, so every item in between shifts one step. For
     * example, from 1 to 3 swaps (1,2) then (2,3): old item 1 ends at 3, and old items 2 and 3 end
     * at 1 and 2. The data changes before notifyItemMoved so that the view reads the new order.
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

    val itemMoved: Boolean
        get() = mMoved

}
