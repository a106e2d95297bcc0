/*
 * Binds widget_todo_list, a LinearLayout holding a ListView and three text views for title, count
 * and summary. Both inflate overloads delegate to bind. bind looks each child up in a fixed order,
 * and the first one missing ends in a NullPointerException naming its id. The root is returned
 * from getRoot and also stored as widgetTodoRoot, so both refer to one view.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetTodoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListView, so the lv_widget_todo element in the layout must be a ListView or a
   * subclass of it for this field to hold it.
   */
  @NonNull
  public final ListView lvWidgetTodo;

  @NonNull
  public final TextView tvWidgetTodoCount;

  @NonNull
  public final TextView tvWidgetTodoSummary;

  @NonNull
  public final TextView tvWidgetTodoTitle;

  /**
   * Same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout widgetTodoRoot;

  private WidgetTodoListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvWidgetTodo,
      @NonNull TextView tvWidgetTodoCount, @NonNull TextView tvWidgetTodoSummary,
      @NonNull TextView tvWidgetTodoTitle, @NonNull LinearLayout widgetTodoRoot) {
    this.rootView = rootView;
    this.lvWidgetTodo = lvWidgetTodo;
    this.tvWidgetTodoCount = tvWidgetTodoCount;
    this.tvWidgetTodoSummary = tvWidgetTodoSummary;
    this.tvWidgetTodoTitle = tvWidgetTodoTitle;
    this.widgetTodoRoot = widgetTodoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.widget_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookup order is lv_widget_todo, tv_widget_todo_count, tv_widget_todo_summary,
    // tv_widget_todo_title. Only the first absent id in that order appears in the error.
    missingId: {
      id = R.id.lv_widget_todo;
      ListView lvWidgetTodo = ViewBindings.findChildViewById(rootView, id);
      if (lvWidgetTodo == null) {
        break missingId;
      }

      id = R.id.tv_widget_todo_count;
      TextView tvWidgetTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTodoCount == null) {
        break missingId;
      }

      id = R.id.tv_widget_todo_summary;
      TextView tvWidgetTodoSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTodoSummary == null) {
        break missingId;
      }

      id = R.id.tv_widget_todo_title;
      TextView tvWidgetTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTodoTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout widgetTodoRoot = (LinearLayout) rootView;

      return new WidgetTodoListBinding((LinearLayout) rootView, lvWidgetTodo, tvWidgetTodoCount,
          tvWidgetTodoSummary, tvWidgetTodoTitle, widgetTodoRoot);
    }
    // The labeled block is left only by a break, so id is the one whose lookup returned null,
    // shown by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
