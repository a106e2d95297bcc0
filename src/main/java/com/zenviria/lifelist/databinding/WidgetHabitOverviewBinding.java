/*
 * Binds the widget_habit_overview layout, whose root is a LinearLayout, to a progress bar and four
 * text views. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order. The first null result jumps to one shared error path that names the missing id. The root
 * is exposed twice, as getRoot and as widgetRoot, and both return the same object.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetHabitOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressWidget;

  @NonNull
  public final TextView tvWidgetChecked;

  @NonNull
  public final TextView tvWidgetDate;

  @NonNull
  public final TextView tvWidgetTitle;

  @NonNull
  public final TextView tvWidgetTotal;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  private WidgetHabitOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressWidget, @NonNull TextView tvWidgetChecked,
      @NonNull TextView tvWidgetDate, @NonNull TextView tvWidgetTitle,
      @NonNull TextView tvWidgetTotal, @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.tvWidgetChecked = tvWidgetChecked;
    this.tvWidgetDate = tvWidgetDate;
    this.tvWidgetTitle = tvWidgetTitle;
    this.tvWidgetTotal = tvWidgetTotal;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHabitOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHabitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below does that only when the
    // caller asks and parent is non-null.
    View root = inflater.inflate(R.layout.widget_habit_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHabitOverviewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookups run in the order progress_widget, tv_widget_checked, tv_widget_date,
    // tv_widget_title, tv_widget_total. If several are absent, only the first one in that order is
    // reported.
    missingId: {
      id = R.id.progress_widget;
      ProgressBar progressWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.tv_widget_checked;
      TextView tvWidgetChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetChecked == null) {
        break missingId;
      }

      id = R.id.tv_widget_date;
      TextView tvWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDate == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_total;
      TextView tvWidgetTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTotal == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root holding all five children
      // but of another ViewGroup type fails here with ClassCastException.
      LinearLayout widgetRoot = (LinearLayout) rootView;

      return new WidgetHabitOverviewBinding((LinearLayout) rootView, progressWidget, tvWidgetChecked,
          tvWidgetDate, tvWidgetTitle, tvWidgetTotal, widgetRoot);
    }
    // Reached only through a break, so id holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
