/*
 * Binds one habit row of the statistics screen, a LinearLayout root with five TextViews, to typed
 * fields. Both inflate overloads end in bind, which looks each child up in a fixed order and stops
 * at the first one missing. A binding is built only when all five are present, so a constructed
 * instance never holds a null field.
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

public final class ItemStatHabitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHabitIcon;

  @NonNull
  public final TextView tvHabitName;

  @NonNull
  public final TextView tvHabitSince;

  @NonNull
  public final TextView tvHabitStreak;

  @NonNull
  public final TextView tvHabitTotal;

  private ItemStatHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHabitIcon,
      @NonNull TextView tvHabitName, @NonNull TextView tvHabitSince,
      @NonNull TextView tvHabitStreak, @NonNull TextView tvHabitTotal) {
    this.rootView = rootView;
    this.tvHabitIcon = tvHabitIcon;
    this.tvHabitName = tvHabitName;
    this.tvHabitSince = tvHabitSince;
    this.tvHabitStreak = tvHabitStreak;
    this.tvHabitTotal = tvHabitTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row itself rather than the parent, keeping
    // bind's lookups inside the row. Manual addView follows for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_stat_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatHabitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the child that failed.
    // Example: icon, name and since are found but tv_habit_streak is not, so id is
    // R.id.tv_habit_streak and tv_habit_total is not searched.
    missingId: {
      id = R.id.tv_habit_icon;
      TextView tvHabitIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitIcon == null) {
        break missingId;
      }

      id = R.id.tv_habit_name;
      TextView tvHabitName = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitName == null) {
        break missingId;
      }

      id = R.id.tv_habit_since;
      TextView tvHabitSince = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitSince == null) {
        break missingId;
      }

      id = R.id.tv_habit_streak;
      TextView tvHabitStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitStreak == null) {
        break missingId;
      }

      id = R.id.tv_habit_total;
      TextView tvHabitTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitTotal == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup succeeds. A root of any other
      // type throws ClassCastException instead of the missing-view error.
      return new ItemStatHabitBinding((LinearLayout) rootView, tvHabitIcon, tvHabitName,
          tvHabitSince, tvHabitStreak, tvHabitTotal);
    }
    // Only reached via break. The resource name of the stored id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
