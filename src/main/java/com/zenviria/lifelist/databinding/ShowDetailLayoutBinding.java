/*
 * Binds show_detail_layout, whose LinearLayout root holds two AppCompatTextView fields, three
 * TextView fields and a close ImageView. inflate builds the tree and hands it to bind. bind looks
 * up each view by ID in declaration order, and the first ID that resolves to nothing stops the
 * process with an exception. The constructor is private, so every instance comes from a successful
 * bind. Each reference field is final and stays valid for as long as the bound tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShowDetailLayoutBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout's btn_copy_detail element only has to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnCopyDetail;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mSureCardView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final AppCompatTextView showDetailLayoutEtShowMsg;

  @NonNull
  public final AppCompatTextView tvItemCompleteTime;

  private ShowDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyDetail,
      @NonNull ImageView mIvCloseDialog, @NonNull TextView mSureCardView, @NonNull TextView mTitle,
      @NonNull AppCompatTextView showDetailLayoutEtShowMsg,
      @NonNull AppCompatTextView tvItemCompleteTime) {
    this.rootView = rootView;
    this.btnCopyDetail = btnCopyDetail;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
    this.showDetailLayoutEtShowMsg = showDetailLayoutEtShowMsg;
    this.tvItemCompleteTime = tvItemCompleteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the root starts without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent when it is given, while attaching is left to the check
    // below. A true attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.show_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDetailLayoutBinding bind(@NonNull View rootView) {
    // This is reassigned before each lookup, so after a failure it still names the view that was
    // missing.
    int id;
    missingId: {
      // The first null lookup breaks out. With both btn_copy_detail and tv_item_complete_time
      // absent, only btn_copy_detail is reported.
      id = R.id.btn_copy_detail;
      TextView btnCopyDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDetail == null) {
        break missingId;
      }

      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      TextView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.show_detail_layout_et_show_msg;
      // The generic lookup is assigned to AppCompatTextView, so a view of a different class under
      // this ID raises ClassCastException here.
      AppCompatTextView showDetailLayoutEtShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (showDetailLayoutEtShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_complete_time;
      AppCompatTextView tvItemCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompleteTime == null) {
        break missingId;
      }

      // Only all six views being found reaches this line. The cast requires the layout root to be
      // a LinearLayout.
      return new ShowDetailLayoutBinding((LinearLayout) rootView, btnCopyDetail, mIvCloseDialog,
          mSureCardView, mTitle, showDetailLayoutEtShowMsg, tvItemCompleteTime);
    }
    // This is the break target. It converts the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
