package com.zenviria.lifelist.ui.fragment.main;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass;
import com.zenviria.lifelist.ui.view.TitleTipTextView;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.NoteBookUtils;
import com.zenviria.lifelist.utils.SPUtils;
import com.zenviria.lifelist.utils.TimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页主列表
 */
public class HomePageAdapterForJava extends RecyclerView.Adapter<HomePageAdapterForJava.ParentVH>
        implements ItemTouchHelperClass.ItemTouchHelperAdapter {

    private final FragmentActivity mActivity;
    private final LayoutInflater mInflater;
    /**
     * The adapter's own list: setNewData copies elements into it, so later changes to the caller's
     * list do not reach the adapter, and onItemMoved reorders it directly.
     */
    private final List<ToDoItem> mData = new ArrayList<>();

    // 子列表共享的复用池
    private final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    private OnClickListener mListener;
    /**
     * Set by onItemMoved and left true until setItemMoved(false), so a caller can tell whether a
     * drag changed the order since its last reset.
     */
    private boolean mMoved = false;
    public HomePageAdapterForJava(FragmentActivity activity) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        // Stable ids, taken from getItemId below, let RecyclerView match holders to items across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置新数据并刷新
     */
    public void setNewData(List<ToDoItem> dataList) {
        mData.clear();
        // A null list is treated as empty, leaving the adapter with no cards.
        if (dataList != null) mData.addAll(dataList);
        notifyDataSetChanged();
    }

    public boolean getItemMoved() {
        return mMoved;
    }

    public void setItemMoved(boolean moved) {
        this.mMoved = moved;
    }

    @Override
    public ParentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.book_keep_item_layout, parent, false);

        RecyclerView child = view.findViewById(R.id.mRecyclerView);

        // The child adapter starts empty and is filled on each bind; it is kept in the holder so
        // bind can reuse it rather than build a new one.
        InClassAdapter childAdapter = new InClassAdapter(mActivity, new ArrayList<>());
        child.setLayoutManager(new LinearLayoutManager(mActivity));
        child.setItemAnimator(new DefaultItemAnimator());
        child.setRecycledViewPool(sharedPool);
        child.setAdapter(childAdapter);

        return new ParentVH(view, childAdapter);
    }

    @Override
    public void onBindViewHolder(ParentVH holder, int position) {
        final ToDoItem bean = mData.get(position);

        TitleTipTextView titleView = holder.mTitleTipTextView;
        TextView imgTitle = holder.mTitleTipTextViewImage;
        TextView imgTime = holder.mTitleTipTextViewImageTime;
        LinearLayout layoutBg = holder.mLayoutBG;
        ImageView image = holder.image;
        View mLayout = holder.mLayout;
        View imageLayout = holder.imageLayout;
        TextView tv_time = holder.tv_time;
        TextView tv_tag_zhonglei = holder.tv_tag_zhonglei;
        // The tag is hidden first on every bind because holders are recycled; it is shown again
        // only when the notebook id is -1 and the item has a notebook name other than the
        // quanbudaiban string.
        tv_tag_zhonglei.setVisibility(View.GONE);
        // 全部待办标签的话才显示 tv_tag_zhonglei
        if (NoteBookUtils.getNoteBookId() == -1 && (!TextUtils.isEmpty(bean.getNotebookName())
                && !bean.getNotebookName().equals(mActivity.getString(R.string.quanbudaiban)))) {
            // 显示所属笔记本名称
            tv_tag_zhonglei.setVisibility(View.VISIBLE);
            tv_tag_zhonglei.setText(bean.getNotebookName());
        }

        // 背景色处理
        GradientDrawable bg = (GradientDrawable) layoutBg.getBackground();
        // The background is cast to GradientDrawable, so the layout must supply one; a color of 0
        // counts as unset and gets a fixed default color.
        if (bean.getmColor() == 0) {
            bg.setColor(Color.parseColor("#b89bff"));
        } else {
            bg.setColor(bean.getmColor());
        }

        // Both card layouts report the same captured bean, so the click target is the same
        // whichever card type is visible.
        mLayout.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(bean);
        });
        imageLayout.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(bean);
        });

        // An item type of 1 selects the image card; any other value shows the normal card with its
        // nested child list.
        if (bean.getItemType() == 1) {
            // 显示图片卡片、隐藏普通卡片
            layoutBg.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);

            // thumbnail(0.5f) asks Glide to show a half-size load of the same image while the full
            // image loads.
            Glide.with(mActivity).load(bean.getImageUrl()).thumbnail(0.5f).into(image);

            // Each text view's visibility is set in both branches so that a recycled holder never
            // keeps a time or title from an earlier item.
            if (TextUtils.isEmpty(bean.getmUniqueTime())) {
                imgTime.setVisibility(View.GONE);
            } else {
                imgTime.setVisibility(View.VISIBLE);
                imgTime.setText(TimeConverter.convertTime(bean.getmUniqueTime()));
            }

            if (TextUtils.isEmpty(bean.getmTitleName())) {
                imgTitle.setVisibility(View.GONE);
            } else {
                imgTitle.setVisibility(View.VISIBLE);
                imgTitle.setText(bean.getmTitleName());
            }

            // Important items color both the title and the time with one fixed color; all others
            // use a second fixed color.
            if (bean.isImportant()) {
                imgTitle.setTextColor(Color.parseColor("#ce0e2d"));
                imgTime.setTextColor(Color.parseColor("#ce0e2d"));
            } else {
                imgTitle.setTextColor(Color.parseColor("#007DD1"));
                imgTime.setTextColor(Color.parseColor("#007DD1"));
            }

        } else {
            // 显示普通卡片、隐藏图片卡片
            layoutBg.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);

            if (TextUtils.isEmpty(bean.getmUniqueTime())) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(TimeConverter.convertTime(bean.getmUniqueTime()));
            }
            if (TextUtils.isEmpty(bean.getmTitleName())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(bean.getmTitleName());
            }

            if (bean.isImportant()) {
                titleView.setTitleImportantBG();
            } else {
                titleView.setTitleNormalBG();
            }

            titleView.applyColorMode();
            // 已完成任务是否展示
            List<LifeListItemBean> childData;
            // Example with children [A done, B, C done, D]: when the flag is "yes" the list
            // becomes [B, D]; otherwise it becomes [B, D, A, C], with each group keeping its
            // original order.
            if ("yes".equals(SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no"))) {
                // 不显示已完成任务
                childData = new ArrayList<>();
                for (LifeListItemBean child : bean.getLifeListItemBeans()) {
                    if (!child.getIsDone()) {
                        childData.add(child);
                    }
                }
            } else {
                // 显示已完成任务
                // 未完成的在前面
                childData = new ArrayList<>();
                for (LifeListItemBean child : bean.getLifeListItemBeans()) {
                    if (!child.getIsDone()) {
                        childData.add(child);
                    }
                }
                for (LifeListItemBean child : bean.getLifeListItemBeans()) {
                    if (child.getIsDone()) {
                        childData.add(child);
                    }
                }
            }
            // Serializes the whole child list to JSON for the log on every normal-card bind.
            LogUtils.Sming("childData " + JsonUtils.toJson(childData));
            holder.childAdapter.setNewData(childData);
            // The listener is replaced on every bind so its onClick reports the bean now bound to
            // this reused holder, not the one bound earlier.
            holder.childAdapter.setOnClickListener(new InClassAdapter.OnClickListener() {
                @Override
                public void onItemClick(LifeListItemBean itemBean, TextView textView) {
                    if (mListener != null) mListener.onItemClick(itemBean, textView);
                }

                @Override
                public void onUpdate() {
                    if (mListener != null) mListener.onUpdate();
                }

                @Override
                public void onClick() {
                    if (mListener != null) mListener.onClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * onUpdate has a no-op default, so implementers only have to provide the two click callbacks.
     */
    public interface OnClickListener{
        // 单条ToDoItem被点击
        void onClick(ToDoItem toDoItem);
        // LifeListItemBean 单个子项目被点击
        void onItemClick(LifeListItemBean toDoItemChild, TextView textView);
        // 内部的子项目有变化
        default void onUpdate(){};
    }

    static class ParentVH extends RecyclerView.ViewHolder {
        final InClassAdapter childAdapter;
        final RecyclerView mRecyclerView;
        final TitleTipTextView mTitleTipTextView;
        final TextView mTitleTipTextViewImage;
        final TextView mTitleTipTextViewImageTime;
        final LinearLayout mLayoutBG;
        final ImageView image;
        final View mLayout;
        final View imageLayout;
        final TextView tv_time;
        final TextView tv_tag_zhonglei;
        ParentVH(View itemView, InClassAdapter childAdapter) {
            super(itemView);
            this.childAdapter = childAdapter;
            mTitleTipTextView = itemView.findViewById(R.id.mTitleTipTextView);
            mTitleTipTextViewImage = itemView.findViewById(R.id.mTitleTipTextViewImage);
            mTitleTipTextViewImageTime = itemView.findViewById(R.id.mTitleTipTextViewImageTime);
            mLayoutBG = itemView.findViewById(R.id.mLayoutBG);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            image = itemView.findViewById(R.id.image);
            mLayout = itemView.findViewById(R.id.mLayout);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_tag_zhonglei = itemView.findViewById(R.id.tv_tag_zhonglei);
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            // Any failure, such as a position outside mData, returns NO_ID instead of throwing.
            return mData.get(position).id;
        } catch (Throwable t) {
            return RecyclerView.NO_ID;
        }
    }


    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Positions outside mData are ignored, so neither the list, the notification nor the moved
        // flag changes.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= mData.size() || toPosition >= mData.size()) return;
        // Adjacent swaps shift the block between the positions. Moving 1 to 3 in [a,b,c,d]:
        // swap(1,2) gives [a,c,b,d], then swap(2,3) gives [a,c,d,b]. This equals a remove and
        // insert, which is what notifyItemMoved reports.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(mData, i, i - 1);
        }
        notifyItemMoved(fromPosition, toPosition);
        mMoved = true;
    }

    @Override
    public void onItemRemoved(int position) {

    }
}
