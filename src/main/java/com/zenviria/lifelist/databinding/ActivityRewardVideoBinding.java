/*
 * Binds the reward-video layout by inflating it or taking an existing root, finding the banner and
 * toolbar children by ID, and keeping them in final fields. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves when asked, and then hand off to bind. bind is
 * the one place that checks whether the required views exist.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenviria.lifelist.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final Toolbar mToolBar;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull Toolbar mToolBar) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.mToolBar = mToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent, so bind
    // searches the children of the right view.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on a break id names the first view that was not
    // found. For example, if the banner is found but the toolbar is not, id stays R.id.mToolBar
    // and the exception message carries that resource name.
    missingId: {
      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, R.id.convenientBanner);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      Toolbar mToolBar = ViewBindings.findChildViewById(rootView, R.id.mToolBar);
      if (mToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, which matches the return type of
      // getRoot.
      return new ActivityRewardVideoBinding((LinearLayout) rootView, convenientBanner, mToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
