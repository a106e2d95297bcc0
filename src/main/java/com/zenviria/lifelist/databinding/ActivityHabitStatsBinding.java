/*
 * Binds the activity_habit_stats layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds twelve child views by id and stores
 * them, with the root, in final fields that are set once in the constructor. Callers then read the
 * views straight from the returned object and get the top-level LinearLayout from getRoot. A
 * missing child makes bind throw an exception naming its resource, so a half-filled binding is
 * never returned.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ActivityHabitStatsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It stays private and is reached only through getRoot,
   * whose declared return type is LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout layoutHabitDetails;

  @NonNull
  public final LinearLayout layoutRecentDays;

  @NonNull
  public final LinearLayout layoutShareContent;

  @NonNull
  public final LinearLayout layoutTodayRecords;

  @NonNull
  public final TextView tvActiveDays;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvHeaderTotal;

  @NonNull
  public final TextView tvMaxStreak;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTotalRecords;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null. The constructor itself checks nothing.
   */
  private ActivityHabitStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnShare, @NonNull LinearLayout layoutHabitDetails,
      @NonNull LinearLayout layoutRecentDays, @NonNull LinearLayout layoutShareContent,
      @NonNull LinearLayout layoutTodayRecords, @NonNull TextView tvActiveDays,
      @NonNull TextView tvHeaderDate, @NonNull TextView tvHeaderTotal, @NonNull TextView tvMaxStreak,
      @NonNull TextView tvTodayCount, @NonNull TextView tvTotalRecords) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.layoutHabitDetails = layoutHabitDetails;
    this.layoutRecentDays = layoutRecentDays;
    this.layoutShareContent = layoutShareContent;
    this.layoutTodayRecords = layoutTodayRecords;
    this.tvActiveDays = tvActiveDays;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderTotal = tvHeaderTotal;
    this.tvMaxStreak = tvMaxStreak;
    this.tvTodayCount = tvTodayCount;
    this.tvTotalRecords = tvTotalRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_habit_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitStatsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_habit_details;
      LinearLayout layoutHabitDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutHabitDetails == null) {
        break missingId;
      }

      id = R.id.layout_recent_days;
      LinearLayout layoutRecentDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentDays == null) {
        break missingId;
      }

      id = R.id.layout_share_content;
      LinearLayout layoutShareContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareContent == null) {
        break missingId;
      }

      id = R.id.layout_today_records;
      LinearLayout layoutTodayRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayRecords == null) {
        break missingId;
      }

      id = R.id.tv_active_days;
      TextView tvActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDays == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      TextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_total;
      TextView tvHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTotal == null) {
        break missingId;
      }

      id = R.id.tv_max_streak;
      TextView tvMaxStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStreak == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_total_records;
      TextView tvTotalRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRecords == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise, after the lookups have already run.
      return new ActivityHabitStatsBinding((LinearLayout) rootView, btnBack, btnShare,
          layoutHabitDetails, layoutRecentDays, layoutShareContent, layoutTodayRecords,
          tvActiveDays, tvHeaderDate, tvHeaderTotal, tvMaxStreak, tvTodayCount, tvTotalRecords);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
