/*
 * Binds the widget_text_layout layout, a RelativeLayout root holding one required title TextView.
 * inflate creates the layout and delegates to bind. The root doubles as widgetTextHolder.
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

public final class WidgetTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetTextHolder;

  @NonNull
  public final TextView widgetTextHolderTitle;

  private WidgetTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetTextHolder, @NonNull TextView widgetTextHolderTitle) {
    this.rootView = rootView;
    this.widgetTextHolder = widgetTextHolder;
    this.widgetTextHolderTitle = widgetTextHolderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment to the addView call below, which runs only when
    // attachToParent is true and so requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException first.
    RelativeLayout widgetTextHolder = (RelativeLayout) rootView;

    int id = R.id.widget_text_holder_title;
    TextView widgetTextHolderTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block; a missing title throws here at once,
    // naming the id through its resource name.
    if (widgetTextHolderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetTextLayoutBinding((RelativeLayout) rootView, widgetTextHolder,
        widgetTextHolderTitle);
  }
}
