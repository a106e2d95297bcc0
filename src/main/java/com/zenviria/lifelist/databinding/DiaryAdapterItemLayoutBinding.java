/*
 * Binds a card-style list item whose root CardView is also exposed as the field mLayout. The item
 * also exposes a background LinearLayout, a first image with its RelativeLayout holder, a
 * first-text view, a title tip, a margin-setting LinearLayout and a time TextView. inflate turns
 * the layout into views and optionally adds them to a parent, then bind resolves each child by id.
 * bind builds the binding only after every lookup succeeds; otherwise it throws, naming the
 * missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DiaryAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout diaryAdapterItemLayoutBg;

  @NonNull
  public final ImageView diaryAdapterItemLayoutFirstImage;

  @NonNull
  public final RelativeLayout diaryAdapterItemLayoutFirstImageLayout;

  @NonNull
  public final TextView diaryAdapterItemLayoutFirstText;

  /**
   * Points to the same object as rootView, so mLayout and getRoot() return one CardView, not a
   * nested card.
   */
  @NonNull
  public final CardView mLayout;

  @NonNull
  public final TextView mTitleTipTextView;

  @NonNull
  public final LinearLayout textLayoutMarginSetting;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes nine views in all. rootView and mLayout are passed the same reference by bind.
   */
  private DiaryAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout diaryAdapterItemLayoutBg,
      @NonNull ImageView diaryAdapterItemLayoutFirstImage,
      @NonNull RelativeLayout diaryAdapterItemLayoutFirstImageLayout,
      @NonNull TextView diaryAdapterItemLayoutFirstText, @NonNull CardView mLayout,
      @NonNull TextView mTitleTipTextView, @NonNull LinearLayout textLayoutMarginSetting,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.diaryAdapterItemLayoutBg = diaryAdapterItemLayoutBg;
    this.diaryAdapterItemLayoutFirstImage = diaryAdapterItemLayoutFirstImage;
    this.diaryAdapterItemLayoutFirstImageLayout = diaryAdapterItemLayoutFirstImageLayout;
    this.diaryAdapterItemLayoutFirstText = diaryAdapterItemLayoutFirstText;
    this.mLayout = mLayout;
    this.mTitleTipTextView = mTitleTipTextView;
    this.textLayoutMarginSetting = textLayoutMarginSetting;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when asked. An adapter that passes
    // its parent with false gets correct item layout params and leaves attaching to the list
    // itself.
    View root = inflater.inflate(R.layout.diary_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. The seven
    // children are checked in field order: bg, first image, first image layout, first text, title
    // tip, margin setting, time.
    missingId: {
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
      RelativeLayout diaryAdapterItemLayoutFirstImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutFirstImageLayout == null) {
        break missingId;
      }

      id = R.id.diary_adapter_item_layout_first_text;
      TextView diaryAdapterItemLayoutFirstText = ViewBindings.findChildViewById(rootView, id);
      if (diaryAdapterItemLayoutFirstText == null) {
        break missingId;
      }

      // No lookup is done for mLayout. It is the root cast to CardView, and id is left unchanged,
      // so a failure can never report it as missing.
      CardView mLayout = (CardView) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A second cast of the same root. If rootView is not a CardView, the earlier cast for
      // mLayout has already thrown ClassCastException.
      return new DiaryAdapterItemLayoutBinding((CardView) rootView, diaryAdapterItemLayoutBg,
          diaryAdapterItemLayoutFirstImage, diaryAdapterItemLayoutFirstImageLayout,
          diaryAdapterItemLayoutFirstText, mLayout, mTitleTipTextView, textLayoutMarginSetting,
          tvTime);
    }
    // Only reached by a break, so id is always a real lookup id and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
