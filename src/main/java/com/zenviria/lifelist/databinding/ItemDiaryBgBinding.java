/*
 * Binds the item_diary_bg layout, a FrameLayout root holding the image view iv_bg_check and the
 * view view_bg_color, to typed fields. Either inflate overload inflates and calls bind, which
 * looks up both ids in that order. It throws a NullPointerException naming the first one missing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemDiaryBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgCheck;

  /**
   * Plain View type, so any widget with this id binds without a cast check.
   */
  @NonNull
  public final View viewBgColor;

  private ItemDiaryBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgCheck,
      @NonNull View viewBgColor) {
    this.rootView = rootView;
    this.ivBgCheck = ivBgCheck;
    this.viewBgColor = viewBgColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root instead of parent, and parent
    // only lends layout params. The addView branch then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_check;
      ImageView ivBgCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCheck == null) {
        break missingId;
      }

      id = R.id.view_bg_color;
      View viewBgColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBgColor == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only once both children are found.
      return new ItemDiaryBgBinding((FrameLayout) rootView, ivBgCheck, viewBgColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
