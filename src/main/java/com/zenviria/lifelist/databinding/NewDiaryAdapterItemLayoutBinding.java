/*
 * Binds the new_diary_adapter_item_layout view, a LinearLayout root with fifteen required
 * children: five LinearLayouts, six TextViews, one ImageView, two plain Views and a TimelineView.
 * A caller either inflates it through inflate or binds an existing view, and both paths end in
 * bind. bind checks the children in the order they appear and throws on the first one that is
 * absent. An instance therefore guarantees all sixteen references, the root included, are
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.adapter.TimelineView;

public final class NewDiaryAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, unlike the child fields, which are public final and read
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class under accent_bar, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View accentBar;

  @NonNull
  public final LinearLayout diaryAdapterItemLayoutBg;

  @NonNull
  public final ImageView diaryAdapterItemLayoutFirstImage;

  @NonNull
  public final LinearLayout diaryAdapterItemLayoutFirstImageLayout;

  @NonNull
  public final TextView diaryAdapterItemLayoutFirstText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView mTitleTipTextView;

  @NonNull
  public final LinearLayout textLayoutMarginSetting;

  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final LinearLayout timeRowGrid;

  @NonNull
  public final LinearLayout topInfoRow;

  @NonNull
  public final TextView tvDateBadge;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeGrid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private NewDiaryAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View accentBar, @NonNull LinearLayout diaryAdapterItemLayoutBg,
      @NonNull ImageView diaryAdapterItemLayoutFirstImage,
      @NonNull LinearLayout diaryAdapterItemLayoutFirstImageLayout,
      @NonNull TextView diaryAdapterItemLayoutFirstText, @NonNull View dividerLine,
      @NonNull TextView mTitleTipTextView, @NonNull LinearLayout textLayoutMarginSetting,
      @NonNull TimelineView timeMarker, @NonNull LinearLayout timeRowGrid,
      @NonNull LinearLayout topInfoRow, @NonNull TextView tvDateBadge, @NonNull TextView tvMood,
      @NonNull TextView tvTime, @NonNull TextView tvTimeGrid) {
    this.rootView = rootView;
    this.accentBar = accentBar;
    this.diaryAdapterItemLayoutBg = diaryAdapterItemLayoutBg;
    this.diaryAdapterItemLayoutFirstImage = diaryAdapterItemLayoutFirstImage;
    this.diaryAdapterItemLayoutFirstImageLayout = diaryAdapterItemLayoutFirstImageLayout;
    this.diaryAdapterItemLayoutFirstText = diaryAdapterItemLayoutFirstText;
    this.dividerLine = dividerLine;
    this.mTitleTipTextView = mTitleTipTextView;
    this.textLayoutMarginSetting = textLayoutMarginSetting;
    this.timeMarker = timeMarker;
    this.timeRowGrid = timeRowGrid;
    this.topInfoRow = topInfoRow;
    this.tvDateBadge = tvDateBadge;
    this.tvMood = tvMood;
    this.tvTime = tvTime;
    this.tvTimeGrid = tvTimeGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDiaryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDiaryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the root that bind expects. The optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.new_diary_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDiaryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id before its lookup so the throw after the block can report exactly
    // which view failed. Moving a lookup without its id assignment would misreport the missing
    // view.
    missingId: {
      id = R.id.accent_bar;
      View accentBar = ViewBindings.findChildViewById(rootView, id);
      if (accentBar == null) {
        break missingId;
      }

      id = R.id.diary_adapter_item_layout_bg;
      LinearLayout diaryAdapterItemLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutBg == null) {
        break missingId;
      }

      id = R.id.diary_adapter_item_layout_first_image;
      ImageView diaryAdapterItemLayoutFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutFirstImage == null) {
        break missingId;
      }

      id = R.id.diary_adapter_item_layout_first_image_layout;
      LinearLayout diaryAdapterItemLayoutFirstImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutFirstImageLayout == null) {
        break missingId;
      }

      id = R.id.diary_adapter_item_layout_first_text;
      TextView diaryAdapterItemLayoutFirstText = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutFirstText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.mTitleTipTextView;
      TextView mTitleTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextView == null) {
        break missingId;
      }

      id = R.id.text_layout_margin_setting;
      LinearLayout textLayoutMarginSetting = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutMarginSetting == null) {
        break missingId;
      }

      id = R.id.time_marker;
      // time_marker must be declared as TimelineView or a subclass; a mismatch throws
      // ClassCastException at this assignment, not the missing-ID exception.
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      id = R.id.time_row_grid;
      LinearLayout timeRowGrid = ViewBindings.findChildViewById(rootView, id);
      if (timeRowGrid == null) {
        break missingId;
      }

      id = R.id.top_info_row;
      LinearLayout topInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (topInfoRow == null) {
        break missingId;
      }

      id = R.id.tv_date_badge;
      TextView tvDateBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBadge == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_grid;
      TextView tvTimeGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGrid == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups succeeded. The root cast also requires the
      // view given to bind to be a LinearLayout.
      return new NewDiaryAdapterItemLayoutBinding((LinearLayout) rootView, accentBar,
          diaryAdapterItemLayoutBg, diaryAdapterItemLayoutFirstImage,
          diaryAdapterItemLayoutFirstImageLayout, diaryAdapterItemLayoutFirstText, dividerLine,
          mTitleTipTextView, textLayoutMarginSetting, timeMarker, timeRowGrid, topInfoRow,
          tvDateBadge, tvMood, tvTime, tvTimeGrid);
    }
    // Only the first missing child is reported. If accent_bar and tv_time_grid were both absent,
    // the lookups break at accent_bar and never check the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
