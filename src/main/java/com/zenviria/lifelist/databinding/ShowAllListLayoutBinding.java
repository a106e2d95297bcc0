/*
 * Binds show_all_list_layout, a LinearLayout root with five text views and a close image, each
 * stored as a public final field. inflate creates the tree from the layout resource and calls
 * bind, which finds each view by ID beneath the root. One null lookup ends the search and turns
 * into an exception naming that ID, so a returned binding has every view present. Callers read the
 * fields directly after construction, and no other state is kept.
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

public final class ShowAllListLayoutBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alltext;

  @NonNull
  public final TextView fuzhi;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvFinishExit;

  @NonNull
  public final TextView tvGotoDoor;

  private ShowAllListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView alltext,
      @NonNull TextView fuzhi, @NonNull ImageView mIvCloseDialog, @NonNull TextView mTitle,
      @NonNull TextView tvFinishExit, @NonNull TextView tvGotoDoor) {
    this.rootView = rootView;
    this.alltext = alltext;
    this.fuzhi = fuzhi;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.tvFinishExit = tvFinishExit;
    this.tvGotoDoor = tvGotoDoor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflate call so the manual addView below is the only attachment.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.show_all_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllListLayoutBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress, and so of the failing one once the block is
    // left.
    int id;
    missingId: {
      // Views are checked in the order alltext, fuzhi, mIvCloseDialog, mTitle, tv_finish_exit,
      // tv_goto_door. If fuzhi and mTitle are both missing, fuzhi is reported. A view found with a
      // type that does not match its local variable fails the assignment with ClassCastException
      // instead.
      id = R.id.alltext;
      TextView alltext = ViewBindings.findChildViewById(rootView, id);
      if (alltext == null) {
        break missingId;
      }

      id = R.id.fuzhi;
      TextView fuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fuzhi == null) {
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

      id = R.id.tv_goto_door;
      TextView tvGotoDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDoor == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. The cast fails if the layout
      // root is not a LinearLayout.
      return new ShowAllListLayoutBinding((LinearLayout) rootView, alltext, fuzhi, mIvCloseDialog,
          mTitle, tvFinishExit, tvGotoDoor);
    }
    // The resource name is built only on the failure path, after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
