/*
 * Binds the new_item_in_class_layout view: a LinearLayout root with a CheckBox and a TextView
 * child, with the root exposed a second time as mView. Both inflate overloads funnel into bind,
 * which throws an exception naming the first of the two child IDs it cannot find.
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

public final class NewItemInClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBought;

  @NonNull
  public final TextView mTVMultiSpecification;

  /**
   * This is the same object getRoot() returns; bind takes it from the root by cast instead of by
   * lookup.
   */
  @NonNull
  public final LinearLayout mView;

  private NewItemInClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBought,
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
  public static NewItemInClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemInClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the root. Attaching happens afterwards through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_in_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemInClassLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // findChildViewById never matches the root it searches from, so mView is taken directly from
      // rootView. That is also why no null check or break guards it.
      LinearLayout mView = (LinearLayout) rootView;

      return new NewItemInClassLayoutBinding((LinearLayout) rootView, cbBought,
          mTVMultiSpecification, mView);
    }
    // For example, if the layout lacks cbBought, the first lookup breaks at once, and the message
    // names cbBought even when mTVMultiSpecification is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
