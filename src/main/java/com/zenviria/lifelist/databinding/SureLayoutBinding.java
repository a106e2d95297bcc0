/*
 * Gives typed access to the views of the sure_layout layout. Either inflate overload builds the
 * tree from R.layout.sure_layout and passes its root to bind, which finds seven child views by id
 * and keeps them in final fields. bind can also wrap a root inflated elsewhere. The constructor is
 * private and is called only after every lookup succeeds, so a SureLayoutBinding is never partly
 * filled.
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

public final class SureLayoutBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView guanbitanchuang;

  @NonNull
  public final TextView guanbitanchuangButtonTip;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView quedingtuichu;

  @NonNull
  public final TextView sureLayoutTip;

  private SureLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView guanbitanchuang,
      @NonNull TextView guanbitanchuangButtonTip, @NonNull ImageView mIvCloseDialog,
      @NonNull CardView mSureCardView, @NonNull TextView mTitle, @NonNull TextView quedingtuichu,
      @NonNull TextView sureLayoutTip) {
    this.rootView = rootView;
    this.guanbitanchuang = guanbitanchuang;
    this.guanbitanchuangButtonTip = guanbitanchuangButtonTip;
    this.mIvCloseDialog = mIvCloseDialog;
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
  public static SureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent is available to supply layout params for the root,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and
    // attachToRoot stays false; attaching happens in the next step through addView. A null parent
    // with attachToParent true therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id set to the first view missing
    // in this order. For example, if only mTitle were absent, the four lookups before it succeed
    // and the error names mTitle's id.
    missingId: {
      id = R.id.guanbitanchuang;
      CardView guanbitanchuang = ViewBindings.findChildViewById(rootView, id);
      if (guanbitanchuang == null) {
        break missingId;
      }

      id = R.id.guanbitanchuang_button_tip;
      TextView guanbitanchuangButtonTip = ViewBindings.findChildViewById(rootView, id);
      if (guanbitanchuangButtonTip == null) {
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

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SureLayoutBinding((LinearLayout) rootView, guanbitanchuang,
          guanbitanchuangButtonTip, mIvCloseDialog, mSureCardView, mTitle, quedingtuichu,
          sureLayoutTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
