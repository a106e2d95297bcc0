/*
 * Binds a screen layout under a RelativeLayout root that holds a Toolbar, a RecyclerView, a plain
 * EditText, a TextInputEditText, and a CardView confirm area. The two inflate overloads share one
 * path: inflate detached, add to the parent if asked, then bind. bind resolves the five children
 * by id in a fixed order, and a single missing one stops the process with a NullPointerException
 * naming it. Every field is set once in the private constructor and never reassigned.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenviria.lifelist.R;

public final class FragmentAddListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etShowMsg;

  /**
   * Exposed as the bare RecyclerView, so any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CardView mSureCardView;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, which matters when it
   * is passed to setSupportActionBar.
   */
  @NonNull
  public final Toolbar mToolBarAddList;

  @NonNull
  public final TextInputEditText userToDoDescription;

  private FragmentAddListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etShowMsg, @NonNull RecyclerView mRecyclerView,
      @NonNull CardView mSureCardView, @NonNull Toolbar mToolBarAddList,
      @NonNull TextInputEditText userToDoDescription) {
    this.rootView = rootView;
    this.etShowMsg = etShowMsg;
    this.mRecyclerView = mRecyclerView;
    this.mSureCardView = mSureCardView;
    this.mToolBarAddList = mToolBarAddList;
    this.userToDoDescription = userToDoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means a true attachToParent yields the
    // same tree as attach true, except that this call returns the binding rather than the parent.
    // A null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_add_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks et_show_msg, mRecyclerView, mSureCardView, mToolBarAddList, then userToDoDescription.
    // If both the toolbar and the description are missing, the toolbar is found missing first, so
    // only it is reported.
    missingId: {
      id = R.id.et_show_msg;
      EditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList;
      Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.userToDoDescription;
      TextInputEditText userToDoDescription = ViewBindings.findChildViewById(rootView, id);
      if (userToDoDescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; binding a view whose root is a different type throws
      // ClassCastException.
      return new FragmentAddListLayoutBinding((RelativeLayout) rootView, etShowMsg, mRecyclerView,
          mSureCardView, mToolBarAddList, userToDoDescription);
    }
    // getResourceName turns the failing integer id into a readable name, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
