/*
 * Holds typed references to the children of R.layout.fragment_detail. These include a
 * FABToolbarLayout, three floating action buttons, a SwipeRefreshLayout, a ChipGroup, and a
 * RecyclerViewEmptySupport with a separate empty-view layout. inflate creates the tree and calls
 * bind, which finds each of the 12 children by id before calling the private constructor, so every
 * field of an instance is non-null. The binding wires no listeners, refresh callbacks or adapters;
 * it only stores the views for the calling code.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.FABToolbarLayout;
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as this app's FABToolbarLayout. The binding does not link it to fabtoolbarFab or
   * fabtoolbarToolbar, which are found by their own ids.
   */
  @NonNull
  public final FABToolbarLayout fabtoolbar;

  @NonNull
  public final RelativeLayout fabtoolbarContainer;

  @NonNull
  public final FloatingActionButton fabtoolbarFab;

  @NonNull
  public final RelativeLayout fabtoolbarToolbar;

  @NonNull
  public final ImageView hideToolbarButton;

  @NonNull
  public final FloatingActionButton mFloatingActionButtonHandleWrite;

  @NonNull
  public final LinearLayout mFloatingActionButtonLayout;

  @NonNull
  public final FloatingActionButton mFloatingActionButtonText;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ChipGroup scrollGroup;

  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport toDoRecyclerView;

  /**
   * Private, so only bind can create an instance, and only after all 12 views were found.
   */
  private FragmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FABToolbarLayout fabtoolbar, @NonNull RelativeLayout fabtoolbarContainer,
      @NonNull FloatingActionButton fabtoolbarFab, @NonNull RelativeLayout fabtoolbarToolbar,
      @NonNull ImageView hideToolbarButton,
      @NonNull FloatingActionButton mFloatingActionButtonHandleWrite,
      @NonNull LinearLayout mFloatingActionButtonLayout,
      @NonNull FloatingActionButton mFloatingActionButtonText,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull ChipGroup scrollGroup,
      @NonNull LinearLayout toDoEmptyView, @NonNull RecyclerViewEmptySupport toDoRecyclerView) {
    this.rootView = rootView;
    this.fabtoolbar = fabtoolbar;
    this.fabtoolbarContainer = fabtoolbarContainer;
    this.fabtoolbarFab = fabtoolbarFab;
    this.fabtoolbarToolbar = fabtoolbarToolbar;
    this.hideToolbarButton = hideToolbarButton;
    this.mFloatingActionButtonHandleWrite = mFloatingActionButtonHandleWrite;
    this.mFloatingActionButtonLayout = mFloatingActionButtonLayout;
    this.mFloatingActionButtonText = mFloatingActionButtonText;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.scrollGroup = scrollGroup;
    this.toDoEmptyView = toDoEmptyView;
    this.toDoRecyclerView = toDoRecyclerView;
  }

  /**
   * Returns the LinearLayout that bind received. It is the top of the inflated tree, not the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only to build LayoutParams for the root, with attachToRoot
   * false so the inflated root is what comes back. Attaching is then done by hand. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order. The first id that is missing stops the
   * search and is the one named in the exception.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Leaving this block by break skips the return below, so control falls through to the error
    // path with id still set to the failed lookup.
    missingId: {
      id = R.id.fabtoolbar;
      // The assignment casts the found view to FABToolbarLayout. A view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      FABToolbarLayout fabtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbar == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_container;
      RelativeLayout fabtoolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarContainer == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_fab;
      FloatingActionButton fabtoolbarFab = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarFab == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_toolbar;
      RelativeLayout fabtoolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarToolbar == null) {
        break missingId;
      }

      id = R.id.hideToolbarButton;
      ImageView hideToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (hideToolbarButton == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonHandleWrite;
      FloatingActionButton mFloatingActionButtonHandleWrite = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonHandleWrite == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonLayout;
      LinearLayout mFloatingActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonText;
      FloatingActionButton mFloatingActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonText == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_group;
      ChipGroup scrollGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollGroup == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new FragmentDetailBinding((LinearLayout) rootView, fabtoolbar, fabtoolbarContainer,
          fabtoolbarFab, fabtoolbarToolbar, hideToolbarButton, mFloatingActionButtonHandleWrite,
          mFloatingActionButtonLayout, mFloatingActionButtonText, mSwipeRefreshLayout, scrollGroup,
          toDoEmptyView, toDoRecyclerView);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no binding is returned when any child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
