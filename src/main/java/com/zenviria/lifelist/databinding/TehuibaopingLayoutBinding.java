/*
 * Binds the Toolbar and the WebView of tehuibaoping_layout to final fields, inflating the layout
 * or wrapping an existing root. bind checks mToolBar and then wv_prorocol, and throws naming
 * whichever is missing first.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class TehuibaopingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolBar;

  /**
   * Only the reference is held; no WebView settings or content are set here.
   */
  @NonNull
  public final WebView wvProrocol;

  private TehuibaopingLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToolBar,
      @NonNull WebView wvProrocol) {
    this.rootView = rootView;
    this.mToolBar = mToolBar;
    this.wvProrocol = wvProrocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TehuibaopingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TehuibaopingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tehuibaoping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TehuibaopingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mToolBar;
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.wv_prorocol;
      WebView wvProrocol = ViewBindings.findChildViewById(rootView, id);
      if (wvProrocol == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayout root.
      return new TehuibaopingLayoutBinding((LinearLayout) rootView, mToolBar, wvProrocol);
    }
    // If both views are missing, id still holds R.id.mToolBar, because the break happens before
    // the second lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
