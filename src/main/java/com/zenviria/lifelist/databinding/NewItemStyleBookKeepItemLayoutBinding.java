/*
 * Binds the new_item_style_book_keep_item_layout view, whose root is a CardView. Its fields hold
 * an ImageView, a LinearLayout, a RecyclerView, a TitleTipTextView and two TextViews, plus
 * mLayout, which is the root itself. Inflation creates the view without attaching it, optionally
 * adds it to a parent, then calls bind. bind resolves the children in order and throws with the
 * resource name of the first one missing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.TitleTipTextView;

public final class NewItemStyleBookKeepItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemLayoutShowOrHide;

  /**
   * Refers to the same CardView as getRoot(), so a change made through one reference is seen
   * through the other.
   */
  @NonNull
  public final CardView mLayout;

  @NonNull
  public final LinearLayout mLayoutBG;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleTipTextView mTitleTipTextView;

  @NonNull
  public final TextView tvTagZhonglei;

  @NonNull
  public final TextView tvTime;

  private NewItemStyleBookKeepItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView itemLayoutShowOrHide, @NonNull CardView mLayout,
      @NonNull LinearLayout mLayoutBG, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleTipTextView mTitleTipTextView, @NonNull TextView tvTagZhonglei,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayoutShowOrHide = itemLayoutShowOrHide;
    this.mLayout = mLayout;
    this.mLayoutBG = mLayoutBG;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTipTextView = mTitleTipTextView;
    this.tvTagZhonglei = tvTagZhonglei;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemStyleBookKeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemStyleBookKeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the CardView root rather than the parent. A true attachToParent
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_item_style_book_keep_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemStyleBookKeepItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_layout_show_or_hide;
      ImageView itemLayoutShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutShowOrHide == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById skips the root. The cast runs after
      // the first lookup, so a non-CardView root fails with ClassCastException only once
      // item_layout_show_or_hide has been found.
      CardView mLayout = (CardView) rootView;

      id = R.id.mLayoutBG;
      LinearLayout mLayoutBG = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBG == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTipTextView;
      // The layout must declare TitleTipTextView, or a subclass, under mTitleTipTextView; another
      // widget class gives ClassCastException at this assignment.
      TitleTipTextView mTitleTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextView == null) {
        break missingId;
      }

      id = R.id.tv_tag_zhonglei;
      TextView tvTagZhonglei = ViewBindings.findChildViewById(rootView, id);
      if (tvTagZhonglei == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NewItemStyleBookKeepItemLayoutBinding((CardView) rootView, itemLayoutShowOrHide,
          mLayout, mLayoutBG, mRecyclerView, mTitleTipTextView, tvTagZhonglei, tvTime);
    }
    // For example, if tv_time is the only missing child, every earlier lookup passes, the block
    // breaks at the last step, and the message ends with ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
