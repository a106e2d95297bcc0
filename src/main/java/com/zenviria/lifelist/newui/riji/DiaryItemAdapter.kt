/*
 * Binds DiaryBean items into rows and lets the list be reordered by dragging through the
 * ItemTouchHelperAdapter callbacks. convert fills each row with an optional Glide image, a border
 * chosen by orderBoolean, trimmed first text, an optional title and a formatted time, and forwards
 * row clicks to the registered listener. onItemMoved reorders mData and raises a flag that the
 * owner reads and resets through itemMoved.
 */
package com.zenviria.lifelist.newui.riji

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.DiaryBean
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.utils.TimeConverter
import com.zenviria.lifelist.utils.UiUtils

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class DiaryItemAdapter(private val mFragmentActivity: FragmentActivity?) : BaseQuickAdapter<DiaryBean, BaseViewHolder>(R.layout.diary_adapter_item_layout, null), ItemTouchHelperClass.ItemTouchHelperAdapter {

    private var mListener: OnClickListener? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var originalHeight = 0
    private var mMoved = false

    /**
     * Swaps neighbours one step at a time, so items in between shift by one; from 1 to 3 swaps
     * (1,2) then (2,3), leaving the old 2 and 3 at 1 and 2.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // 更新数据集
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mData, i, i + 1)
            }
        } else {
            // Moving up, from 3 to 1 swaps (3,2) then (2,1); equal positions swap nothing.
            if (toPosition + 1 <= fromPosition) {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(mData, i, i - 1)
                }
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // Stays true until reset through itemMoved, so the owner can tell the order changed.
        mMoved = true
    }

    override fun onItemRemoved(position: Int) {

    }

    override fun convert(holder: BaseViewHolder, item: DiaryBean) {
        val mLayout_bg:LinearLayout = holder.getView(R.id.diary_adapter_item_layout_bg)
        val mTitle:TextView = holder.getView(R.id.mTitleTipTextView)
        val mTime:LinearLayout = holder.getView(R.id.text_layout_margin_setting)
        val mLayout:View = holder.getView(R.id.mLayout)
        val mDate:TextView = holder.getView(R.id.tv_time)
        val mFirstText:TextView = holder.getView(R.id.diary_adapter_item_layout_first_text)
        val mFirstImage: ImageView = holder.getView(R.id.diary_adapter_item_layout_first_image)
        val mFirstImageLayout = holder.getView<View>(R.id.diary_adapter_item_layout_first_image_layout)

        // Without a URL the image container is hidden; with one, the image loads only if an
        // activity was given, showing new_bg_logo while loading and on failure.
        if (!TextUtils.isEmpty(item.firstImageUrl)){
            mFirstImageLayout.visibility = View.VISIBLE
            mFragmentActivity?.let {
                Glide.with(it).load(item.firstImageUrl).placeholder(R.mipmap.new_bg_logo).error(R.mipmap.new_bg_logo).into(mFirstImage)
            }
        } else {
            mFirstImageLayout.visibility = View.GONE
        }

        if (item.orderBoolean){
            mLayout_bg.setBackgroundResource(R.drawable.lib_res_shape_rectangle_border_red)
        }else{
            mLayout_bg.setBackgroundResource(R.drawable.lib_res_shape_rectangle_border_green_alpha_30_solid_white_corner_10)
        }
        mFirstText.text = item.firstText!!.trim()
        if (!TextUtils.isEmpty(item.title)) {
            mTitle.visibility = View.VISIBLE
            mTitle.text = item.title
        } else {
            mTitle.visibility = View.GONE
        }
        val item_time = Date(item.creationDate)
        // Creation time is formatted to milliseconds, passed through TimeConverter, then followed
        // by five spaces and DiaryUtils' date text.
        mDate.text = TimeConverter.convertTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(item_time)) + "     " + DiaryUtils.getDate(mFragmentActivity, item_time)
        // mListener is read at click time, so a listener set after binding still gets clicks.
        mLayout.setOnClickListener(View.OnClickListener { v: View? ->
            if (mListener != null) {
                mListener!!.onClick(item)
            }
        })
    }

    /**
     * Converts dp to pixels by display density, truncating; 10 dp at density 2.75 gives 27.
     */
    fun dpToPx(dp: Int): Int {
        val scale = UiUtils.getResources().displayMetrics.density
        return (dp * scale).toInt()
    }

    interface OnClickListener {
        fun onClick(item: DiaryBean?)
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    var itemMoved: Boolean
        get() = mMoved
        set(moved) {
            mMoved = moved
        }
}
