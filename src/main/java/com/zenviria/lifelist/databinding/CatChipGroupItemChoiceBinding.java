/*
 * Wraps the cat_chip_group_item_choice layout, whose root is itself a Chip, so there are no child
 * views to look up. The binding only holds that Chip and returns it from getRoot. inflate creates
 * the Chip and bind checks and casts it.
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

public final class CatChipGroupItemChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private CatChipGroupItemChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cat_chip_group_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails with a message naming rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a Chip.
    return new CatChipGroupItemChoiceBinding((Chip) rootView);
  }
}
