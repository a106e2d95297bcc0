/*
 * Binds the views of the data_back_up_list_layout layout: a toolbar, a RecyclerView, an
 * empty-state container and a text view. inflate builds the tree and passes its root to bind. bind
 * looks up all four children by ID and either returns an instance with every field set or throws
 * NullPointerException naming the first view it could not find.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenviria.lifelist.R;

public final class DataBackUpListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataBackUpListLayoutKaishibeifen;

  @NonNull
  public final RecyclerView dataBackUpListLayoutRecyclerView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MaterialToolbar shujuqianyiSettingLayoutToolBar;

  private DataBackUpListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataBackUpListLayoutKaishibeifen,
      @NonNull RecyclerView dataBackUpListLayoutRecyclerView, @NonNull LinearLayout llEmptyView,
      @NonNull MaterialToolbar shujuqianyiSettingLayoutToolBar) {
    this.rootView = rootView;
    this.dataBackUpListLayoutKaishibeifen = dataBackUpListLayoutKaishibeifen;
    this.dataBackUpListLayoutRecyclerView = dataBackUpListLayoutRecyclerView;
    this.llEmptyView = llEmptyView;
    this.shujuqianyiSettingLayoutToolBar = shujuqianyiSettingLayoutToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataBackUpListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataBackUpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent. Attaching follows
    // below only on request, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.data_back_up_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataBackUpListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; id then still holds that view's
    // ID for the message after the block.
    missingId: {
      id = R.id.data_back_up_list_layout_kaishibeifen;
      TextView dataBackUpListLayoutKaishibeifen = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpListLayoutKaishibeifen == null) {
        break missingId;
      }

      id = R.id.data_back_up_list_layout_RecyclerView;
      RecyclerView dataBackUpListLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataBackUpListLayoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.shujuqianyi_setting_layout_ToolBar;
      MaterialToolbar shujuqianyiSettingLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (shujuqianyiSettingLayoutToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException here.
      return new DataBackUpListLayoutBinding((LinearLayout) rootView,
          dataBackUpListLayoutKaishibeifen, dataBackUpListLayoutRecyclerView, llEmptyView,
          shujuqianyiSettingLayoutToolBar);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/llEmptyView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
