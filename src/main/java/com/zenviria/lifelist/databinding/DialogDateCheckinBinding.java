/*
 * Holds the views of the dialog_date_checkin layout: a LinearLayout root, two nested LinearLayouts
 * and five TextViews. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind looks the views up one at a time and stops at the first missing id, throwing a
 * NullPointerException that names it. On success every public field refers to a view inside the
 * root returned by getRoot.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogDateCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * Typed LinearLayout, as is layoutUncompleted, so each id must belong to a LinearLayout or a
   * subclass in the layout.
   */
  @NonNull
  public final LinearLayout layoutCompleted;

  @NonNull
  public final LinearLayout layoutUncompleted;

  @NonNull
  public final TextView tvCompletedLabel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogWeekday;

  @NonNull
  public final TextView tvUncompletedLabel;

  /**
   * Only bind calls this, and only once all seven lookups have succeeded.
   */
  private DialogDateCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout layoutCompleted, @NonNull LinearLayout layoutUncompleted,
      @NonNull TextView tvCompletedLabel, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogWeekday, @NonNull TextView tvUncompletedLabel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutCompleted = layoutCompleted;
    this.layoutUncompleted = layoutUncompleted;
    this.tvCompletedLabel = tvCompletedLabel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogWeekday = tvDialogWeekday;
    this.tvUncompletedLabel = tvUncompletedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is done by hand below so that bind runs on
    // the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_date_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateCheckinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_completed;
      // The variable's type drives the inferred result, so a view with this id that is not a
      // LinearLayout raises ClassCastException here.
      LinearLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layout_uncompleted;
      LinearLayout layoutUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutUncompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_label;
      TextView tvCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_weekday;
      TextView tvDialogWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWeekday == null) {
        break missingId;
      }

      id = R.id.tv_uncompleted_label;
      TextView tvUncompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUncompletedLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field.
      return new DialogDateCheckinBinding((LinearLayout) rootView, btnClose, layoutCompleted,
          layoutUncompleted, tvCompletedLabel, tvDialogTitle, tvDialogWeekday, tvUncompletedLabel);
    }
    // Runs only after a break, with id holding the first id that was not found; for example, a
    // layout lacking tv_dialog_title but having the three earlier views reports tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
