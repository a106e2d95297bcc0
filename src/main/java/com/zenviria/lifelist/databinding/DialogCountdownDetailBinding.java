/*
 * Holds the thirteen views of the dialog_countdown_detail layout under a LinearLayout root: eleven
 * TextViews, one ProgressBar and one plain View. The inflate methods build the tree and pass its
 * root to bind. bind finds the views by id in one fixed sequence and throws on the first that is
 * absent, so it builds either a binding with every field set or nothing at all. Callers then read
 * the public final fields directly, and getRoot gives the tree to put on screen.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogCountdownDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnShareImage;

  @NonNull
  public final TextView dialogCountdownDesc;

  @NonNull
  public final TextView dialogDays;

  @NonNull
  public final TextView dialogEmoji;

  @NonNull
  public final TextView dialogHours;

  @NonNull
  public final TextView dialogMinutes;

  /**
   * Typed ProgressBar, so bind only accepts a ProgressBar or a subclass under the id
   * dialog_progress.
   */
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogProgressText;

  /**
   * Declared as plain View, so any view class with the id dialog_pulse is accepted; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View dialogPulse;

  @NonNull
  public final TextView dialogSeconds;

  @NonNull
  public final TextView dialogTargetDate;

  @NonNull
  public final TextView dialogTitle;

  private DialogCountdownDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnShareImage, @NonNull TextView dialogCountdownDesc,
      @NonNull TextView dialogDays, @NonNull TextView dialogEmoji, @NonNull TextView dialogHours,
      @NonNull TextView dialogMinutes, @NonNull ProgressBar dialogProgress,
      @NonNull TextView dialogProgressText, @NonNull View dialogPulse,
      @NonNull TextView dialogSeconds, @NonNull TextView dialogTargetDate,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShareImage = btnShareImage;
    this.dialogCountdownDesc = dialogCountdownDesc;
    this.dialogDays = dialogDays;
    this.dialogEmoji = dialogEmoji;
    this.dialogHours = dialogHours;
    this.dialogMinutes = dialogMinutes;
    this.dialogProgress = dialogProgress;
    this.dialogProgressText = dialogProgressText;
    this.dialogPulse = dialogPulse;
    this.dialogSeconds = dialogSeconds;
    this.dialogTargetDate = dialogTargetDate;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent-free path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached here; parent, when given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_countdown_detail, parent, false);
    // parent is touched only when attachToParent is true, and the root is added before bind runs,
    // so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The lookups run in alphabetical order of id; if dialog_days and dialog_title were both
    // absent, the error would name dialog_days, because its lookup comes first and the block is
    // left at once.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share_image;
      TextView btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_desc;
      TextView dialogCountdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownDesc == null) {
        break missingId;
      }

      id = R.id.dialog_days;
      TextView dialogDays = ViewBindings.findChildViewById(rootView, id);
      if (dialogDays == null) {
        break missingId;
      }

      id = R.id.dialog_emoji;
      TextView dialogEmoji = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmoji == null) {
        break missingId;
      }

      id = R.id.dialog_hours;
      TextView dialogHours = ViewBindings.findChildViewById(rootView, id);
      if (dialogHours == null) {
        break missingId;
      }

      id = R.id.dialog_minutes;
      TextView dialogMinutes = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinutes == null) {
        break missingId;
      }

      id = R.id.dialog_progress;
      // A view with this id that is not a ProgressBar throws ClassCastException at this assignment
      // rather than being reported as missing.
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_progress_text;
      TextView dialogProgressText = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressText == null) {
        break missingId;
      }

      id = R.id.dialog_pulse;
      // Because the target type is View, this lookup can only fail by returning null, never
      // through a type mismatch.
      View dialogPulse = ViewBindings.findChildViewById(rootView, id);
      if (dialogPulse == null) {
        break missingId;
      }

      id = R.id.dialog_seconds;
      TextView dialogSeconds = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeconds == null) {
        break missingId;
      }

      id = R.id.dialog_target_date;
      TextView dialogTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogTargetDate == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout for this cast to hold.
      return new DialogCountdownDetailBinding((LinearLayout) rootView, btnClose, btnShareImage,
          dialogCountdownDesc, dialogDays, dialogEmoji, dialogHours, dialogMinutes, dialogProgress,
          dialogProgressText, dialogPulse, dialogSeconds, dialogTargetDate, dialogTitle);
    }
    // id is the value set just before the failing lookup, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
