package com.zenviria.lifelist.ui.fragment.main;

import android.graphics.Color;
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

public class InClassAdapter extends RecyclerView.Adapter<InClassAdapter.ViewHolder> {
  private List<LifeListItemBean> items;
  OnClickListener mListener;
  FragmentActivity mFragmentActivity;

  public InClassAdapter(FragmentActivity fragmentActivity, List<LifeListItemBean> items) {
    mFragmentActivity = fragmentActivity;
    if (items == null) {
      this.items = new ArrayList<>();
      return;
    }
    // Only the list is copied. The items are the same objects, so done-state changes made here
    // also show in the caller's objects.
    this.items = new ArrayList<>(items);  // 创建列表的副本
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_class_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    LifeListItemBean item = items.get(position);
    // Any exception while setting the title is swallowed, and the row keeps whatever text it had.
    try {
      holder.mTVMultiSpecification.setText(String.format("%s", item.getTitle()));
    } catch (Exception e) {

    }

    // Every style field is set in both branches, so a recycled holder is fully reset. setFlags
    // replaces all paint flags, so passing 0 removes the strike-through.
    if (item.getIsDone()) {
      holder.cbBought.setChecked(true);
      holder.mTVMultiSpecification.setTextColor(0x99FFFFFF);
      holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      holder.mView.setBackgroundResource(R.drawable.ic_status_black_hei_background);
    } else {
      holder.cbBought.setChecked(false);
      holder.mTVMultiSpecification.setTextColor(Color.WHITE);
      holder.mTVMultiSpecification.getPaint().setFlags(0);
      holder.mView.setBackgroundResource(R.drawable.ic_status_black_background);
    }
    // 设置 cbBought 的点击事件

    holder.cbBought.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // By the time onClick runs, the checkbox has already toggled itself, so isChecked reports
        // the state the user just chose.
        if (holder.cbBought.isChecked()) {
          holder.cbBought.setChecked(true);
          holder.mTVMultiSpecification.setTextColor(0x99FFFFFF);
          holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
          // The completion text is the current time, formatted as yyyy-MM-dd HH:mm:ss in the
          // default locale and placed into a string resource. Unchecking resets it to an empty
          // string.
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
          String completionTime = sdf.format(new Date());
          String text = mFragmentActivity.getString(R.string.daibanxiangqingwanchengyu, completionTime);
          item.setItemCompleteTime(text);
          item.setIsDone(true);
          TodoItemBeanDaoUtils.update(ChangeAllDataStructureUtils.convertTodoToTodoItemBean(item));
          holder.mView.setBackgroundResource(R.drawable.ic_status_black_hei_background);
        } else {
          holder.cbBought.setChecked(false);
          holder.mTVMultiSpecification.setTextColor(Color.WHITE);
          holder.mTVMultiSpecification.getPaint().setFlags(0);
          item.setItemCompleteTime("");
          item.setIsDone(false);
          TodoItemBeanDaoUtils.update(ChangeAllDataStructureUtils.convertTodoToTodoItemBean(item));
          holder.mView.setBackgroundResource(R.drawable.ic_status_black_background);
        }

        // onUpdate fires before the re-sort, so the listener runs after the done state has changed
        // but before the order has.
        mListener.onUpdate();
        sortItemsByDone();  // 排序项并自动刷新界面
      }
    });

    // 设置条目的点击事件
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onClick();
      }
    });

    holder.mTVMultiSpecification.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        mListener.onItemClick(item, holder.mTVMultiSpecification);
      }
    });


  }

  public void setOnClickListener(OnClickListener listener) {
    mListener = listener;
  }

  /**
   * A stable partition that keeps the relative order inside each group: [A done, B, C done, D]
   * becomes [B, D, A, C]. The whole list is then rebound.
   */
  private void sortItemsByDone() {
    List<LifeListItemBean> notDoneItems = new ArrayList<>();
    List<LifeListItemBean> doneItems = new ArrayList<>();

    for (LifeListItemBean item : items) {
      if (item.getIsDone()) {
        doneItems.add(item);
      } else {
        notDoneItems.add(item);
      }
    }

    items.clear();
    items.addAll(notDoneItems);
    items.addAll(doneItems);
    notifyDataSetChanged();
  }

  /**
   * Replaces the contents of the list made in the constructor instead of keeping a reference to
   * the argument.
   */
  public void setNewData(List<LifeListItemBean> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView mTVMultiSpecification;
    LinearLayout mView;
    private CheckBox cbBought;

    public ViewHolder(View itemView) {
      super(itemView);
      mTVMultiSpecification = itemView.findViewById(R.id.mTVMultiSpecification);
      mView = itemView.findViewById(R.id.mView);
      cbBought = itemView.findViewById(R.id.cbBought);
    }
  }

  public interface OnClickListener {

    void onItemClick(LifeListItemBean item, TextView mTvSubtitle);

    void onUpdate();

    void onClick();

  }
}
