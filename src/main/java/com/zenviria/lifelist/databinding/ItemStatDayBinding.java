/*
 * Binds one day row of the statistics screen, a LinearLayout root with a ProgressBar and three
 * TextViews, to typed fields. inflate creates the row and hands it to bind. bind searches the four
 * children in declaration order and only builds the binding when each is present. On the first
 * miss it throws with that view's resource name.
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

public final class ItemStatDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvDayWeekday;

  private ItemStatDayBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressDay,
      @NonNull TextView tvDayCount, @NonNull TextView tvDayDate, @NonNull TextView tvDayWeekday) {
    this.rootView = rootView;
    this.progressDay = progressDay;
    this.tvDayCount = tvDayCount;
    this.tvDayDate = tvDayDate;
    this.tvDayWeekday = tvDayWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so the returned view is the row root that
    // bind expects. Attaching is done by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stat_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id tells which child was absent. Example:
    // progress_day and tv_day_count are found but tv_day_date is missing, so the break leaves
    // R.id.tv_day_date and tv_day_weekday is never searched.
    missingId: {
      id = R.id.progress_day;
      ProgressBar progressDay = ViewBindings.findChildViewById(rootView, id);
      if (progressDay == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_day_date;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tv_day_weekday;
      TextView tvDayWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeekday == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemStatDayBinding((LinearLayout) rootView, progressDay, tvDayCount, tvDayDate,
          tvDayWeekday);
    }
    // The exception message carries the full resource name of the id recorded before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
