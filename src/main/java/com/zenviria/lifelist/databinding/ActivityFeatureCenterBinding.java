/*
 * Gives typed access to eleven views of the activity_feature_center layout: ten LinearLayout
 * fields named with a btn prefix and one ImageView, ivBack. inflate builds the tree from the
 * layout resource and passes the root to bind. bind finds each child by ID, in the order the
 * constructor takes them, and builds the instance only when every one is present. The first absent
 * ID ends the search and is reported by resource name in a NullPointerException. Fields are final
 * and public, so callers read them directly and cannot replace them.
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

public final class ActivityFeatureCenterBinding implements ViewBinding {
  /**
   * Root LinearLayout of the tree, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared LinearLayout, so the view with this ID must be a LinearLayout or subclass; any other
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAdSetting;

  @NonNull
  public final LinearLayout btnCardStyle;

  @NonNull
  public final LinearLayout btnDataBackup;

  @NonNull
  public final LinearLayout btnDataMigration;

  @NonNull
  public final LinearLayout btnEditHomePage;

  @NonNull
  public final LinearLayout btnStyleSetting;

  @NonNull
  public final LinearLayout btnTabOrder;

  @NonNull
  public final LinearLayout btnTeBie;

  @NonNull
  public final LinearLayout btnTongji;

  @NonNull
  public final LinearLayout btnWatchAD;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so bind is the only place an instance is built, after each lookup has returned a
   * non-null view.
   */
  private ActivityFeatureCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAdSetting, @NonNull LinearLayout btnCardStyle,
      @NonNull LinearLayout btnDataBackup, @NonNull LinearLayout btnDataMigration,
      @NonNull LinearLayout btnEditHomePage, @NonNull LinearLayout btnStyleSetting,
      @NonNull LinearLayout btnTabOrder, @NonNull LinearLayout btnTeBie,
      @NonNull LinearLayout btnTongji, @NonNull LinearLayout btnWatchAD,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAdSetting = btnAdSetting;
    this.btnCardStyle = btnCardStyle;
    this.btnDataBackup = btnDataBackup;
    this.btnDataMigration = btnDataMigration;
    this.btnEditHomePage = btnEditHomePage;
    this.btnStyleSetting = btnStyleSetting;
    this.btnTabOrder = btnTabOrder;
    this.btnTeBie = btnTeBie;
    this.btnTongji = btnTongji;
    this.btnWatchAD = btnWatchAD;
    this.ivBack = ivBack;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityFeatureCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root for bind to search,
    // not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feature_center, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the lookup. A break therefore leaves id set to the first
    // view missing in this order, and no later lookup runs.
    missingId: {
      id = R.id.btnAdSetting;
      LinearLayout btnAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAdSetting == null) {
        break missingId;
      }

      id = R.id.btnCardStyle;
      LinearLayout btnCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnCardStyle == null) {
        break missingId;
      }

      id = R.id.btnDataBackup;
      LinearLayout btnDataBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnDataBackup == null) {
        break missingId;
      }

      id = R.id.btnDataMigration;
      LinearLayout btnDataMigration = ViewBindings.findChildViewById(rootView, id);
      if (btnDataMigration == null) {
        break missingId;
      }

      id = R.id.btnEditHomePage;
      LinearLayout btnEditHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditHomePage == null) {
        break missingId;
      }

      id = R.id.btnStyleSetting;
      LinearLayout btnStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnStyleSetting == null) {
        break missingId;
      }

      id = R.id.btnTabOrder;
      LinearLayout btnTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTabOrder == null) {
        break missingId;
      }

      id = R.id.btnTeBie;
      LinearLayout btnTeBie = ViewBindings.findChildViewById(rootView, id);
      if (btnTeBie == null) {
        break missingId;
      }

      id = R.id.btnTongji;
      LinearLayout btnTongji = ViewBindings.findChildViewById(rootView, id);
      if (btnTongji == null) {
        break missingId;
      }

      // If both btnWatchAD and ivBack were missing, the message would name btnWatchAD, since it is
      // checked first.
      id = R.id.btnWatchAD;
      LinearLayout btnWatchAD = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAD == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout.
      return new ActivityFeatureCenterBinding((LinearLayout) rootView, btnAdSetting, btnCardStyle,
          btnDataBackup, btnDataMigration, btnEditHomePage, btnStyleSetting, btnTabOrder, btnTeBie,
          btnTongji, btnWatchAD, ivBack);
    }
    // Reached only through a break; getResourceName maps the integer in id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
