/*
 * Wraps the toolbar layout, whose FrameLayout root holds one Toolbar, in a binding. inflate builds
 * the tree and calls bind, which finds mToolBar under the root or throws a NullPointerException
 * naming the id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding for the layout file named toolbar.xml.
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this layout's root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar mToolBar;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar mToolBar) {
    this.rootView = rootView;
    this.mToolBar = mToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached by the inflater; addView attaches it only when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mToolBar;
      // findChildViewById searches beneath rootView, so the FrameLayout root itself is never
      // returned even if it carried this id.
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      return new ToolbarBinding((FrameLayout) rootView, mToolBar);
    }
    // Reached only when mToolBar is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
