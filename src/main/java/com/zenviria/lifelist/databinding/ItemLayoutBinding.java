/*
 * Binds the main list-row layout, a RelativeLayout root holding an actions LinearLayout, four
 * ImageViews, a CheckBox and a TextView, to typed fields. The inflate overloads inflate the row
 * and hand it to bind, which looks up all seven children in a fixed order. It builds the instance
 * only when every child is present. Fields are final and set once, so one binding stays tied to
 * the single row view it was built from.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView copyclipboard;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mFlagIV;

  @NonNull
  public final CheckBox mItemCheckBox;

  @NonNull
  public final ImageView mTip;

  @NonNull
  public final TextView tvItem;

  private ItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull ImageView copyclipboard,
      @NonNull ImageView mDelete, @NonNull ImageView mFlagIV, @NonNull CheckBox mItemCheckBox,
      @NonNull ImageView mTip, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.copyclipboard = copyclipboard;
    this.mDelete = mDelete;
    this.mFlagIV = mFlagIV;
    this.mItemCheckBox = mItemCheckBox;
    this.mTip = mTip;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the row itself. Otherwise
    // bind would be handed the parent and its lookups would search the wrong tree. Manual
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on any break id names the child that failed.
    // Lookups stop at the first miss, and later children are never searched.
    missingId: {
      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.copyclipboard;
      ImageView copyclipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyclipboard == null) {
        break missingId;
      }

      // Example: if actions_layout and copyclipboard are found but mDelete is absent, the break
      // leaves id at R.id.mDelete, and the exception names mDelete rather than an earlier or later
      // view.
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mFlagIV;
      ImageView mFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (mFlagIV == null) {
        break missingId;
      }

      id = R.id.mItemCheckBox;
      CheckBox mItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mItemCheckBox == null) {
        break missingId;
      }

      id = R.id.mTip;
      ImageView mTip = ViewBindings.findChildViewById(rootView, id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root of another type throws
      // ClassCastException, not the missing-view exception.
      return new ItemLayoutBinding((RelativeLayout) rootView, actionsLayout, copyclipboard,
          mDelete, mFlagIV, mItemCheckBox, mTip, tvItem);
    }
    // Converts the failed id to its full resource name for the message. This is the only exit from
    // bind other than a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
