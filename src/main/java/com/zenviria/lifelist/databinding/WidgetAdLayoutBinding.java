/*
 * Binds the widget_ad_layout tree, whose RelativeLayout root holds an image view, a nested
 * RelativeLayout and two text views. bind finds those four children by id, then reuses the root
 * itself as webviewContainerTa, so that field and getRoot return the same view. inflate only
 * builds the tree and passes its root to bind, and a missing child ends in a NullPointerException
 * naming the id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdSrc;

  @NonNull
  public final RelativeLayout rlGotoJDADLayout;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvTimeReal;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout webviewContainerTa;

  /**
   * Private; bind calls it only after the four lookups have returned non-null views.
   */
  private WidgetAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdSrc,
      @NonNull RelativeLayout rlGotoJDADLayout, @NonNull TextView tvAdTitle,
      @NonNull TextView tvTimeReal, @NonNull RelativeLayout webviewContainerTa) {
    this.rootView = rootView;
    this.ivAdSrc = ivAdSrc;
    this.rlGotoJDADLayout = rlGotoJDADLayout;
    this.tvAdTitle = tvAdTitle;
    this.tvTimeReal = tvTimeReal;
    this.webviewContainerTa = webviewContainerTa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.widget_ad_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so iv_ad_src is reported ahead of any later missing id.
    missingId: {
      id = R.id.iv_ad_src;
      ImageView ivAdSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSrc == null) {
        break missingId;
      }

      id = R.id.rlGotoJDADLayout;
      RelativeLayout rlGotoJDADLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGotoJDADLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_real;
      TextView tvTimeReal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReal == null) {
        break missingId;
      }

      // The root is used as this field directly, because findChildViewById searches only below
      // rootView and cannot return the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout webviewContainerTa = (RelativeLayout) rootView;

      // Both root arguments are the same object after the cast.
      return new WidgetAdLayoutBinding((RelativeLayout) rootView, ivAdSrc, rlGotoJDADLayout,
          tvAdTitle, tvTimeReal, webviewContainerTa);
    }
    // getResourceName gives the full name, e.g. a message ending in id/tv_time_real when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
