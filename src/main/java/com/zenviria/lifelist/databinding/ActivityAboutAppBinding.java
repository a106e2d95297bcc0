/*
 * Holds typed references to the views of the activity_about_app layout, so callers reach them
 * without searching by ID again. An instance comes from inflate, which builds the view tree from
 * the layout resource and passes its root to bind, or from bind on a tree that already exists.
 * bind looks up twelve child views by ID in a fixed order and builds the object only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID. All fields
 * are final and set once in the private constructor, so an instance never changes after creation.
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

import com.zenviria.lifelist.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlIdeas;

  @NonNull
  public final RelativeLayout rlQqGroup;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityAboutAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivBack, @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAboutMe, @NonNull RelativeLayout rlIdeas,
      @NonNull RelativeLayout rlQqGroup, @NonNull RelativeLayout rlRate, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.rlAboutMe = rlAboutMe;
    this.rlIdeas = rlIdeas;
    this.rlQqGroup = rlQqGroup;
    this.rlRate = rlRate;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Returns the same view object that was passed to bind, cast there to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * parent to resolve against; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching: the parent supplies layout params for the
    // root, and inflate returns the layout's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // Attaches by hand after inflation; attachToParent set to true needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID not found, in the order listed here.
    missingId: {
      id = R.id.iv_app_icon;
      // A null result takes the break. A view that has this ID but is not an ImageView fails on
      // this assignment with ClassCastException instead.
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_about_me;
      RelativeLayout rlAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMe == null) {
        break missingId;
      }

      id = R.id.rl_ideas;
      RelativeLayout rlIdeas = ViewBindings.findChildViewById(rootView, id);
      if (rlIdeas == null) {
        break missingId;
      }

      id = R.id.rl_qq_group;
      RelativeLayout rlQqGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlQqGroup == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout, for
      // example when bind is handed a view from another layout.
      return new ActivityAboutAppBinding((RelativeLayout) rootView, ivAppIcon, ivBack, llMiddle,
          llTop, rlAboutMe, rlIdeas, rlQqGroup, rlRate, tvAppName, tvAppVersion, tvPrivacyPolicy,
          tvUserAgreement);
    }
    // Reached only through a break. getResourceName turns the integer in id into its readable
    // resource name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
