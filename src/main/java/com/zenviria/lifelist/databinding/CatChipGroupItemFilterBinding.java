/*
 * Holds a single Chip that is the whole cat_chip_group_item_filter layout. With no descendants to
 * find, bind only checks and casts the root, and getRoot hands it back.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zenviria.lifelist.R;

public final class CatChipGroupItemFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private CatChipGroupItemFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CatChipGroupItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatChipGroupItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The root is attached only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.cat_chip_group_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatChipGroupItemFilterBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Chip or a subclass raises ClassCastException.
    return new CatChipGroupItemFilterBinding((Chip) rootView);
  }
}
