/*
 * Wraps the weight_title_tip_text_layout tree: bind finds a dot view and a message text view under
 * the root, and exposes the root LinearLayout itself a second time as mTitleTipRoot. Instances
 * come only from inflate or bind, and a missing child ends in a NullPointerException naming its
 * id.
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

public final class WeightTitleTipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mTitleTipDot;

  @NonNull
  public final TextView mTitleTipMsg;

  /**
   * Same object as rootView; bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout mTitleTipRoot;

  private WeightTitleTipTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View mTitleTipDot, @NonNull TextView mTitleTipMsg,
      @NonNull LinearLayout mTitleTipRoot) {
    this.rootView = rootView;
    this.mTitleTipDot = mTitleTipDot;
    this.mTitleTipMsg = mTitleTipMsg;
    this.mTitleTipRoot = mTitleTipRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTitleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTitleTipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not parent, reaches bind; parent only shapes
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.weight_title_tip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTitleTipTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // mTitleTipDot is checked first, so if both children are missing the message names its id.
    missingId: {
      id = R.id.mTitleTipDot;
      View mTitleTipDot = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipDot == null) {
        break missingId;
      }

      id = R.id.mTitleTipMsg;
      TextView mTitleTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipMsg == null) {
        break missingId;
      }

      // Taken without a lookup, since findChildViewById searches only below rootView and would not
      // match the root's own id; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mTitleTipRoot = (LinearLayout) rootView;

      return new WeightTitleTipTextLayoutBinding((LinearLayout) rootView, mTitleTipDot, mTitleTipMsg,
          mTitleTipRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
