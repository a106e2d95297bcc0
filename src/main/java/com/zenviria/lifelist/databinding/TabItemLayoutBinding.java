/*
 * Binds the one TextView of tab_item_layout to a field, inflating the layout or wrapping an
 * existing root, and throws if that view is missing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding for the layout file named tab_item_layout.xml.
 */
public final class TabItemLayoutBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout, and bind's cast requires exactly that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabTextTip;

  private TabItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabTextTip) {
    this.rootView = rootView;
    this.tabTextTip = tabTextTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup there is only one id that can end up in the error message.
      id = R.id.tab_text_tip;
      TextView tabTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tabTextTip == null) {
        break missingId;
      }

      return new TabItemLayoutBinding((RelativeLayout) rootView, tabTextTip);
    }
    // Reached only if tab_text_tip is not under the root; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
