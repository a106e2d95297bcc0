/*
 * Backs a draggable RecyclerView list of TabItemBean rows, each showing only its tip text. Callers
 * fill it through setNewData, and ItemTouchHelperClass drives onItemMoved during drags. That
 * method reorders data in place and hands the whole reordered list to the registered
 * OnClickListener so the new order can be stored.
 */
package com.zenviria.lifelist.newui.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.zenviria.lifelist.R
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass

import java.util.Collections

class TabItemAdapter(
    activity: FragmentActivity?
) : RecyclerView.Adapter<TabItemAdapter.TabItemViewHolder>(), ItemTouchHelperClass.ItemTouchHelperAdapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; within this class it is changed only
     * by setNewData and onItemMoved, and it is public so callers can read the current order.
     */
    val data: MutableList<TabItemBean> = mutableListOf()

    private var mListener: OnClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(newData: List<TabItemBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tab_item_layout, parent, false)
        return TabItemViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TabItemViewHolder, position: Int) {
        val bean = data[position]
        holder.tabTextTip.text = bean.tip
    }

    /**
     * Moves the dragged item by swapping neighbours one step at a time, so every item in between
     * shifts by one; e.g. moving 1 to 3 swaps (1,2) then (2,3), leaving the old items 2 and 3 at
     * positions 1 and 2.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // The listener receives the full list after the move, not just the two positions.
        mListener?.notifyItemMoved(data)
    }

    override fun onItemRemoved(position: Int) {

    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    interface OnClickListener {
        fun notifyItemMoved(data: List<TabItemBean>)
    }

    class TabItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val tabTextTip: TextView = itemView.findViewById(R.id.tab_text_tip)
    }
}
