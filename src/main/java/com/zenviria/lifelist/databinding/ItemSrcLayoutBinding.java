/*
 * Binds the source-tip item, a LinearLayout root holding a TextView and an ImageView, to typed
 * fields. inflate creates the item and calls bind, which finds the two children and constructs the
 * binding. The mTipLayout field is not a separate child: it is the root view itself, so mTipLayout
 * and getRoot return the same object.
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

public final class ItemSrcLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTipLayout;

  @NonNull
  public final TextView mTipName;

  @NonNull
  public final ImageView mTipSrc;

  private ItemSrcLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTipLayout,
      @NonNull TextView mTipName, @NonNull ImageView mTipSrc) {
    this.rootView = rootView;
    this.mTipLayout = mTipLayout;
    this.mTipName = mTipName;
    this.mTipSrc = mTipSrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the item's top view and not the parent. Manual attaching for
    // attachToParent true assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_src_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrcLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as mTipLayout directly, with no lookup, so it cannot cause a
      // missing-view break. Because this cast runs first, a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout mTipLayout = (LinearLayout) rootView;

      // id is set before each lookup so a break reports that exact view. If mTipName is missing,
      // mTipSrc is never searched.
      id = R.id.mTipName;
      TextView mTipName = ViewBindings.findChildViewById(rootView, id);
      if (mTipName == null) {
        break missingId;
      }

      id = R.id.mTipSrc;
      ImageView mTipSrc = ViewBindings.findChildViewById(rootView, id);
      if (mTipSrc == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as mTipLayout.
      return new ItemSrcLayoutBinding((LinearLayout) rootView, mTipLayout, mTipName, mTipSrc);
    }
    // Uses the id left by the failed lookup, either mTipName or mTipSrc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
