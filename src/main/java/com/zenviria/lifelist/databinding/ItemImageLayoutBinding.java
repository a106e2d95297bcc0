/*
 * Wraps the inflated image item, a ConstraintLayout root with one ImageView, and exposes that
 * image view as a typed field. Every path goes through bind: the inflate overloads inflate the
 * layout first, while callers holding an existing view call bind directly.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdSrc;

  private ItemImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdSrc) {
    this.rootView = rootView;
    this.ivAdSrc = ivAdSrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. The optional
    // manual addView below only runs for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ad_src;
      ImageView ivAdSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSrc == null) {
        break missingId;
      }

      // This is reached only once the child was found. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ItemImageLayoutBinding((ConstraintLayout) rootView, ivAdSrc);
    }
    // id still holds R.id.iv_ad_src from the failed lookup, so the exception text carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
