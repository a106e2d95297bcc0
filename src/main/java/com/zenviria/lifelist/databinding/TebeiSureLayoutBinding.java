/*
 * Maps four child views of tebei_sure_layout onto final fields: two CardViews, an ImageView and a
 * TextView. inflate builds the tree and hands its root to bind, which looks up the ids in a fixed
 * order. A NullPointerException naming the first absent id is thrown instead of returning a
 * binding with nulls.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding for the layout file named tebei_sure_layout.xml.
 */
public final class TebeiSureLayoutBinding implements ViewBinding {
  /**
   * Set once in the constructor from the root passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buzaitixing;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  private TebeiSureLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView buzaitixing,
      @NonNull ImageView mIvCloseDialog, @NonNull CardView mSureCardView,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.buzaitixing = buzaitixing;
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
  public static TebeiSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TebeiSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params sized for that
    // container without attaching it; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.tebei_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TebeiSureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvCloseDialog, mSureCardView and mTitle reuse ids that SureLayoutBinding and
      // TimeLayoutBinding also look up. Each bind searches only beneath its own root, so these
      // fields always belong to this layout's tree.
      id = R.id.buzaitixing;
      CardView buzaitixing = ViewBindings.findChildViewById(rootView, id);
      if (buzaitixing == null) {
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

      // Built only when all four lookups succeed; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new TebeiSureLayoutBinding((LinearLayout) rootView, buzaitixing, mIvCloseDialog,
          mSureCardView, mTitle);
    }
    // For example, if buzaitixing is missing, the first check breaks out at once and the message
    // names R.id.buzaitixing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
