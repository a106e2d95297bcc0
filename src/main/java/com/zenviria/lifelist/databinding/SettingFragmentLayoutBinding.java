/*
 * Binds setting_fragment_layout to six required views under a LinearLayout root: two CheckBoxes,
 * an androidx Toolbar and three android.widget Switch views. inflate builds the tree and bind
 * resolves each ID, so every field of a returned binding is non-null.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class SettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use
   * that class at this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar mToolBarAddList;

  /**
   * Typed as android.widget.Switch, so the view at need_data must be that class or a subclass.
   */
  @NonNull
  public final Switch needData;

  @NonNull
  public final Switch needTag;

  @NonNull
  public final Switch needTitle;

  private SettingFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull CheckBox checkbox2, @NonNull Toolbar mToolBarAddList, @NonNull Switch needData,
      @NonNull Switch needTag, @NonNull Switch needTitle) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.mToolBarAddList = mToolBarAddList;
    this.needData = needData;
    this.needTag = needTag;
    this.needTitle = needTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no parent the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout root. The parent, when present, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.setting_fragment_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out here, skipping construction and leaving id set to that view's
    // ID.
    missingId: {
      // Lookup order decides which ID is reported: if checkbox_1 and need_tag are both absent,
      // only checkbox_1 is named.
      id = R.id.checkbox_1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList;
      Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.need_data;
      Switch needData = ViewBindings.findChildViewById(rootView, id);
      if (needData == null) {
        break missingId;
      }

      id = R.id.need_tag;
      Switch needTag = ViewBindings.findChildViewById(rootView, id);
      if (needTag == null) {
        break missingId;
      }

      id = R.id.need_title;
      Switch needTitle = ViewBindings.findChildViewById(rootView, id);
      if (needTitle == null) {
        break missingId;
      }

      return new SettingFragmentLayoutBinding((LinearLayout) rootView, checkbox1, checkbox2,
          mToolBarAddList, needData, needTag, needTitle);
    }
    // Converts the int ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
