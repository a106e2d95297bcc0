/*
 * Binds a dialog-style layout with a LinearLayout root. It exposes a TextInputEditText for input,
 * a close ImageView, a title, and two action TextViews: finish-exit and goto-door. Callers inflate
 * it, optionally attaching it to a parent, or pass an existing view to bind. bind checks all five
 * children before it builds the binding, so every public field is non-null on any instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zenviria.lifelist.R;

public final class DiaryTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextInputEditText from the material library. It is typed as that subclass, so callers can
   * use its extra behaviour without a cast.
   */
  @NonNull
  public final TextInputEditText editTextText;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvFinishExit;

  @NonNull
  public final TextView tvGotoDoorDiaryTipLayout;

  /**
   * Reachable only from bind, which passes views it has already confirmed are non-null.
   */
  private DiaryTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextText, @NonNull ImageView mIvCloseDialog,
      @NonNull TextView mTitle, @NonNull TextView tvFinishExit,
      @NonNull TextView tvGotoDoorDiaryTipLayout) {
    this.rootView = rootView;
    this.editTextText = editTextText;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.tvFinishExit = tvFinishExit;
    this.tvGotoDoorDiaryTipLayout = tvGotoDoorDiaryTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent set layout params without the inflater attaching the view;
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.diary_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run editTextText, mIvCloseDialog, mTitle, tv_finish_exit,
    // tv_goto_door_diary_tip_layout. For example, if only mTitle is missing, the first two
    // succeed, id becomes R.id.mTitle, and the break skips the rest.
    missingId: {
      id = R.id.editTextText;
      TextInputEditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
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

      id = R.id.tv_finish_exit;
      TextView tvFinishExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishExit == null) {
        break missingId;
      }

      id = R.id.tv_goto_door_diary_tip_layout;
      TextView tvGotoDoorDiaryTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDoorDiaryTipLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; binding a view from a layout with any other root type
      // throws ClassCastException.
      return new DiaryTipLayoutBinding((LinearLayout) rootView, editTextText, mIvCloseDialog,
          mTitle, tvFinishExit, tvGotoDoorDiaryTipLayout);
    }
    // Builds the message from the resource name of whichever id failed, then throws
    // NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
