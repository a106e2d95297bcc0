/*
 * Binds the recommend item, a RelativeLayout root with one TextView, so callers use the typed
 * field instead of finding the view themselves. Both inflate overloads lead into bind, which
 * checks for the child and constructs the binding.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtnWAndBlack;

  private ItemRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mBtnWAndBlack) {
    this.rootView = rootView;
    this.mBtnWAndBlack = mBtnWAndBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the item itself, as bind
    // requires. Attaching happens only through the manual addView, and only when a non-null parent
    // is given with attachToParent true.
    View root = inflater.inflate(R.layout.item_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnWAndBlack;
      TextView mBtnWAndBlack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnWAndBlack == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup succeeds. A root of the wrong type therefore
      // raises ClassCastException rather than the missing-view error.
      return new ItemRecommendLayoutBinding((RelativeLayout) rootView, mBtnWAndBlack);
    }
    // Reached on a failed lookup only. id holds R.id.mBtnWAndBlack, and its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
