/*
 * Gives typed access to nineteen views of the aboutpage layout, plus its LinearLayout root.
 * inflate creates the layout and passes it to bind. bind looks up eighteen children by id one at a
 * time, takes activityAbout from the root itself, and returns a binding only if every lookup
 * succeeds. The first missing id stops the search and is named in a NullPointerException. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class AboutpageBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also exposed as activityAbout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  /**
   * Not looked up by id: bind assigns the root itself here, so it always refers to the same object
   * as getRoot().
   */
  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout headerWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView membershipItemIcon;

  @NonNull
  public final TextView membershipItemSubtitle;

  @NonNull
  public final TextView membershipItemTitle;

  @NonNull
  public final RelativeLayout membershipItemWrapper;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final FrameLayout profileAvatarWrapper;

  @NonNull
  public final FrameLayout profileCardContainer;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageButton profileSettingsBtn;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final LinearLayout profileVipBadge;

  @NonNull
  public final TextView profileVipBadgeText;

  @NonNull
  public final LinearLayout profileWrapper;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private AboutpageBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutText,
      @NonNull LinearLayout activityAbout, @NonNull TextView appName, @NonNull TextView appVersion,
      @NonNull LinearLayout headerWrapper, @NonNull ImageView icon,
      @NonNull ImageView membershipItemIcon, @NonNull TextView membershipItemSubtitle,
      @NonNull TextView membershipItemTitle, @NonNull RelativeLayout membershipItemWrapper,
      @NonNull ImageView profileAvatar, @NonNull FrameLayout profileAvatarWrapper,
      @NonNull FrameLayout profileCardContainer, @NonNull TextView profileName,
      @NonNull ImageButton profileSettingsBtn, @NonNull TextView profileSubtitle,
      @NonNull LinearLayout profileVipBadge, @NonNull TextView profileVipBadgeText,
      @NonNull LinearLayout profileWrapper) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.activityAbout = activityAbout;
    this.appName = appName;
    this.appVersion = appVersion;
    this.headerWrapper = headerWrapper;
    this.icon = icon;
    this.membershipItemIcon = membershipItemIcon;
    this.membershipItemSubtitle = membershipItemSubtitle;
    this.membershipItemTitle = membershipItemTitle;
    this.membershipItemWrapper = membershipItemWrapper;
    this.profileAvatar = profileAvatar;
    this.profileAvatarWrapper = profileAvatarWrapper;
    this.profileCardContainer = profileCardContainer;
    this.profileName = profileName;
    this.profileSettingsBtn = profileSettingsBtn;
    this.profileSubtitle = profileSubtitle;
    this.profileVipBadge = profileVipBadge;
    this.profileVipBadgeText = profileVipBadgeText;
    this.profileWrapper = profileWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root gets its layout parameters
    // from parent but is attached only on request.
    View root = inflater.inflate(R.layout.aboutpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutpageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was not
    // found, and the message after the block names it.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one in this order
      // is reported.
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root rather than the root itself, so the
      // root is taken directly; this step cannot fail and leaves id unchanged.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      LinearLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.membershipItemIcon;
      ImageView membershipItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemIcon == null) {
        break missingId;
      }

      id = R.id.membershipItemSubtitle;
      TextView membershipItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemSubtitle == null) {
        break missingId;
      }

      id = R.id.membershipItemTitle;
      TextView membershipItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemTitle == null) {
        break missingId;
      }

      id = R.id.membershipItemWrapper;
      // If the view with this id exists but is not a RelativeLayout, this assignment throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout membershipItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (membershipItemWrapper == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileAvatarWrapper;
      FrameLayout profileAvatarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarWrapper == null) {
        break missingId;
      }

      // A missing view from here on still fails the whole bind, even though every earlier lookup
      // succeeded; no partial binding is returned.
      id = R.id.profileCardContainer;
      FrameLayout profileCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCardContainer == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileSettingsBtn;
      ImageButton profileSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBtn == null) {
        break missingId;
      }

      id = R.id.profileSubtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.profileVipBadge;
      LinearLayout profileVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileVipBadge == null) {
        break missingId;
      }

      id = R.id.profileVipBadgeText;
      TextView profileVipBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (profileVipBadgeText == null) {
        break missingId;
      }

      id = R.id.profileWrapper;
      LinearLayout profileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileWrapper == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and activityAbout are the same object.
      return new AboutpageBinding((LinearLayout) rootView, aboutText, activityAbout, appName,
          appVersion, headerWrapper, icon, membershipItemIcon, membershipItemSubtitle,
          membershipItemTitle, membershipItemWrapper, profileAvatar, profileAvatarWrapper,
          profileCardContainer, profileName, profileSettingsBtn, profileSubtitle, profileVipBadge,
          profileVipBadgeText, profileWrapper);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. one ending in
    // id/profileWrapper, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
