/*
 * Binds share_setting_layout, a LinearLayout root holding a toolbar and the need_tag switch, both
 * resolved once and exposed as public fields. inflate builds the tree and passes it to bind. bind
 * returns a binding with both views or throws, naming the first one missing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShareSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolBarAddList;

  @NonNull
  public final Switch needTag;

  private ShareSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar mToolBarAddList, @NonNull Switch needTag) {
    this.rootView = rootView;
    this.mToolBarAddList = mToolBarAddList;
    this.needTag = needTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the next step. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked before the switch, so if both are absent the exception names
      // mToolBarAddList.
      id = R.id.mToolBarAddList;
      androidx.appcompat.widget.Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.need_tag;
      Switch needTag = ViewBindings.findChildViewById(rootView, id);
      if (needTag == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new ShareSettingLayoutBinding((LinearLayout) rootView, mToolBarAddList, needTag);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
