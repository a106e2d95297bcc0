/*
 * Gives typed access to the views of the in_class_layout resource. Both inflate overloads inflate
 * it and pass the root to bind, which resolves each required child by id and returns one holder
 * whose fields never change. The root must be a LinearLayout, and it serves both as getRoot and as
 * mView.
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

public final class InClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBought;

  @NonNull
  public final TextView mTVMultiSpecification;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout mView;

  private InClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBought,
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
  public static InClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root instead of parent, so bind
    // gets the right view. Parent still supplies layout params, and addView does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.in_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InClassLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      LinearLayout mView = (LinearLayout) rootView;

      return new InClassLayoutBinding((LinearLayout) rootView, cbBought, mTVMultiSpecification,
          mView);
    }
    // Example: if cbBought is found but mTVMultiSpecification is not, id still holds
    // R.id.mTVMultiSpecification and the message ends with "<package>:id/mTVMultiSpecification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
