/*
 * Binds the riji_ui_home_fragment layout to typed view references. inflate loads the layout, bind
 * looks up thirteen required views below the root by resource ID, and the private constructor
 * stores them in final public fields. Binding either yields an object whose every field is
 * non-null or throws, so code reading the fields needs no null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport;

public final class RijiUiHomeFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot(). bind casts it to RelativeLayout, so
   * the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beiwangluoNum;

  @NonNull
  public final TextView daibanName;

  @NonNull
  public final LinearLayout homeTipNumLayout;

  @NonNull
  public final RelativeLayout homeTipTuozhuaiLayout;

  @NonNull
  public final ImageView homeTipTuozhuaiLayoutBack;

  @NonNull
  public final RelativeLayout mFloatingActionButtonLayout;

  @NonNull
  public final FloatingActionButton mFloatingActionButtonText;

  @NonNull
  public final ImageView modeList;

  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final RelativeLayout rijiHeader;

  @NonNull
  public final ImageView soushuoHome;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * Typed as the project's RecyclerViewEmptySupport, so the view at this ID must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewEmptySupport toDoRecyclerView;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check.
   */
  private RijiUiHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beiwangluoNum, @NonNull TextView daibanName,
      @NonNull LinearLayout homeTipNumLayout, @NonNull RelativeLayout homeTipTuozhuaiLayout,
      @NonNull ImageView homeTipTuozhuaiLayoutBack,
      @NonNull RelativeLayout mFloatingActionButtonLayout,
      @NonNull FloatingActionButton mFloatingActionButtonText, @NonNull ImageView modeList,
      @NonNull ImageView removeItem, @NonNull RelativeLayout rijiHeader,
      @NonNull ImageView soushuoHome, @NonNull LinearLayout toDoEmptyView,
      @NonNull RecyclerViewEmptySupport toDoRecyclerView) {
    this.rootView = rootView;
    this.beiwangluoNum = beiwangluoNum;
    this.daibanName = daibanName;
    this.homeTipNumLayout = homeTipNumLayout;
    this.homeTipTuozhuaiLayout = homeTipTuozhuaiLayout;
    this.homeTipTuozhuaiLayoutBack = homeTipTuozhuaiLayoutBack;
    this.mFloatingActionButtonLayout = mFloatingActionButtonLayout;
    this.mFloatingActionButtonText = mFloatingActionButtonText;
    this.modeList = modeList;
    this.removeItem = removeItem;
    this.rijiHeader = rijiHeader;
    this.soushuoHome = soushuoHome;
    this.toDoEmptyView = toDoEmptyView;
    this.toDoRecyclerView = toDoRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RijiUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RijiUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent. The parent, if given, only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.riji_ui_home_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and builds the binding only if all exist. The
   * first missing one stops the search and is the one reported.
   */
  @NonNull
  public static RijiUiHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the error code below, skipping the
    // constructor. Success leaves through the return inside.
    missingId: {
      // id is set before each lookup so it still holds the failing ID after a break. If
      // daiban_name is absent, id equals R.id.daiban_name when the block exits.
      id = R.id.beiwangluo_num;
      TextView beiwangluoNum = ViewBindings.findChildViewById(rootView, id);
      if (beiwangluoNum == null) {
        break missingId;
      }

      id = R.id.daiban_name;
      TextView daibanName = ViewBindings.findChildViewById(rootView, id);
      if (daibanName == null) {
        break missingId;
      }

      id = R.id.home_tip_num_layout;
      LinearLayout homeTipNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTipNumLayout == null) {
        break missingId;
      }

      id = R.id.home_tip_tuozhuai_layout;
      RelativeLayout homeTipTuozhuaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTipTuozhuaiLayout == null) {
        break missingId;
      }

      id = R.id.home_tip_tuozhuai_layout_back;
      ImageView homeTipTuozhuaiLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (homeTipTuozhuaiLayoutBack == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonLayout;
      RelativeLayout mFloatingActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonText;
      FloatingActionButton mFloatingActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonText == null) {
        break missingId;
      }

      id = R.id.mode_list;
      ImageView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.riji_header;
      RelativeLayout rijiHeader = ViewBindings.findChildViewById(rootView, id);
      if (rijiHeader == null) {
        break missingId;
      }

      id = R.id.soushuo_home;
      ImageView soushuoHome = ViewBindings.findChildViewById(rootView, id);
      if (soushuoHome == null) {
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

      return new RijiUiHomeFragmentBinding((RelativeLayout) rootView, beiwangluoNum, daibanName,
          homeTipNumLayout, homeTipTuozhuaiLayout, homeTipTuozhuaiLayoutBack,
          mFloatingActionButtonLayout, mFloatingActionButtonText, modeList, removeItem, rijiHeader,
          soushuoHome, toDoEmptyView, toDoRecyclerView);
    }
    // Turns the numeric ID into its full name, package:id/entry, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
