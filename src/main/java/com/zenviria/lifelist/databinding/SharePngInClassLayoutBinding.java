/*
 * Binds share_png_in_class_layout. A CheckBox and a TextView are looked up below the LinearLayout
 * root, and the root itself is also exposed as mView. bind returns a binding only when both
 * lookups succeed and throws otherwise.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class SharePngInClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBought;

  @NonNull
  public final TextView mTVMultiSpecification;

  /**
   * The root view under a second name, holding the same object as rootView.
   */
  @NonNull
  public final LinearLayout mView;

  private SharePngInClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBought,
      @NonNull TextView mTVMultiSpecification, @NonNull LinearLayout mView) {
    this.rootView = rootView;
    this.cbBought = cbBought;
    this.mTVMultiSpecification = mTVMultiSpecification;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePngInClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePngInClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout root. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.share_png_in_class_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePngInClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If cbBought is absent, the block exits at the first check. mTVMultiSpecification is then
    // never looked up, and cbBought's ID is reported.
    missingId: {
      id = R.id.cbBought;
      CheckBox cbBought = ViewBindings.findChildViewById(rootView, id);
      if (cbBought == null) {
        break missingId;
      }

      id = R.id.mTVMultiSpecification;
      TextView mTVMultiSpecification = ViewBindings.findChildViewById(rootView, id);
      if (mTVMultiSpecification == null) {
        break missingId;
      }

      // Taken straight from rootView, so it cannot be missing.
      LinearLayout mView = (LinearLayout) rootView;

      return new SharePngInClassLayoutBinding((LinearLayout) rootView, cbBought,
          mTVMultiSpecification, mView);
    }
    // Expands the failing ID to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
