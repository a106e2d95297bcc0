/*
 * Binds the views of dialog_calendar under a LinearLayout root: previous-month and next-month
 * image buttons, a month label, a GridLayout and a close text view. inflate builds the tree and
 * passes its root to bind. bind resolves the five children by ID and returns an instance only when
 * each one exists; otherwise it throws NullPointerException naming the first missing ID in lookup
 * order.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPrevMonth;

  /**
   * Exposed as found; this binding adds no cells to the grid.
   */
  @NonNull
  public final GridLayout gridCalendar;

  @NonNull
  public final TextView tvCalendarMonth;

  private DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageButton btnNextMonth, @NonNull ImageButton btnPrevMonth,
      @NonNull GridLayout gridCalendar, @NonNull TextView tvCalendarMonth) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.gridCalendar = gridCalendar;
    this.tvCalendarMonth = tvCalendarMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; attachment, if
    // asked for, happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_close, btn_next_month, btn_prev_month, grid_calendar, tv_calendar_month; a
    // null at any step breaks out with id set to that view's ID.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_prev_month;
      ImageButton btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.grid_calendar;
      GridLayout gridCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gridCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_month;
      TextView tvCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonth == null) {
        break missingId;
      }

      return new DialogCalendarBinding((LinearLayout) rootView, btnClose, btnNextMonth,
          btnPrevMonth, gridCalendar, tvCalendarMonth);
    }
    // The numeric ID left by the failing lookup becomes its resource name for the message; a
    // layout without the grid yields a name ending in id/grid_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
