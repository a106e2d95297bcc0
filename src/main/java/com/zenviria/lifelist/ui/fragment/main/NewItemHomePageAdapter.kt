package com.zenviria.lifelist.ui.fragment.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.dao.LifeListItemBean
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass
import com.zenviria.lifelist.ui.view.TitleTipTextView
import com.zenviria.lifelist.utils.NoteBookUtils
import com.zenviria.lifelist.utils.SPUtils
import com.zenviria.lifelist.utils.TimeConverter
import java.util.Collections

/**
 * Implements ItemTouchHelperClass.ItemTouchHelperAdapter, so the drag and swipe callbacks
 * onItemMoved and onItemRemoved are overridden below.
 */
class NewItemHomePageAdapter(private val activity: FragmentActivity?) : RecyclerView.Adapter<NewItemHomePageAdapter.ViewHolder>(),ItemTouchHelperClass.ItemTouchHelperAdapter {

    private var mListener: OnClickListener? = null

    /**
     * Set to true after any drag move and never cleared in this class, so callers have to read and
     * reset it themselves.
     */
    var itemMoved = false
    /**
     * Every bind overwrites this with the measured height of that holder's nested list, so it
     * keeps the value from whichever holder was drawn last.
     */
    private var originalHeight = 0
    /**
     * Shared by all holders and replaced on every arrow tap, so it only refers to the most recent
     * animation.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {

        // Moving one step at a time keeps the other items in order. For example, from 1 to 3 swaps
        // (1,2) and then (2,3), so the dragged item lands at 3 and items 2 and 3 each shift up by
        // one.
        if (fromPosition < toPosition) {
            //如果拖动位置小于目标位置
            for (i in fromPosition until toPosition) {
                Collections.swap(dataList, i, i + 1)
            }
        } else {
            // Moving from 3 to 1 swaps (3,2) and then (2,1), which pushes the old items 1 and 2
            // down by one.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(dataList, i, i - 1)
            }
        }
        // The list is reordered before the notify call, so the move animation matches the data
        // that will be bound next.
        notifyItemMoved(fromPosition, toPosition)
        itemMoved = true
    }

    var dataList = ArrayList<ToDoItem>()
    fun setNewData(mToDoItemsArrayList: ArrayList<ToDoItem>) {
        dataList.clear()
        dataList.addAll(mToDoItemsArrayList)
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.new_item_style_book_keep_item_layout, parent, false)
        return ViewHolder(inflate)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList!![position]

        //标签
        holder.tv_tag_zhonglei.visibility = View.GONE
        val accountTypeBeanUniqueTime = item.getmUniqueTime()
        if (NoteBookUtils.getNoteBookId().toInt() == -1) {
            if (!TextUtils.isEmpty(item.notebookName)) {
                //全部待办不显示标签，在其他笔记本显示标签
                if (item.notebookName != activity?.getString(R.string.quanbudaiban)) {
                    holder.tv_tag_zhonglei.visibility = View.VISIBLE
                    holder.tv_tag_zhonglei.text = item.notebookName
                }
            }
        }

        // The arrow is hidden on every bind, but its icon is still chosen from isExpand.
        holder.item_layout_show_or_hide.visibility = View.GONE
        if (item.isExpand) {
            holder.item_layout_show_or_hide.setImageResource(R.mipmap.xiangxiadeicon)
        } else {
            holder.item_layout_show_or_hide.setImageResource(R.mipmap.xiangshangdeicon)
        }

        // The lambda captures the item bound at this moment, so a recycled holder reports the item
        // it currently shows.
        holder.mLayout.setOnClickListener { mListener?.onClick(item) }

        // The time row is hidden when the unique time is empty, and otherwise shows the text
        // formatted by TimeConverter.
        if (TextUtils.isEmpty(accountTypeBeanUniqueTime)) {
            holder.tv_time.visibility = View.GONE
        } else {
            holder.tv_time.visibility = View.VISIBLE
            holder.tv_time.text = TimeConverter.convertTime(item.getmUniqueTime())
        }

        if (TextUtils.isEmpty(item.getmTitleName())) {
            holder.mTitleTipTextView.visibility = View.GONE
        } else {
            holder.mTitleTipTextView.visibility = View.VISIBLE
            holder.mTitleTipTextView.text = item.getmTitleName()
        }


        // Important items get the important background and red text, while other items get a left
        // bar in the item's colour plus mono mode.
        if (item.isImportant) {
            holder.mTitleTipTextView.setTitleImportantBG()
            holder.mTitleTipTextView.getText().setTextColor(Color.RED)
        } else {
            holder.mTitleTipTextView.setTitleLeftBG(item.getmColor())
            holder.mTitleTipTextView.applyMonoMode()
        }

        // The child list is rebuilt on each bind. For entries [A done, B, C done, D], the
        // preference "yes" gives [B, D] and any other value gives [B, D, A, C], keeping the
        // original order inside each group.
        var mListsBeans = ArrayList<LifeListItemBean>()
        // If the preference is missing, the default "no" applies, so done entries are listed after
        // undone ones.
        val success_moshi = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no")
        if (success_moshi == "yes") {
            //只显示未完成的
            for (mLifeListItemBeansBean in item.lifeListItemBeans) {
                if (!mLifeListItemBeansBean.isDone) {
                    mListsBeans.add(mLifeListItemBeansBean)
                }
            }
        } else {
            //未完成的在顶部，已完成的在后面
            for (mLifeListItemBeansBean in item.lifeListItemBeans) {
                if (!mLifeListItemBeansBean.isDone) {
                    mListsBeans.add(mLifeListItemBeansBean)
                }
            }
            for (mLifeListItemBeansBean in item.lifeListItemBeans) {
                if (mLifeListItemBeansBean.isDone) {
                    mListsBeans.add(mLifeListItemBeansBean)
                }
            }
        }
        holder.childAdapter.setNewData(mListsBeans)

        // The listener is replaced on every bind, so child events forward the item currently bound
        // to this holder.
        holder.childAdapter.setOnClickListener(object : NewItemInClassAdapter.OnClickListener {
            override fun onClick() {
                mListener?.onClick(item)
            }

            override fun onUpdate() {
                mListener?.onUpdate()
            }

            override fun onItemClick(mListBean: LifeListItemBean, mTVMultiSpecification: TextView) {
                mListener?.onItemClick(mListBean, mTVMultiSpecification)
            }
        })

        holder.item_layout_show_or_hide.setOnClickListener { view ->
            hideOrShowList(item, holder.item_layout_show_or_hide, holder.mRecyclerView) }
        // Each bind registers a new listener that runs once.
        initOriginalHeight(holder.mRecyclerView)


    }

    override fun onItemRemoved(position: Int) {

    }


    override fun getItemCount(): Int {
        return dataList!!.size
    }


    /**
     * An inner class, so it can pass the adapter's activity to the child adapter and the layout
     * manager.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTitleTipTextView: TitleTipTextView
        val mRecyclerView: RecyclerView
        val mLayout: View
        val tv_time: TextView
        val tv_tag_zhonglei: TextView
        val item_layout_show_or_hide:ImageView
        val childAdapter: NewItemInClassAdapter

        init {

            tv_tag_zhonglei = itemView.findViewById(R.id.tv_tag_zhonglei)
            mTitleTipTextView = itemView.findViewById(R.id.mTitleTipTextView)
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView)
            mLayout = itemView.findViewById(R.id.mLayout)
            tv_time = itemView.findViewById(R.id.tv_time)
            item_layout_show_or_hide = itemView.findViewById(R.id.item_layout_show_or_hide)
            // Created once per holder and reused across binds, with only its data swapped through
            // setNewData.
            childAdapter = NewItemInClassAdapter(activity)
            mRecyclerView.adapter = childAdapter
            mRecyclerView.itemAnimator = DefaultItemAnimator()
            mRecyclerView.layoutManager = LinearLayoutManager(activity)
        }

    }

    interface OnClickListener {
        fun onClick(mToDoItemsBean: ToDoItem)
        /**
         * Has an empty default body, so implementers may skip it.
         */
        fun onUpdate() {}
        fun onItemClick(mListBean: LifeListItemBean, mTVMultiSpecification: TextView)
    }


    /**
     * 显示或隐藏清单，@param toDoItem 数据类
     * @param mRecyclerView 当前点击的RecyclerView
     */
    private fun hideOrShowList(toDoItem: ToDoItem, arrowView: ImageView, mRecyclerView: RecyclerView) {
        // The state is read before animating, and the flag flips only in onAnimationEnd, so a
        // second tap within 300 ms still sees the old value.
        val isExpand = toDoItem.isExpand
        //动画结束后展开或隐藏
        val show = !isExpand
        // A collapsed item turns the arrow from 0 to 180 degrees. An expanded item turns it from
        // 180 to 360, which ends at the same orientation as 0.
        if (!isExpand) {
            //在已收起状态下箭头旋转180度
            rotationAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f)
        } else {
            //在已展开状态下箭头顺时针旋转180度
            rotationAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 360f)
        }
        rotationAnimator?.duration = 300
        rotationAnimator?.interpolator = LinearInterpolator()
        rotationAnimator?.start()
        rotationAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {


            }

            override fun onAnimationEnd(animation: Animator) {
                toDoItem.setIsExpand(show)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The visibility changes right away, without waiting for the animation. The list is hidden
        // when isExpand was false and shown when it was true.
        if (!isExpand) {
            mRecyclerView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.VISIBLE
        }

    }


    private fun initOriginalHeight(mRecyclerView: RecyclerView) {
        val viewTreeObserver = mRecyclerView.viewTreeObserver

        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // 移除监听器，避免多次调用
                mRecyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                originalHeight = mRecyclerView.measuredHeight
                return true
            }
        })
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * Lets callers write adapter[index] = item. No notify method is called, so the row changes on
     * screen only after a later notify or rebind.
     */
    operator fun set(index: Int, mToDoItem: ToDoItem) {
        this.dataList[index] = mToDoItem
    }
}
