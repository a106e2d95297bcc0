/*
 * Binds widget_todo_item, a LinearLayout row holding a check ImageView and a text view, into an
 * immutable holder. inflate creates the row and passes it to bind. bind checks both children in
 * order and then reuses the root as widgetTodoItemRoot.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWidgetTodoCheck;

  @NonNull
  public final TextView tvWidgetTodoText;

  /**
   * Same object as rootView and getRoot; it exists as a named field, not a separate view.
   */
  @NonNull
  public final LinearLayout widgetTodoItemRoot;

  /**
   * Only bind calls this, after confirming that both children exist.
   */
  private WidgetTodoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWidgetTodoCheck, @NonNull TextView tvWidgetTodoText,
      @NonNull LinearLayout widgetTodoItemRoot) {
    this.rootView = rootView;
    this.ivWidgetTodoCheck = ivWidgetTodoCheck;
    this.tvWidgetTodoText = tvWidgetTodoText;
    this.widgetTodoItemRoot = widgetTodoItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params without attaching. The
    // explicit addView is skipped unless attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // iv_widget_todo_check is looked up before tv_widget_todo_text, so when both are absent the
    // error names the image view's id.
    missingId: {
      id = R.id.iv_widget_todo_check;
      ImageView ivWidgetTodoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetTodoCheck == null) {
        break missingId;
      }

      id = R.id.tv_widget_todo_text;
      TextView tvWidgetTodoText = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTodoText == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root of another ViewGroup type fails here with
      // ClassCastException, not a missing-id error.
      LinearLayout widgetTodoItemRoot = (LinearLayout) rootView;

      return new WidgetTodoItemBinding((LinearLayout) rootView, ivWidgetTodoCheck, tvWidgetTodoText,
          widgetTodoItemRoot);
    }
    // id is the value set just before the failed lookup, turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
