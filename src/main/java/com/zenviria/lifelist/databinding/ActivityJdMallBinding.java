/*
 * Binds the activity_jd_mall layout. inflate turns the layout into a view tree, and bind takes
 * five LinearLayout fields and one ImageView out of it by id. They are kept in final public fields
 * beside the root. The binding holds references only and sets no listeners or content. bind
 * returns only once all six views are found; otherwise it throws with the name of the first
 * missing id.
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

public final class ActivityJdMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJDAD;

  @NonNull
  public final LinearLayout btnJDShop;

  @NonNull
  public final LinearLayout btnJDYouhuiquan;

  @NonNull
  public final LinearLayout btnWatchAD;

  @NonNull
  public final LinearLayout btnWatchAD2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so the only way to get an instance is through bind, after all six views have passed
   * their null checks.
   */
  private ActivityJdMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnJDAD,
      @NonNull LinearLayout btnJDShop, @NonNull LinearLayout btnJDYouhuiquan,
      @NonNull LinearLayout btnWatchAD, @NonNull LinearLayout btnWatchAD2,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnJDAD = btnJDAD;
    this.btnJDShop = btnJDShop;
    this.btnJDYouhuiquan = btnJDYouhuiquan;
    this.btnWatchAD = btnWatchAD;
    this.btnWatchAD2 = btnWatchAD2;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jd_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdMallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnJDAD;
      LinearLayout btnJDAD = ViewBindings.findChildViewById(rootView, id);
      if (btnJDAD == null) {
        break missingId;
      }

      id = R.id.btnJDShop;
      LinearLayout btnJDShop = ViewBindings.findChildViewById(rootView, id);
      if (btnJDShop == null) {
        break missingId;
      }

      id = R.id.btnJDYouhuiquan;
      LinearLayout btnJDYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (btnJDYouhuiquan == null) {
        break missingId;
      }

      id = R.id.btnWatchAD;
      LinearLayout btnWatchAD = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAD == null) {
        break missingId;
      }

      id = R.id.btnWatchAD2;
      LinearLayout btnWatchAD2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAD2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A root of another type throws
      // ClassCastException only after all six lookups have passed.
      return new ActivityJdMallBinding((LinearLayout) rootView, btnJDAD, btnJDShop, btnJDYouhuiquan,
          btnWatchAD, btnWatchAD2, ivBack);
    }
    // Only reached after a break. The numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
