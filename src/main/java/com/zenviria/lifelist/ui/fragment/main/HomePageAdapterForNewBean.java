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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass;
import com.zenviria.lifelist.ui.view.TitleTipTextView;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.NoteBookUtils;
import com.zenviria.lifelist.utils.SPUtils;
import com.zenviria.lifelist.utils.TimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePageAdapterForNewBean extends RecyclerView.Adapter<HomePageAdapterForNewBean.ParentVH>
    implements ItemTouchHelperClass.ItemTouchHelperAdapter {

  /**
   * Rows in display order. setNewData, onItemMoved and any caller holding getData's result all
   * change this same list.
   */
  private final List<TodoBean>             mData      = new ArrayList<>();
  private final FragmentActivity           mActivity;
  private final LayoutInflater             mInflater;
  /**
   * One pool is passed to every nested RecyclerView, so sub-item views scrolled out in one row can
   * be reused by another row.
   */
  private final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
  private       OnClickListener            mListener;
  /**
   * Becomes true after a successful drag move and stays true until setItemMoved(false) is called.
   */
  private       boolean                    mMoved     = false;

  public HomePageAdapterForNewBean(FragmentActivity activity) {
    this.mActivity = activity;
    this.mInflater = LayoutInflater.from(activity);
    setHasStableIds(true);
  }

  public void setOnClickListener(OnClickListener listener) {
    this.mListener = listener;
  }

  /**
   * 更新父项数据
   */
  public void setNewData(List<TodoBean> data) {
    // The list is cleared before copying, so a null argument leaves it empty instead of keeping
    // the old rows.
    mData.clear();
    if (data != null) {
      mData.addAll(data);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the live list, not a copy. Edits made through it skip the notify calls, so the caller
   * has to refresh the adapter itself.
   */
  public List<TodoBean> getData() {
    return mData;
  }

  public boolean getItemMoved() {
    return mMoved;
  }

  public void setItemMoved(boolean mMoved) {
    this.mMoved = mMoved;
  }

  @NonNull
  @Override
  public ParentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = mInflater.inflate(R.layout.book_keep_item_layout, parent, false);

    // Each holder gets its own child adapter here, once. Later binds only swap that adapter's data
    // and listener.
    RecyclerView rv = v.findViewById(R.id.mRecyclerView);
    InClassAdapterForNewBean inner = new InClassAdapterForNewBean(mActivity, new ArrayList<>());
    rv.setLayoutManager(new LinearLayoutManager(mActivity));
    rv.setItemAnimator(new DefaultItemAnimator());
    rv.setRecycledViewPool(sharedPool);
    rv.setAdapter(inner);

    return new ParentVH(v, inner);
  }

  @Override
  public void onBindViewHolder(@NonNull ParentVH holder, int position) {
    TodoBean item = mData.get(position);
    TitleTipTextView mTitleTipTextView = holder.mTitleTipTextView;
    TextView mTitleTipTextViewImage = holder.mTitleTipTextViewImage;
    TextView mTitleTipTextViewImageTime = holder.mTitleTipTextViewImageTime;
    LinearLayout mLayoutBG = holder.mLayoutBG;
    ImageView image = holder.image;
    View mLayout = holder.mLayout;
    View imageLayout = holder.imageLayout;
    TextView tv_time = holder.tv_time;

    TextView tv_tag_zhonglei = holder.tv_tag_zhonglei;

    // The tag is hidden first so a recycled holder does not keep a tag from an earlier item. It is
    // shown again only when all three conditions hold.
    tv_tag_zhonglei.setVisibility(View.GONE);

    if (NoteBookUtils.getNoteBookId() == -1 && !TextUtils.isEmpty(item.getNotebookName()) && !item.getNotebookName().equals(mActivity.getString(R.string.quanbudaiban))) {
      tv_tag_zhonglei.setVisibility(View.VISIBLE);
      tv_tag_zhonglei.setText(item.getNotebookName());
    }

    // Assumes the mLayoutBG background is a GradientDrawable. An item color of 0 counts as unset
    // and gets the fixed fallback color.
    GradientDrawable gradientDrawable = (GradientDrawable) mLayoutBG.getBackground();
    if (item.getMColor() == 0) {
      gradientDrawable.setColor(Color.parseColor("#b89bff"));
    } else {
      gradientDrawable.setColor(item.getMColor());
    }

    mLayout.setOnClickListener(v -> {
      if (mListener != null) mListener.onClick(item);
    });
    imageLayout.setOnClickListener(v -> {
      if (mListener != null) mListener.onClick(item);
    });
    // Type 1 rows show only the image layout and return early. The time, title, important
    // background and nested list below are not touched for them.
    if (item.getType() == 1) {
      mLayoutBG.setVisibility(View.GONE);
      imageLayout.setVisibility(View.VISIBLE);

      // thumbnail(0.5f) first shows the image at half size while the full load finishes.
      Glide.with(mActivity).load(item.getImageUrl()).thumbnail(0.5f).into(image);

      if (!TextUtils.isEmpty(item.getMUniqueTime())) {
        mTitleTipTextViewImageTime.setVisibility(View.VISIBLE);
        mTitleTipTextViewImageTime.setText(TimeConverter.convertTime(item.getMUniqueTime()));
      } else {
        mTitleTipTextViewImageTime.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(item.getMTitleName())) {
        mTitleTipTextViewImage.setVisibility(View.VISIBLE);
        mTitleTipTextViewImage.setText(item.getMTitleName());
      } else {
        mTitleTipTextViewImage.setVisibility(View.GONE);
      }

      // Important items get one fixed color on both image labels and other items get another. Both
      // labels are always set, so recycled holders are repainted.
      if (item.getIsImportant()) {
        mTitleTipTextViewImage.setTextColor(Color.parseColor("#ce0e2d"));
        mTitleTipTextViewImageTime.setTextColor(Color.parseColor("#ce0e2d"));
      } else {
        mTitleTipTextViewImage.setTextColor(Color.parseColor("#007DD1"));
        mTitleTipTextViewImageTime.setTextColor(Color.parseColor("#007DD1"));
      }

      return;
    } else {
      mLayoutBG.setVisibility(View.VISIBLE);
      imageLayout.setVisibility(View.GONE);
    }

    // Each optional field is hidden when empty, so a recycled holder never shows a previous item's
    // time or title.
    if (TextUtils.isEmpty(item.getMUniqueTime())) {
      tv_time.setVisibility(View.GONE);
    } else {
      tv_time.setVisibility(View.VISIBLE);
      tv_time.setText(TimeConverter.convertTime(item.getMUniqueTime()));
    }

    if (!TextUtils.isEmpty(item.getMTitleName())) {
      mTitleTipTextView.setVisibility(View.VISIBLE);
      mTitleTipTextView.setText(item.getMTitleName());
    } else {
      mTitleTipTextView.setVisibility(View.GONE);
    }

    if (item.getIsImportant()) {
      mTitleTipTextView.setTitleImportantBG();
    } else {
      mTitleTipTextView.setTitleNormalBG();
    }
    mTitleTipTextView.applyColorMode();

    List<TodoItemBean> childData = new ArrayList<>();
    if ("yes".equals(SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no"))) {
      for (TodoItemBean t : item.getTodoItemBeans()) {
        if (!t.getIsDone()) {
          childData.add(t);
        }
      }
    } else {
      for (TodoItemBean t : item.getTodoItemBeans()) {
        if (!t.getIsDone()) {
          childData.add(t);
        }
      }
      for (TodoItemBean t : item.getTodoItemBeans()) {
        if (t.getIsDone()) {
          childData.add(t);
        }
      }
    }
    LogUtils.Sming("childData " + JsonUtils.toJson(childData));
    // The listener is replaced on each bind, so its onClick reports the item now bound to this
    // holder, not one from an earlier bind.
    holder.childAdapter.setNewData(childData);
    holder.childAdapter.setOnClickListener(new InClassAdapterForNewBean.OnClickListener() {
      @Override
      public void onItemClick(TodoItemBean t, TextView v) {
        if (mListener != null) {
          mListener.onItemClick(t, v);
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
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  /**
   * onUpdate has an empty default, so implementers may skip it. The child adapter calls it after a
   * sub-item's done state is saved.
   */
  public interface OnClickListener {
    void onClick(TodoBean centerListBean);

    void onItemClick(TodoItemBean todoItemBean, TextView mTvSubtitle);

    default void onUpdate() {
    }
  }

  /**
   * Looks up every child view once per inflated row and keeps the child adapter that was created
   * with it.
   */
  static class ParentVH extends RecyclerView.ViewHolder {
    final TitleTipTextView mTitleTipTextView;
    final TextView mTitleTipTextViewImage;
    final TextView mTitleTipTextViewImageTime;
    final LinearLayout mLayoutBG;
    final RecyclerView mRecyclerView;
    final InClassAdapterForNewBean childAdapter;
    final ImageView image;
    final View mLayout;
    final View imageLayout;
    final TextView tv_time;
    final TextView tv_tag_zhonglei;

    ParentVH(@NonNull View itemView, InClassAdapterForNewBean adapter) {
      super(itemView);
      childAdapter = adapter;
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
    // Any failure, such as a position outside mData, yields NO_ID instead of throwing.
    try {
      return mData.get(position).getId();
    } catch (Throwable t) {
      return RecyclerView.NO_ID;
    }
  }

  @Override
  public void onItemMoved(int fromPosition, int toPosition) {
    // Positions outside mData are ignored, without notifying and without setting mMoved.
    if (fromPosition < 0 || toPosition < 0 || fromPosition >= mData.size() || toPosition >= mData.size()) {
      return; // 边界检查，防止越界
    }
    // Adjacent swaps shift the dragged item one step at a time. Moving from 1 to 3 in [A, B, C, D]
    // gives [A, C, B, D], then [A, C, D, B], the same result as a remove and insert.
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(mData, i, i + 1);
      }
    } else {
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(mData, i, i - 1);
      }
    }
    // Reports one move, so RecyclerView can animate it instead of rebinding every row.
    notifyItemMoved(fromPosition, toPosition);
    mMoved = true;
  }

  /**
   * Swipe removal does nothing here, so a swipe never changes mData.
   */
  @Override
  public void onItemRemoved(int position) {
    // 左右侧滑不需要删除
  }
}
