package com.zenviria.lifelist.ui.fragment.main;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.TodoItemBeanDaoUtils;
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新首页的子任务类别
 */
public class NewItemInClassAdapter extends RecyclerView.Adapter<NewItemInClassAdapter.ViewHolder> {

    /**
     * Only cleared and refilled in place, so the caller's list is never held.
     */
    private List<LifeListItemBean> items = new ArrayList<>();

    public NewItemInClassAdapter(FragmentActivity mFragmentActivity) {
        this.mFragmentActivity = mFragmentActivity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<LifeListItemBean> list) {
        // A null list leaves the adapter empty instead of failing.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_in_class_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LifeListItemBean bean = items.get(position);
        String title = bean.getTitle();
        try {
            // A null title formats to the text null; the catch swallows any failure here.
            holder.mTVMultiSpecification.setText(String.format("%s", title));
        } catch (Exception e) {

        }
        // Both branches set color, paint flags and background because recycled holders keep the
        // previous item's look; setFlags replaces all flags, so 0 also drops anti-aliasing.
        if (bean.getIsDone()) {
            holder.cbBought.setChecked(true);
            holder.mTVMultiSpecification.setTextColor(0xFF94A3B8);
            holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加删除线
            holder.mView.setBackgroundResource(R.drawable.bg_daiban_item_todo_done);
        } else {
            holder.cbBought.setChecked(false);
            holder.mTVMultiSpecification.setTextColor(0xFF1E293B);
            holder.mTVMultiSpecification.getPaint().setFlags(0);
            holder.mView.setBackgroundResource(R.drawable.bg_daiban_item_todo);
        }
        // The CheckBox has already toggled when onClick runs, so isChecked gives the new state.
        holder.cbBought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbBought.isChecked()) {
                    bean.setIsDone(true);
                    // 获取当前时间
                    Date now = new Date();
                    // 定义日期格式
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    // 格式化日期
                    String formattedDate = formatter.format(now);
                    // The resource text is filled with the current time in the yyyy-MM-dd HH:mm:ss
                    // pattern; unticking clears it to empty.
                    bean.setItemCompleteTime(mFragmentActivity.getString(R.string.daibanxiangqingwanchengyu, formattedDate));
                } else {
                    bean.setIsDone(false);
                    bean.setItemCompleteTime("");
                }
                // Runs before the reorder and before onUpdate, so the listener hears of the change
                // only after this call returns.
                TodoItemBeanDaoUtils.update(ChangeAllDataStructureUtils.convertTodoToTodoItemBean(bean));
                //这里重新排序
                sortItemsByDone();
                if (mListener != null) {
                    mListener.onUpdate();
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });
        // Title taps pass the bean and its TextView, while taps elsewhere on the row call onClick
        // with no arguments.
        holder.mTVMultiSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(bean, holder.mTVMultiSpecification);
                }
            }
        });

    }

    /**
     * 根据是否完成对项进行排序，未完成的项排在已完成的项之前
     */
    private void sortItemsByDone() {
        // A stable split that keeps order within each group; e.g. [A done, B open, C done, D open]
        // becomes [B, D, A, C]. The whole list is redrawn because many positions may shift.
        List<LifeListItemBean> undoneItems = new ArrayList<>();
        List<LifeListItemBean> doneItems = new ArrayList<>();

        // 将所有项按完成状态分类
        for (LifeListItemBean item : items) {
            if (item.getIsDone()) {
                doneItems.add(item);
            } else {
                undoneItems.add(item);
            }
        }

        // 清空原来的数组，并将分类后的数据添加回去
        items.clear();
        items.addAll(undoneItems); // 未完成的项放在前面
        items.addAll(doneItems);   // 已完成的项放在后面

        // 通知适配器数据发生了变化
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTVMultiSpecification;
        LinearLayout mView;
        CheckBox cbBought;

        public ViewHolder(@NonNull View view) {
            super(view);
            mTVMultiSpecification = view.findViewById(R.id.mTVMultiSpecification);
            mView = view.findViewById(R.id.mView);
            cbBought = view.findViewById(R.id.cbBought);
        }

    }

    /**
     * All three methods are abstract, so an implementer must handle each one.
     */
    public interface OnClickListener {
        void onItemClick(LifeListItemBean bean, TextView tipsTv);

        /**
         * 数据更新
         */
        void onUpdate();

        void onClick();
    }

    /**
     * Used for getString on a checkbox tap, so it must be non-null before any item is ticked.
     */
    private final FragmentActivity mFragmentActivity;
    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

}
