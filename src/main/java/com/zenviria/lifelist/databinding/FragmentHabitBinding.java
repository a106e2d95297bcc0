/*
 * Holds typed references to the 14 required children of R.layout.fragment_habit, among them four
 * buttons, a CardView, a ProgressBar, a RecyclerView and several TextViews. inflate builds the
 * tree and passes its root to bind, which finds each child by id and only then calls the private
 * constructor. The binding sets no text, progress or adapter; callers fill the views through these
 * fields. Any missing id makes bind throw before an instance exists.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class FragmentHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFirst;

  @NonNull
  public final ImageButton btnAddHabit;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnChart;

  /**
   * Typed as androidx CardView, so the view under card_progress must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardProgress;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A plain ProgressBar; the binding reads and writes neither its max nor its progress.
   */
  @NonNull
  public final ProgressBar progressToday;

  @NonNull
  public final RecyclerView rvHabits;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHabitCount;

  @NonNull
  public final TextView tvSwipeHint;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private so that instances exist only after bind has found all 14 views.
   */
  private FragmentHabitBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFirst,
      @NonNull ImageButton btnAddHabit, @NonNull ImageButton btnCalendar,
      @NonNull ImageButton btnChart, @NonNull CardView cardProgress,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressToday,
      @NonNull RecyclerView rvHabits, @NonNull TextView tvAddWidget,
      @NonNull TextView tvCheckedCount, @NonNull TextView tvDate, @NonNull TextView tvHabitCount,
      @NonNull TextView tvSwipeHint, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.btnAddFirst = btnAddFirst;
    this.btnAddHabit = btnAddHabit;
    this.btnCalendar = btnCalendar;
    this.btnChart = btnChart;
    this.cardProgress = cardProgress;
    this.layoutEmpty = layoutEmpty;
    this.progressToday = progressToday;
    this.rvHabits = rvHabits;
    this.tvAddWidget = tvAddWidget;
    this.tvCheckedCount = tvCheckedCount;
    this.tvDate = tvDate;
    this.tvHabitCount = tvHabitCount;
    this.tvSwipeHint = tvSwipeHint;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Returns the root given to bind, which bind has already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets parent only to derive the root's LayoutParams. attachToRoot stays false
   * because true would make inflate return parent instead of the new root. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order; the first missing id ends the search. For example, if both
   * tv_date and tv_total_count are absent, only tv_date is reported.
   */
  @NonNull
  public static FragmentHabitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is kept outside the block so it still holds the failed lookup's id after a break.
    missingId: {
      id = R.id.btn_add_first;
      // Assigning to a Button local casts the found view. A view of another class under
      // btn_add_first throws ClassCastException instead of being treated as missing.
      Button btnAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirst == null) {
        break missingId;
      }

      id = R.id.btn_add_habit;
      ImageButton btnAddHabit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHabit == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_chart;
      ImageButton btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.card_progress;
      CardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress_today;
      ProgressBar progressToday = ViewBindings.findChildViewById(rootView, id);
      if (progressToday == null) {
        break missingId;
      }

      id = R.id.rv_habits;
      RecyclerView rvHabits = ViewBindings.findChildViewById(rootView, id);
      if (rvHabits == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      id = R.id.tv_checked_count;
      TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_habit_count;
      TextView tvHabitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitCount == null) {
        break missingId;
      }

      id = R.id.tv_swipe_hint;
      TextView tvSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeHint == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded. The cast throws if the layout's root is not a
      // LinearLayout.
      return new FragmentHabitBinding((LinearLayout) rootView, btnAddFirst, btnAddHabit,
          btnCalendar, btnChart, cardProgress, layoutEmpty, progressToday, rvHabits, tvAddWidget,
          tvCheckedCount, tvDate, tvHabitCount, tvSwipeHint, tvTotalCount);
    }
    // Turns the numeric id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
