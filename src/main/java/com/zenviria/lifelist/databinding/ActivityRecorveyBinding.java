/*
 * Binds the activity_recorvey layout, a LinearLayout root that holds an empty-state LinearLayout,
 * a SwipeMenuRecyclerView and a Toolbar. inflate creates the tree and hands its root to bind. bind
 * resolves all three children by id and throws NullPointerException naming the first one it cannot
 * find. No field can be null in a built instance, so callers need no null checks on them.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityRecorveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ActivityRecorveyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecorveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecorveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the layout root, not parent. Attaching, if
    // requested, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recorvey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecorveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run llEmpty, then swipeMenuRecyclerView, then toolbar. The id assigned just before a
    // break is the one the exception names.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityRecorveyBinding((LinearLayout) rootView, llEmpty, swipeMenuRecyclerView,
          toolbar);
    }
    // Converts the int id into its full resource name so the error shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
