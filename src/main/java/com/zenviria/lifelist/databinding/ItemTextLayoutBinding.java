/*
 * Binds the people-name item, a FrameLayout root holding two TextViews and a RelativeLayout, to
 * typed fields. inflate creates the item and calls bind. bind looks the three children up in order
 * and builds the binding once all are found, or throws naming the first one absent.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mRole;

  @NonNull
  public final TextView mTvPeopleName;

  @NonNull
  public final RelativeLayout mTvPeopleNameLayout;

  private ItemTextLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView mRole,
      @NonNull TextView mTvPeopleName, @NonNull RelativeLayout mTvPeopleNameLayout) {
    this.rootView = rootView;
    this.mRole = mRole;
    this.mTvPeopleName = mTvPeopleName;
    this.mTvPeopleNameLayout = mTvPeopleNameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind needs for its lookups.
    // attachToParent true triggers a manual addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup, so the failure path knows which child was missing.
    // Example: if mRole is found but mTvPeopleName is not, id is R.id.mTvPeopleName and
    // mTvPeopleNameLayout is never searched.
    missingId: {
      id = R.id.mRole;
      TextView mRole = ViewBindings.findChildViewById(rootView, id);
      if (mRole == null) {
        break missingId;
      }

      id = R.id.mTvPeopleName;
      TextView mTvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeopleName == null) {
        break missingId;
      }

      id = R.id.mTvPeopleNameLayout;
      RelativeLayout mTvPeopleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeopleNameLayout == null) {
        break missingId;
      }

      // Runs only when all three children exist. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemTextLayoutBinding((FrameLayout) rootView, mRole, mTvPeopleName,
          mTvPeopleNameLayout);
    }
    // Converts the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
