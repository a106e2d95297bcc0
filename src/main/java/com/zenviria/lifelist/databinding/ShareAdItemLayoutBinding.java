/*
 * Binds share_ad_item_layout. Two TextViews and a plain View are looked up below the root, and the
 * LinearLayout root itself is exposed twice, as rootView and as layoutAllAd. Returns a binding
 * only when the three lookups succeed.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShareAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTipTv;

  @NonNull
  public final TextView adTipTvTip;

  /**
   * Declared as a plain View, so any view type at gradientBar is accepted.
   */
  @NonNull
  public final View gradientBar;

  /**
   * Same object as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout layoutAllAd;

  private ShareAdItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adTipTv,
      @NonNull TextView adTipTvTip, @NonNull View gradientBar,
      @NonNull LinearLayout layoutAllAd) {
    this.rootView = rootView;
    this.adTipTv = adTipTv;
    this.adTipTvTip = adTipTvTip;
    this.gradientBar = gradientBar;
    this.layoutAllAd = layoutAllAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is the layout's root and matches what bind expects.
    View root = inflater.inflate(R.layout.share_ad_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only three IDs are checked here. A failure breaks out with id naming the absent view.
    missingId: {
      id = R.id.ad_tip_tv;
      TextView adTipTv = ViewBindings.findChildViewById(rootView, id);
      if (adTipTv == null) {
        break missingId;
      }

      id = R.id.ad_tip_tv_tip;
      TextView adTipTvTip = ViewBindings.findChildViewById(rootView, id);
      if (adTipTvTip == null) {
        break missingId;
      }

      id = R.id.gradientBar;
      View gradientBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientBar == null) {
        break missingId;
      }

      // Needs no lookup or null check, since it is the root view that bind was given.
      LinearLayout layoutAllAd = (LinearLayout) rootView;

      return new ShareAdItemLayoutBinding((LinearLayout) rootView, adTipTv, adTipTvTip,
          gradientBar, layoutAllAd);
    }
    // Expands the failing ID to package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
