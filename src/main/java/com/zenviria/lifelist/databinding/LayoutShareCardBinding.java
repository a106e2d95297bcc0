/*
 * Binds the share-card layout, whose root is a LinearLayout, to five TextView references. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id and constructs
 * the binding; getRoot returns that root. The fields are final and set once in the private
 * constructor, so a binding is only obtained through inflate or bind.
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

/**
 * A view binding class for the {@code R.layout.layout_share_card} layout.
 */
public final class LayoutShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvShareIcon;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareStreak;

  @NonNull
  public final TextView tvShareTotal;

  private LayoutShareCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareDate,
      @NonNull TextView tvShareIcon, @NonNull TextView tvShareName,
      @NonNull TextView tvShareStreak, @NonNull TextView tvShareTotal) {
    this.rootView = rootView;
    this.tvShareDate = tvShareDate;
    this.tvShareIcon = tvShareIcon;
    this.tvShareName = tvShareName;
    this.tvShareStreak = tvShareStreak;
    this.tvShareTotal = tvShareTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout parameters from the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here applies its layout parameters without attaching. Attaching, when asked,
    // happens next through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks the five ids in a fixed order and breaks out at the first child not found, leaving id
    // on that resource. The exception therefore names only the first missing view, even if several
    // are absent.
    missingId: {
      id = R.id.tv_share_date;
      TextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tv_share_icon;
      TextView tvShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_streak;
      TextView tvShareStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStreak == null) {
        break missingId;
      }

      id = R.id.tv_share_total;
      TextView tvShareTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTotal == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here, even when all five children are found.
      return new LayoutShareCardBinding((LinearLayout) rootView, tvShareDate, tvShareIcon,
          tvShareName, tvShareStreak, tvShareTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
