/*
 * Binds the activity_sign layout: a LinearLayout root holding a Toolbar, two ImageButtons, a
 * ProgressBar and the app's own SignatureView. Either inflate overload builds the tree and hands
 * the root to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one absent. An instance exists only when all five views
 * were found, and the fields stay fixed for its lifetime.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.newui.riji.SignatureView;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activitySignToolbar;

  @NonNull
  public final ImageButton clearSign;

  @NonNull
  public final ProgressBar mZProgressBar;

  @NonNull
  public final ImageButton saveSign;

  @NonNull
  public final SignatureView signatureView;

  /**
   * Private, so bind's lookups always run first.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull Toolbar activitySignToolbar,
      @NonNull ImageButton clearSign, @NonNull ProgressBar mZProgressBar,
      @NonNull ImageButton saveSign, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.activitySignToolbar = activitySignToolbar;
    this.clearSign = clearSign;
    this.mZProgressBar = mZProgressBar;
    this.saveSign = saveSign;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root returned by getRoot is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the call returns the layout root instead of parent. When attachToParent is
    // true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, the exception names the first missing view in the
    // order activity_sign_toolbar, clearSign, mZProgressBar, saveSign, signature_view.
    missingId: {
      id = R.id.activity_sign_toolbar;
      Toolbar activitySignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySignToolbar == null) {
        break missingId;
      }

      id = R.id.clearSign;
      ImageButton clearSign = ViewBindings.findChildViewById(rootView, id);
      if (clearSign == null) {
        break missingId;
      }

      id = R.id.mZProgressBar;
      ProgressBar mZProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mZProgressBar == null) {
        break missingId;
      }

      id = R.id.saveSign;
      ImageButton saveSign = ViewBindings.findChildViewById(rootView, id);
      if (saveSign == null) {
        break missingId;
      }

      id = R.id.signature_view;
      // The view found under signature_view is cast to SignatureView, so a plain View with that id
      // throws ClassCastException rather than the missing-view error.
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivitySignBinding((LinearLayout) rootView, activitySignToolbar, clearSign,
          mZProgressBar, saveSign, signatureView);
    }
    // Resolves the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
