/*
 * Gives typed access to the import_home_fragment tree: a LinearLayout root holding a toolbar, a
 * LinearLayout with the empty-view ID, and a list view of the RecyclerViewEmptySupport type.
 * inflate builds the tree and passes it to bind, which requires all three children. A returned
 * binding therefore always has every field set.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport;

public final class ImportHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolBarAddList;

  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport toDoRecyclerView;

  private ImportHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mToolBarAddList, @NonNull LinearLayout toDoEmptyView,
      @NonNull RecyclerViewEmptySupport toDoRecyclerView) {
    this.rootView = rootView;
    this.mToolBarAddList = mToolBarAddList;
    this.toDoEmptyView = toDoEmptyView;
    this.toDoRecyclerView = toDoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attaching is done by
    // hand. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.import_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mToolBarAddList;
      Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.toDoEmptyView;
      LinearLayout toDoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (toDoEmptyView == null) {
        break missingId;
      }

      id = R.id.toDoRecyclerView;
      RecyclerViewEmptySupport toDoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toDoRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here after
      // all three children were found.
      return new ImportHomeFragmentBinding((LinearLayout) rootView, mToolBarAddList, toDoEmptyView,
          toDoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
