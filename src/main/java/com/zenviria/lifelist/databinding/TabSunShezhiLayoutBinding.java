/*
 * Binds the Toolbar and the RecyclerView of tab_sun_shezhi_layout to final fields. inflate creates
 * the tree and passes its root to bind, which checks both ids in turn before building the binding.
 * Missing either one raises a NullPointerException that names the id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class TabSunShezhiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar handleWriteLayoutToolBar;

  @NonNull
  public final RecyclerView shunXuRecyclerView;

  private TabSunShezhiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar handleWriteLayoutToolBar, @NonNull RecyclerView shunXuRecyclerView) {
    this.rootView = rootView;
    this.handleWriteLayoutToolBar = handleWriteLayoutToolBar;
    this.shunXuRecyclerView = shunXuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSunShezhiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSunShezhiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; when attachToParent is
    // true it is attached by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_sun_shezhi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSunShezhiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views were missing the error would name this id rather than
      // shunXuRecyclerView.
      id = R.id.handle_write_layout_ToolBar;
      Toolbar handleWriteLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutToolBar == null) {
        break missingId;
      }

      // The binding only holds the RecyclerView; it sets no adapter or layout manager.
      id = R.id.shunXuRecyclerView;
      RecyclerView shunXuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shunXuRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TabSunShezhiLayoutBinding((LinearLayout) rootView, handleWriteLayoutToolBar,
          shunXuRecyclerView);
    }
    // id still holds whichever of the two lookups failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
