/*
 * Holds the views of get_result_for_net_sure_layout: a LinearLayout root containing a ProgressBar,
 * a CardView and three text views, mTitle, quedingtuichu and sureLayoutTip. Both inflate overloads
 * end in bind, which resolves the five children in order and throws for the first one that is
 * absent. A built holder therefore always has all five set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class GetResultForNetSureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView quedingtuichu;

  @NonNull
  public final TextView sureLayoutTip;

  /**
   * Three of the arguments share the TextView type, so their order here must match the call in
   * bind; the compiler cannot catch a swap.
   */
  private GetResultForNetSureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull CardView mSureCardView, @NonNull TextView mTitle,
      @NonNull TextView quedingtuichu, @NonNull TextView sureLayoutTip) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
    this.quedingtuichu = quedingtuichu;
    this.sureLayoutTip = sureLayoutTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetResultForNetSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetResultForNetSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent's type, and the return
    // value remains the inflated root.
    View root = inflater.inflate(R.layout.get_result_for_net_sure_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetResultForNetSureLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      // GoToDoorLayoutBinding also uses R.id.mTitle. Each lookup searches only below its own
      // rootView, so the two layouts do not interfere.
      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.quedingtuichu;
      TextView quedingtuichu = ViewBindings.findChildViewById(rootView, id);
      if (quedingtuichu == null) {
        break missingId;
      }

      id = R.id.sure_layout_tip;
      TextView sureLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (sureLayoutTip == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a wrong root type surfaces only
      // once every child has been found.
      return new GetResultForNetSureLayoutBinding((LinearLayout) rootView, mProgressBar,
          mSureCardView, mTitle, quedingtuichu, sureLayoutTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
