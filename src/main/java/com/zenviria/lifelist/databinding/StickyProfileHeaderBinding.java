/*
 * Provides typed access to the sticky_profile_header tree: a FrameLayout root with four
 * ImageViews, two TextViews and a nested FrameLayout, stickyAvatarContainer. inflate builds the
 * tree and forwards it to bind, which resolves the seven children by id in declaration order. The
 * binding is constructed only if every child is found. The child fields are final and public, so
 * callers read and update those views directly, while the root is reachable only through getRoot.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class StickyProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stickyArrow;

  @NonNull
  public final ImageView stickyAvatar;

  @NonNull
  public final FrameLayout stickyAvatarContainer;

  @NonNull
  public final ImageView stickyAvatarRing;

  @NonNull
  public final TextView stickyName;

  @NonNull
  public final TextView stickySubtitle;

  @NonNull
  public final ImageView stickyVipCrown;

  /**
   * Private and called only from bind, which supplies the root and seven non-null children in
   * field order.
   */
  private StickyProfileHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView stickyArrow,
      @NonNull ImageView stickyAvatar, @NonNull FrameLayout stickyAvatarContainer,
      @NonNull ImageView stickyAvatarRing, @NonNull TextView stickyName,
      @NonNull TextView stickySubtitle, @NonNull ImageView stickyVipCrown) {
    this.rootView = rootView;
    this.stickyArrow = stickyArrow;
    this.stickyAvatar = stickyAvatar;
    this.stickyAvatarContainer = stickyAvatarContainer;
    this.stickyAvatarRing = stickyAvatarRing;
    this.stickyName = stickyName;
    this.stickySubtitle = stickySubtitle;
    this.stickyVipCrown = stickyVipCrown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's FrameLayout root, which bind
    // casts. Attaching, when asked, is a separate addView on the given parent.
    View root = inflater.inflate(R.layout.sticky_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, from stickyArrow to stickyVipCrown. For example, with stickyName
    // absent, four lookups succeed, the fifth breaks out and the last two are skipped.
    missingId: {
      id = R.id.stickyArrow;
      ImageView stickyArrow = ViewBindings.findChildViewById(rootView, id);
      if (stickyArrow == null) {
        break missingId;
      }

      id = R.id.stickyAvatar;
      ImageView stickyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stickyAvatar == null) {
        break missingId;
      }

      id = R.id.stickyAvatarContainer;
      // This child is typed FrameLayout, separate from the root; a view of another type under this
      // id fails the implicit cast with ClassCastException.
      FrameLayout stickyAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyAvatarContainer == null) {
        break missingId;
      }

      id = R.id.stickyAvatarRing;
      ImageView stickyAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (stickyAvatarRing == null) {
        break missingId;
      }

      id = R.id.stickyName;
      TextView stickyName = ViewBindings.findChildViewById(rootView, id);
      if (stickyName == null) {
        break missingId;
      }

      id = R.id.stickySubtitle;
      TextView stickySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stickySubtitle == null) {
        break missingId;
      }

      id = R.id.stickyVipCrown;
      ImageView stickyVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (stickyVipCrown == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout, matching getRoot's return type.
      return new StickyProfileHeaderBinding((FrameLayout) rootView, stickyArrow, stickyAvatar,
          stickyAvatarContainer, stickyAvatarRing, stickyName, stickySubtitle, stickyVipCrown);
    }
    // Uses the root's Resources to turn the last id tried into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
