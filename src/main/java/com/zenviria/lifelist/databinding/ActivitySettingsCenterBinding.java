/*
 * Binds the activity_settings_center layout: a LinearLayout root, six LinearLayouts whose names
 * start with btn, and an ImageView named ivBack. inflate builds the tree and passes its root to
 * bind. bind looks up all seven children by id in declaration order and throws
 * NullPointerException naming the first that is missing. Here the ids match the field names
 * exactly, so the name in an error message can be searched for directly in this class.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * Holds only final references set once through the private constructor; it keeps no other state.
 */
public final class ActivitySettingsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDaoChuData;

  @NonNull
  public final LinearLayout btnDeleteData;

  @NonNull
  public final LinearLayout btnHuifu;

  @NonNull
  public final LinearLayout btnLifeCountdown;

  @NonNull
  public final LinearLayout btnShowAllDate;

  @NonNull
  public final LinearLayout btnToggleDone;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private; every argument has already passed bind's null check.
   */
  private ActivitySettingsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDaoChuData, @NonNull LinearLayout btnDeleteData,
      @NonNull LinearLayout btnHuifu, @NonNull LinearLayout btnLifeCountdown,
      @NonNull LinearLayout btnShowAllDate, @NonNull LinearLayout btnToggleDone,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnDaoChuData = btnDaoChuData;
    this.btnDeleteData = btnDeleteData;
    this.btnHuifu = btnHuifu;
    this.btnLifeCountdown = btnLifeCountdown;
    this.btnShowAllDate = btnShowAllDate;
    this.btnToggleDone = btnToggleDone;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must place getRoot into a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root that bind needs. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves the first missing id
    // in id. For example, if btnHuifu and ivBack are both absent, only btnHuifu is reported.
    missingId: {
      id = R.id.btnDaoChuData;
      LinearLayout btnDaoChuData = ViewBindings.findChildViewById(rootView, id);
      if (btnDaoChuData == null) {
        break missingId;
      }

      id = R.id.btnDeleteData;
      LinearLayout btnDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteData == null) {
        break missingId;
      }

      id = R.id.btnHuifu;
      LinearLayout btnHuifu = ViewBindings.findChildViewById(rootView, id);
      if (btnHuifu == null) {
        break missingId;
      }

      id = R.id.btnLifeCountdown;
      LinearLayout btnLifeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCountdown == null) {
        break missingId;
      }

      id = R.id.btnShowAllDate;
      LinearLayout btnShowAllDate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllDate == null) {
        break missingId;
      }

      id = R.id.btnToggleDone;
      // Each result is cast to the declared type, so an id that points at a view of another class
      // throws ClassCastException here, not the missing-view error.
      LinearLayout btnToggleDone = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleDone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySettingsCenterBinding((LinearLayout) rootView, btnDaoChuData,
          btnDeleteData, btnHuifu, btnLifeCountdown, btnShowAllDate, btnToggleDone, ivBack);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
