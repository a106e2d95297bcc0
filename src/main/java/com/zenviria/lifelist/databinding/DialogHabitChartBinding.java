/*
 * Binds the views of the habit chart dialog layout to typed public fields, so callers reach them
 * without repeated lookups. Instances come from inflate, which inflates the layout detached, adds
 * the root to the parent itself when asked, and then hands the root to bind. bind looks up each
 * required child by id in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming that id. When all eleven children are found, they and the root
 * LinearLayout are stored in final fields, and the binding keeps no other state.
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
import com.zenviria.lifelist.view.HabitLineChartView;

/**
 * A view binding class for the {@code R.layout.dialog_habit_chart} layout.
 */
public final class DialogHabitChartBinding implements ViewBinding {
  /**
   * getRoot returns this root, which bind casts from the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn30days;

  @NonNull
  public final TextView btn7days;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final TextView btnSaveLocal;

  @NonNull
  public final TextView btnShareOther;

  @NonNull
  public final LinearLayout chartShareContainer;

  /**
   * The generic lookup result is cast on assignment, so an element with this id that is not a
   * HabitLineChartView fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final HabitLineChartView chartView;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvStatActive;

  @NonNull
  public final TextView tvStatAvg;

  @NonNull
  public final TextView tvStatTotal;

  private DialogHabitChartBinding(@NonNull LinearLayout rootView, @NonNull TextView btn30days,
      @NonNull TextView btn7days, @NonNull ImageButton btnCloseDialog,
      @NonNull TextView btnSaveLocal, @NonNull TextView btnShareOther,
      @NonNull LinearLayout chartShareContainer, @NonNull HabitLineChartView chartView,
      @NonNull TextView tvChartTitle, @NonNull TextView tvStatActive, @NonNull TextView tvStatAvg,
      @NonNull TextView tvStatTotal) {
    this.rootView = rootView;
    this.btn30days = btn30days;
    this.btn7days = btn7days;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSaveLocal = btnSaveLocal;
    this.btnShareOther = btnShareOther;
    this.chartShareContainer = chartShareContainer;
    this.chartView = chartView;
    this.tvChartTitle = tvChartTitle;
    this.tvStatActive = tvStatActive;
    this.tvStatAvg = tvStatAvg;
    this.tvStatTotal = tvStatTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root that the caller must add to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   * <p>
   * [CN] 膨胀布局并返回绑定类的新实例.
   * 
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent The parent view this layout view will be attached to
   * @param attachToParent true if this layout view should be attached to the parent.
   * @return The binding for the inflated layout
   */
  @NonNull
  public static DialogHabitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only while inflating and
    // the root is added separately below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_habit_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, so the
    // lookup order decides which id is reported; if both btn_30days and chart_view are absent,
    // only btn_30days is named.
    missingId: {
      id = R.id.btn_30days;
      TextView btn30days = ViewBindings.findChildViewById(rootView, id);
      if (btn30days == null) {
        break missingId;
      }

      id = R.id.btn_7days;
      TextView btn7days = ViewBindings.findChildViewById(rootView, id);
      if (btn7days == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_save_local;
      TextView btnSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocal == null) {
        break missingId;
      }

      id = R.id.btn_share_other;
      TextView btnShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOther == null) {
        break missingId;
      }

      id = R.id.chart_share_container;
      LinearLayout chartShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartShareContainer == null) {
        break missingId;
      }

      id = R.id.chart_view;
      HabitLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_stat_active;
      TextView tvStatActive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatActive == null) {
        break missingId;
      }

      id = R.id.tv_stat_avg;
      TextView tvStatAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatAvg == null) {
        break missingId;
      }

      id = R.id.tv_stat_total;
      TextView tvStatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotal == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogHabitChartBinding((LinearLayout) rootView, btn30days, btn7days,
          btnCloseDialog, btnSaveLocal, btnShareOther, chartShareContainer, chartView, tvChartTitle,
          tvStatActive, tvStatAvg, tvStatTotal);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // resource name for the message, such as one ending in id/tv_stat_avg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
