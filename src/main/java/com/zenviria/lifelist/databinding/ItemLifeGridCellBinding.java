/*
 * Binds one life-grid cell, a FrameLayout root with a single TextView, to a typed field. inflate
 * creates the cell from its layout and delegates to bind, which finds the text view and builds the
 * instance. Cells inflated by other means can go straight to bind.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemLifeGridCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCell;

  private ItemLifeGridCellBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCell) {
    this.rootView = rootView;
    this.tvCell = tvCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the cell root and not the parent. When
    // attachToParent is true, the cell is added by hand instead, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_life_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeGridCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      // Only reached when tv_cell exists under the root. The FrameLayout cast throws
      // ClassCastException if the root is some other view type.
      return new ItemLifeGridCellBinding((FrameLayout) rootView, tvCell);
    }
    // id is still R.id.tv_cell here, so its resource name tells which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
