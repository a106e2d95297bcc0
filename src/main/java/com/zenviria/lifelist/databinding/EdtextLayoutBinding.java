/*
 * Binds an input dialog whose LinearLayout root holds a message EditText, a close ImageView, a
 * CardView used as the confirm area, and a title TextView. inflate creates the views, adds them to
 * a parent only when asked, and passes the root to bind. bind looks up each child in order and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class EdtextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShowMsg;

  @NonNull
  public final ImageView mIvCloseDialog;

  /**
   * The confirm area is exposed as a CardView, not as a button, so a click listener would be set
   * on the card itself.
   */
  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  private EdtextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etShowMsg,
      @NonNull ImageView mIvCloseDialog, @NonNull CardView mSureCardView,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.etShowMsg = etShowMsg;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdtextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdtextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added by hand when attachToParent is true. Calling with
    // true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.edtext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdtextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: et_show_msg, mIvCloseDialog, mSureCardView, mTitle. Because id is
    // reassigned just before each search, the id left at a break is always the one that came back
    // null.
    missingId: {
      id = R.id.et_show_msg;
      EditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsg == null) {
        break missingId;
      }

      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only for this layout's own tree.
      return new EdtextLayoutBinding((LinearLayout) rootView, etShowMsg, mIvCloseDialog,
          mSureCardView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
