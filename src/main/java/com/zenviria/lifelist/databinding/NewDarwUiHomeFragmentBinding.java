/*
 * Binds the new_darw_ui_home_fragment layout, whose root is a RelativeLayout, to eleven public
 * fields: LinearLayouts, RelativeLayouts, ImageViews, a FloatingActionButton, a TextView and a
 * RecyclerViewEmptySupport. Both inflate overloads funnel into bind. bind resolves every child in
 * a fixed order and either builds the instance or throws an exception naming the first absent ID.
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points at, and callers read them directly after creating it.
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

public final class NewDarwUiHomeFragmentBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it unchanged; it is never one of
   * the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout quanbutuya;

  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport toDoRecyclerView;

  @NonNull
  public final TextView tuyaNum;

  private NewDarwUiHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeTipNumLayout, @NonNull RelativeLayout homeTipTuozhuaiLayout,
      @NonNull ImageView homeTipTuozhuaiLayoutBack,
      @NonNull RelativeLayout mFloatingActionButtonLayout,
      @NonNull FloatingActionButton mFloatingActionButtonText, @NonNull ImageView modeList,
      @NonNull LinearLayout quanbutuya, @NonNull ImageView removeItem,
      @NonNull LinearLayout toDoEmptyView, @NonNull RecyclerViewEmptySupport toDoRecyclerView,
      @NonNull TextView tuyaNum) {
    this.rootView = rootView;
    this.homeTipNumLayout = homeTipNumLayout;
    this.homeTipTuozhuaiLayout = homeTipTuozhuaiLayout;
    this.homeTipTuozhuaiLayoutBack = homeTipTuozhuaiLayoutBack;
    this.mFloatingActionButtonLayout = mFloatingActionButtonLayout;
    this.mFloatingActionButtonText = mFloatingActionButtonText;
    this.modeList = modeList;
    this.quanbutuya = quanbutuya;
    this.removeItem = removeItem;
    this.toDoEmptyView = toDoEmptyView;
    this.toDoRecyclerView = toDoRecyclerView;
    this.tuyaNum = tuyaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDarwUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build params from, so
    // they take effect only once the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDarwUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. When
    // attachToParent is true, addView attaches the root afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.new_darw_ui_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDarwUiHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below with id still set to the
    // ID that failed, so one message path serves all eleven lookups.
    missingId: {
      id = R.id.home_tip_num_layout;
      // findChildViewById searches the root's descendants and skips the root itself, so an ID
      // placed on the root would not be found by these lookups.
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
      // The generic lookup returns whatever type the assignment asks for. If the layout put a
      // different widget class under this ID, the assignment throws ClassCastException instead of
      // taking the missing-ID path.
      FloatingActionButton mFloatingActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonText == null) {
        break missingId;
      }

      id = R.id.mode_list;
      ImageView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      id = R.id.quanbutuya;
      LinearLayout quanbutuya = ViewBindings.findChildViewById(rootView, id);
      if (quanbutuya == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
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

      id = R.id.tuya_num;
      TextView tuyaNum = ViewBindings.findChildViewById(rootView, id);
      if (tuyaNum == null) {
        break missingId;
      }

      return new NewDarwUiHomeFragmentBinding((RelativeLayout) rootView, homeTipNumLayout,
          homeTipTuozhuaiLayout, homeTipTuozhuaiLayoutBack, mFloatingActionButtonLayout,
          mFloatingActionButtonText, modeList, quanbutuya, removeItem, toDoEmptyView,
          toDoRecyclerView, tuyaNum);
    }
    // getResourceName turns the int ID back into a readable "package:id/entry" string. For
    // example, a missing tuya_num is reported as "Missing required view with ID:
    // <package>:id/tuya_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
