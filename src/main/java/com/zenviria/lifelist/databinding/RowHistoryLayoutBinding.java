/*
 * Binds row_history_layout to typed references for nine required child views under a LinearLayout
 * root. inflate builds the view tree and passes it to bind, which resolves every ID. bind either
 * returns a binding with all fields set or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.adapter.TimelineView;

public final class RowHistoryLayoutBinding implements ViewBinding {
  /**
   * Root of the row layout, returned by getRoot(). bind casts it to LinearLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diaryAdapterItemLayoutBg;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final CardView mLayout;

  @NonNull
  public final TextView mTitleTipTextView;

  @NonNull
  public final TextView mfileSize;

  @NonNull
  public final LinearLayout textLayoutMarginSetting;

  /**
   * Typed as the project's TimelineView, so the view at time_marker must be that class or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView tvDownloadUrl;

  @NonNull
  public final TextView tvTime;

  private RowHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diaryAdapterItemLayoutBg, @NonNull ImageView mDelete,
      @NonNull CardView mLayout, @NonNull TextView mTitleTipTextView, @NonNull TextView mfileSize,
      @NonNull LinearLayout textLayoutMarginSetting, @NonNull TimelineView timeMarker,
      @NonNull TextView tvDownloadUrl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.diaryAdapterItemLayoutBg = diaryAdapterItemLayoutBg;
    this.mDelete = mDelete;
    this.mLayout = mLayout;
    this.mTitleTipTextView = mTitleTipTextView;
    this.mfileSize = mfileSize;
    this.textLayoutMarginSetting = textLayoutMarginSetting;
    this.timeMarker = timeMarker;
    this.tvDownloadUrl = tvDownloadUrl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the root's XML layout parameters are dropped, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root. The
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.row_history_layout, parent, false);
    // Attaching by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, so the constructor call at its end runs
    // only when all nine were found.
    missingId: {
      id = R.id.diary_adapter_item_layout_bg;
      LinearLayout diaryAdapterItemLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutBg == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mLayout;
      CardView mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTipTextView;
      TextView mTitleTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextView == null) {
        break missingId;
      }

      id = R.id.mfileSize;
      TextView mfileSize = ViewBindings.findChildViewById(rootView, id);
      if (mfileSize == null) {
        break missingId;
      }

      id = R.id.text_layout_margin_setting;
      LinearLayout textLayoutMarginSetting = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutMarginSetting == null) {
        break missingId;
      }

      id = R.id.time_marker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      id = R.id.tvDownloadUrl;
      TextView tvDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUrl == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported only when every earlier view exists.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowHistoryLayoutBinding((LinearLayout) rootView, diaryAdapterItemLayoutBg, mDelete,
          mLayout, mTitleTipTextView, mfileSize, textLayoutMarginSetting, timeMarker, tvDownloadUrl,
          tvTime);
    }
    // id still holds the ID that broke the block, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
