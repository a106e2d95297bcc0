/*
 * Holds direct references to the views of the data_back_up_dialog_layout layout, so callers can
 * reach its buttons, title, progress bar, close icon and tip text without repeated lookups. An
 * instance comes either from inflate, which builds the view tree from the layout resource and then
 * calls bind, or from passing an already inflated root straight to bind. bind resolves each child
 * by ID and either returns a fully populated instance or throws, so every public field of a
 * returned instance is non-null. The instance does not change after construction.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DataBackUpDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dataBackUpDialogLayoutButtonNewPhone;

  @NonNull
  public final Button dataBackUpDialogLayoutButtonThisPhone;

  @NonNull
  public final Button dataBackUpDialogLayoutButtonThisPhoneSure;

  @NonNull
  public final RelativeLayout dataBackUpDialogLayoutButtonThisPhoneTipLayout;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final Button queding;

  @NonNull
  public final ImageView shujuchuanshuOldDialogLayoutImage;

  @NonNull
  public final LinearLayout shujuchuanshuOldDialogLayoutImageLayout;

  @NonNull
  public final TextView tip;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private DataBackUpDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dataBackUpDialogLayoutButtonNewPhone,
      @NonNull Button dataBackUpDialogLayoutButtonThisPhone,
      @NonNull Button dataBackUpDialogLayoutButtonThisPhoneSure,
      @NonNull RelativeLayout dataBackUpDialogLayoutButtonThisPhoneTipLayout,
      @NonNull ImageView mIvCloseDialog, @NonNull ProgressBar mProgressBar,
      @NonNull TextView mTitle, @NonNull Button queding,
      @NonNull ImageView shujuchuanshuOldDialogLayoutImage,
      @NonNull LinearLayout shujuchuanshuOldDialogLayoutImageLayout, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dataBackUpDialogLayoutButtonNewPhone = dataBackUpDialogLayoutButtonNewPhone;
    this.dataBackUpDialogLayoutButtonThisPhone = dataBackUpDialogLayoutButtonThisPhone;
    this.dataBackUpDialogLayoutButtonThisPhoneSure = dataBackUpDialogLayoutButtonThisPhoneSure;
    this.dataBackUpDialogLayoutButtonThisPhoneTipLayout = dataBackUpDialogLayoutButtonThisPhoneTipLayout;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mProgressBar = mProgressBar;
    this.mTitle = mTitle;
    this.queding = queding;
    this.shujuchuanshuOldDialogLayoutImage = shujuchuanshuOldDialogLayoutImage;
    this.shujuchuanshuOldDialogLayoutImageLayout = shujuchuanshuOldDialogLayoutImageLayout;
    this.tip = tip;
  }

  /**
   * Returns the root view passed to bind; placing it in a window or container is left to the
   * caller unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no container from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static DataBackUpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, then binds. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static DataBackUpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, which is
    // what bind needs; parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.data_back_up_dialog_layout, parent, false);
    // Attaching with addView afterward gives the same end result as attachToRoot true while still
    // passing the layout root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataBackUpDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is assigned before each search so that, after a break, it
    // names the view that was not found.
    int id;
    // Each lookup leaves this labeled block on null, skipping the constructor and falling through
    // to the exception below. Lookups run in a fixed order, so only the first missing view is
    // reported: if the close icon and the tip are both absent, the message names mIvCloseDialog.
    missingId: {
      id = R.id.data_back_up_dialog_layout_button_new_phone;
      Button dataBackUpDialogLayoutButtonNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpDialogLayoutButtonNewPhone == null) {
        break missingId;
      }

      id = R.id.data_back_up_dialog_layout_button_this_phone;
      Button dataBackUpDialogLayoutButtonThisPhone = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpDialogLayoutButtonThisPhone == null) {
        break missingId;
      }

      id = R.id.data_back_up_dialog_layout_button_this_phone_sure;
      Button dataBackUpDialogLayoutButtonThisPhoneSure = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpDialogLayoutButtonThisPhoneSure == null) {
        break missingId;
      }

      id = R.id.data_back_up_dialog_layout_button_this_phone_tip_layout;
      RelativeLayout dataBackUpDialogLayoutButtonThisPhoneTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpDialogLayoutButtonThisPhoneTipLayout == null) {
        break missingId;
      }

      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_image;
      ImageView shujuchuanshuOldDialogLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutImage == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_image_layout;
      LinearLayout shujuchuanshuOldDialogLayoutImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutImageLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's top element
      // is a LinearLayout.
      return new DataBackUpDialogLayoutBinding((LinearLayout) rootView,
          dataBackUpDialogLayoutButtonNewPhone, dataBackUpDialogLayoutButtonThisPhone,
          dataBackUpDialogLayoutButtonThisPhoneSure, dataBackUpDialogLayoutButtonThisPhoneTipLayout,
          mIvCloseDialog, mProgressBar, mTitle, queding, shujuchuanshuOldDialogLayoutImage,
          shujuchuanshuOldDialogLayoutImageLayout, tip);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a partly filled binding, which keeps
    // the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
