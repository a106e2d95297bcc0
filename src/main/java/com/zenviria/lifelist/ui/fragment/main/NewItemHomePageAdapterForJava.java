/*
 * Shows to-do groups in a RecyclerView, each row holding a title, an optional notebook tag, a
 * formatted time and a nested list of sub-items driven by NewItemInClassAdapter. setNewData
 * supplies the list, and onBindViewHolder builds each row's sub-item list in an order set by a
 * preference. Events from the row and from the nested list all go to the one OnClickListener set
 * by the owner. Drag reordering through onItemMoved changes dataList in place and raises a flag
 * that the owner reads with getItemMoved and clears with setItemMoved.
 */
package com.zenviria.lifelist.ui.fragment.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass;
import com.zenviria.lifelist.ui.view.TitleTipTextView;
import com.zenviria.lifelist.utils.NoteBookUtils;
import com.zenviria.lifelist.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class NewItemHomePageAdapterForJava extends RecyclerView.Adapter<NewItemHomePageAdapterForJava.ViewHolder> implements ItemTouchHelperClass.ItemTouchHelperAdapter {

    /**
     * Holds the very list passed to setNewData, not a copy, so getDataList, set and drag moves all
     * act on the caller's list object.
     */
    private ArrayList<ToDoItem> dataList = new ArrayList<>();
    /**
     * Rebuilt on every expand or collapse tap and shared by all rows; only the most recently
     * created animator is kept.
     */
    private ObjectAnimator rotationAnimator;
    /**
     * Written by the pre-draw callback from initOriginalHeight with the measured height of a
     * nested list.
     */
    private int originalHeight = 0;
    /**
     * Set by any drag move and cleared only through setItemMoved, so the owner can tell whether
     * the order changed since it last reset the flag.
     */
    private boolean mMoved = false;

    private FragmentActivity activity;

    public NewItemHomePageAdapterForJava(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves the item one slot at a time with adjacent swaps; e.g. moving 1 to 4 swaps (1,2),
        // (2,3), (3,4), so the item lands at 4 and the former items 2 to 4 become 1 to 3.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // One move notification covers the shift of the items in between.
        notifyItemMoved(fromPosition, toPosition);
        mMoved = true;
    }

    @Override
    public void onItemRemoved(int position) {

    }

    public void setNewData(ArrayList<ToDoItem> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public ArrayList<ToDoItem> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_style_book_keep_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToDoItem item = dataList.get(position);
        // Reset to hidden on each bind because holders are recycled and may still show another
        // item's tag.
        holder.tv_tag_zhonglei.setVisibility(View.GONE);
        String created = item.getmUniqueTime();

        long notebookId = NoteBookUtils.getNoteBookId();
        String notebookName = item.getNotebookName();
        String all = null;
        if (activity != null) {
            all = activity.getString(R.string.quanbudaiban);
        }
        // The tag shows only when the notebook id is -1, the item's notebook name is not empty,
        // and that name differs from the R.string.quanbudaiban text; with no activity the last
        // check is skipped.
        if (notebookId == -1L && !TextUtils.isEmpty(notebookName) && (all == null || !notebookName.equals(all))) {
            holder.tv_tag_zhonglei.setVisibility(View.VISIBLE);
            holder.tv_tag_zhonglei.setText(notebookName);
        }

        // The toggle icon is hidden on every bind, though its image still follows the item's
        // expand flag.
        holder.item_layout_show_or_hide.setVisibility(View.GONE);
        if (item.isExpand()) {
            holder.item_layout_show_or_hide.setImageResource(R.mipmap.xiangxiadeicon);
        } else {
            holder.item_layout_show_or_hide.setImageResource(R.mipmap.xiangshangdeicon);
        }

        // Built fresh on each bind; the child adapter copies it into its own list.
        ArrayList<LifeListItemBean> list = new ArrayList<>();

        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(item);
                }
            }
        });
        if (TextUtils.isEmpty(created)) {
            holder.tv_time.setVisibility(View.GONE);
        } else {
            holder.tv_time.setVisibility(View.VISIBLE);
            try {
                // Stored times carry milliseconds and are shown again in the second pattern
                // without them. A string that does not match the first pattern makes parse throw,
                // and the catch shows the raw text.
                SimpleDateFormat createdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
                Date date = createdFormat.parse(created);
                if (date != null) {
                    SimpleDateFormat createdFormat2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());
                    String currentDate = createdFormat2.format(date);
                    holder.tv_time.setText(currentDate);
                } else {
                    holder.tv_time.setText(created);
                }

            } catch (Exception e) {
                holder.tv_time.setText(created);
            }

        }

        if (TextUtils.isEmpty(item.getmTitleName())) {
            holder.mTitleTipTextView.setVisibility(View.GONE);
        } else {
            holder.mTitleTipTextView.setVisibility(View.VISIBLE);
            holder.mTitleTipTextView.setText(item.getmTitleName());
        }
        // Both branches restyle the title, since a recycled view may still carry the other look.
        if (item.isImportant()) {
            holder.mTitleTipTextView.setTitleImportantBG();
            //颜色设置为红色
            holder.mTitleTipTextView.getText().setTextColor(Color.parseColor("#EF4444"));
        } else {
            holder.mTitleTipTextView.setTitleLeftBG(item.getmColor());
            holder.mTitleTipTextView.applyMonoMode();
        }

        // Read on every bind; any value other than yes, including the default no, takes the second
        // branch.
        String value = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no");
        // With yes, done sub-items are left out and only unfinished ones are listed.
        if ("yes".equals(value)) {
            for (LifeListItemBean bean : item.getLifeListItemBeans()) {
                if (!bean.getIsDone()) {
                    list.add(bean);
                }
            }
        } else {
            // Otherwise all sub-items are listed in two passes, unfinished first and done after,
            // each group in stored order; e.g. [done A, open B, done C] becomes [B, A, C].
            for (LifeListItemBean bean : item.getLifeListItemBeans()) {
                if (!bean.getIsDone()) {
                    list.add(bean);
                }
            }
            for (LifeListItemBean bean : item.getLifeListItemBeans()) {
                if (bean.getIsDone()) {
                    list.add(bean);
                }
            }
        }
        holder.childAdapter.setNewData(list);
        // Relays the nested list's events to this adapter's listener; the click relay passes the
        // group item captured at this bind.
        holder.childAdapter.setOnClickListener(new NewItemInClassAdapter.OnClickListener() {
            @Override
            public void onItemClick(LifeListItemBean bean, TextView tipsTv) {
                if (mListener != null) {
                    mListener.onItemClick(bean, tipsTv);
                }
            }

            @Override
            public void onUpdate() {
                if (mListener != null) {
                    mListener.onUpdate();
                }
            }

            @Override
            public void onClick() {
                if (mListener != null) {
                    mListener.onClick(item);
                }
            }
        });

        // Uses the item and views captured at this bind; rebinding the holder installs a new
        // listener for the new item.
        holder.item_layout_show_or_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOrShowList(item, holder.item_layout_show_or_hide, holder.mRecyclerView);
            }
        });

        //初始化高度
        initOriginalHeight(holder.mRecyclerView);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TitleTipTextView mTitleTipTextView;
        public RecyclerView mRecyclerView;
        public View mLayout;
        public TextView tv_time;
        public TextView tv_tag_zhonglei;
        public ImageView item_layout_show_or_hide;
        public final NewItemInClassAdapter childAdapter;

        public ViewHolder(@NonNull View view) {
            super(view);
            mTitleTipTextView = view.findViewById(R.id.mTitleTipTextView);
            mRecyclerView = view.findViewById(R.id.mRecyclerView);
            mLayout = view.findViewById(R.id.mLayout);
            tv_time = view.findViewById(R.id.tv_time);
            tv_tag_zhonglei = view.findViewById(R.id.tv_tag_zhonglei);
            item_layout_show_or_hide = view.findViewById(R.id.item_layout_show_or_hide);

            // Each holder builds its child adapter, animator and layout manager once and reuses
            // them on every bind; only the data is swapped.
            childAdapter = new NewItemInClassAdapter(activity);
            mRecyclerView.setAdapter(childAdapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }

    }

    /**
     * 展开折叠
     *
     * @param toDoItem
     * @param iv_expand_collapse
     * @param mRecyclerView
     */
    private void hideOrShowList(ToDoItem toDoItem, ImageView iv_expand_collapse, RecyclerView mRecyclerView) {
        // The flag is flipped only in onAnimationEnd, so the visibility below follows the state
        // before this tap, and a tap during the 300 ms rotation still reads the old value.
        boolean isExpand = toDoItem.isExpand();
        boolean visible = !isExpand;//设置可见不
        // Collapsed items turn the icon from 0 to 180 degrees, expanded ones from 180 to 360,
        // which looks the same as 0.
        if (!isExpand) {
            rotationAnimator = ObjectAnimator.ofFloat(iv_expand_collapse, "rotation", 0f, 180f);
        } else {
            rotationAnimator = ObjectAnimator.ofFloat(iv_expand_collapse, "rotation", 180f, 360f);
        }
        if (rotationAnimator != null) {
            rotationAnimator.setDuration(300);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    toDoItem.setIsExpand(visible);//动画结束后，设置为指定值
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            rotationAnimator.start();
        }
        if (isExpand) {
            //是展开
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a one-shot pre-draw listener that removes itself before reading the height; returning
     * true lets the frame draw. It is added on every bind, so the field keeps the height of
     * whichever nested list drew last.
     */
    private void initOriginalHeight(RecyclerView mRecyclerView) {
        mRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                originalHeight = mRecyclerView.getMeasuredHeight();
                return true;
            }
        });
    }

    /**
     * onUpdate has an empty default, so implementers may leave it out.
     */
    public interface OnClickListener {

        void onClick(ToDoItem toDoItem);

        void onItemClick(LifeListItemBean bean, TextView tipsTv);

        /**
         * 数据更新
         */
        default void onUpdate() {
        }
    }

    /**
     * Null until setOnClickListener is called; every relay checks it, so earlier events are
     * dropped.
     */
    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public boolean getItemMoved() {
        return mMoved;
    }

    public void setItemMoved(boolean moved) {
        mMoved = moved;
    }

    /**
     * Replaces the entry without a notify call, so the row keeps its old content until it is
     * rebound or the caller notifies.
     */
    public void set(int position, ToDoItem item) {
        dataList.set(position, item);
    }

}
