/*
 * Binds the activity_search_riji_layout layout to typed fields. The fields, ids and view types
 * match ActivitySearchBinding exactly; only the layout resource read by inflate differs. Either
 * inflate overload creates the tree and passes the root to bind. bind finds each of six required
 * children in a fixed order and throws NullPointerException naming the first absent one. A
 * returned instance therefore never has a null field, and getRoot gives back the LinearLayout the
 * lookups ran against.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ActivitySearchRijiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView mDeleteEditText;

  @NonNull
  public final AppCompatEditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final RelativeLayout tipLayout;

  /**
   * Reached only from bind, after all six lookups have returned non-null.
   */
  private ActivitySearchRijiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull ImageView mDeleteEditText,
      @NonNull AppCompatEditText mEditText, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView tipImage, @NonNull RelativeLayout tipLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mDeleteEditText = mDeleteEditText;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.tipImage = tipImage;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRijiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRijiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so the returned view is this layout's root, which bind searches.
    // Attaching, when requested, happens next and needs a non-null parent, or NullPointerException
    // is thrown.
    View root = inflater.inflate(R.layout.activity_search_riji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRijiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so after a break id holds the view that failed. With
    // mEditText and tipImage both missing, mEditText is named because it is checked earlier.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mDeleteEditText;
      ImageView mDeleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteEditText == null) {
        break missingId;
      }

      // The result is cast to the declared type, so a view with this id but an unrelated class
      // throws ClassCastException instead of the missing-view error.
      id = R.id.mEditText;
      AppCompatEditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySearchRijiLayoutBinding((LinearLayout) rootView, backButton,
          mDeleteEditText, mEditText, mRecyclerView, tipImage, tipLayout);
    }
    // getResourceName gives the package:type/entry form of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
