/*
 * Binds show_first_layout, a LinearLayout root with a close image and four text views, all kept as
 * public final fields. inflate builds the tree and passes it to bind, and bind can also take a
 * tree built elsewhere. Each view is found once by ID, in a fixed order. The first one not found
 * turns into a NullPointerException carrying its resource name, so callers never get a binding
 * with an absent view.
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

public final class ShowFirstLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the argument of bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView showFirstLayoutExit;

  @NonNull
  public final TextView tvLookYisi;

  @NonNull
  public final TextView tvShowFirstLayoutAgree;

  private ShowFirstLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCloseDialog,
      @NonNull TextView mTitle, @NonNull TextView showFirstLayoutExit,
      @NonNull TextView tvLookYisi, @NonNull TextView tvShowFirstLayoutAgree) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.showFirstLayoutExit = showFirstLayoutExit;
    this.tvLookYisi = tvLookYisi;
    this.tvShowFirstLayoutAgree = tvShowFirstLayoutAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attaching is done by hand below when requested.
    // That requires parent to be non-null.
    View root = inflater.inflate(R.layout.show_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFirstLayoutBinding bind(@NonNull View rootView) {
    // This is set before each lookup, and it carries the failing ID out of the labeled block.
    int id;
    missingId: {
      // The lookups run mIvCloseDialog, mTitle, show_first_layout_exit, tv_look_yisi,
      // tv_show_first_layout_agree. With tv_look_yisi and tv_show_first_layout_agree both absent,
      // the message names tv_look_yisi. A found view whose class does not match its variable
      // throws ClassCastException instead.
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

      id = R.id.show_first_layout_exit;
      TextView showFirstLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (showFirstLayoutExit == null) {
        break missingId;
      }

      id = R.id.tv_look_yisi;
      TextView tvLookYisi = ViewBindings.findChildViewById(rootView, id);
      if (tvLookYisi == null) {
        break missingId;
      }

      id = R.id.tv_show_first_layout_agree;
      TextView tvShowFirstLayoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFirstLayoutAgree == null) {
        break missingId;
      }

      // This runs only after all five views are resolved. The cast requires a LinearLayout root.
      return new ShowFirstLayoutBinding((LinearLayout) rootView, mIvCloseDialog, mTitle,
          showFirstLayoutExit, tvLookYisi, tvShowFirstLayoutAgree);
    }
    // This is the failure path only. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
