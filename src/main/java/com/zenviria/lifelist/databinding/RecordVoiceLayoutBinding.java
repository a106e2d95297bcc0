/*
 * Binds the record_voice_layout layout: seven required children under a LinearLayout root, made up
 * of two Buttons, four TextViews and one ImageView. Both inflate overloads create the tree from
 * that layout and pass it to bind. bind looks up each id in turn and builds the binding only when
 * every one is found. A missing id ends bind with a NullPointerException that carries that id's
 * resource name.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class RecordVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bofang;

  @NonNull
  public final TextView durationTextView;

  /**
   * Typed as TextView, so a layout that declares this element as a Button still binds, because
   * Button extends TextView, but the field exposes only TextView members.
   */
  @NonNull
  public final TextView fangqiLuzhi;

  @NonNull
  public final Button luzhong;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView quedingLuzhi;

  private RecordVoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bofang,
      @NonNull TextView durationTextView, @NonNull TextView fangqiLuzhi, @NonNull Button luzhong,
      @NonNull ImageView mIvCloseDialog, @NonNull TextView mTitle,
      @NonNull TextView quedingLuzhi) {
    this.rootView = rootView;
    this.bofang = bofang;
    this.durationTextView = durationTextView;
    this.fangqiLuzhi = fangqiLuzhi;
    this.luzhong = luzhong;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.quedingLuzhi = quedingLuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.record_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order: bofang, duration_text_view, fangqi_luzhi, luzhong,
    // mIvCloseDialog, mTitle, queding_luzhi. Each one sets id first. If luzhong is missing, for
    // example, the first three succeed, id becomes R.id.luzhong, and the break skips the last
    // three.
    missingId: {
      id = R.id.bofang;
      Button bofang = ViewBindings.findChildViewById(rootView, id);
      if (bofang == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.fangqi_luzhi;
      TextView fangqiLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fangqiLuzhi == null) {
        break missingId;
      }

      id = R.id.luzhong;
      Button luzhong = ViewBindings.findChildViewById(rootView, id);
      if (luzhong == null) {
        break missingId;
      }

      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.queding_luzhi;
      TextView quedingLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (quedingLuzhi == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new RecordVoiceLayoutBinding((LinearLayout) rootView, bofang, durationTextView,
          fangqiLuzhi, luzhong, mIvCloseDialog, mTitle, quedingLuzhi);
    }
    // Converts the id left by the failed step into its resource name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
