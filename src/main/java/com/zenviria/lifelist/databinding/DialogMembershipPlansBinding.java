package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding class for the {@code R.layout.dialog_membership_plans} layout.
 */
public final class DialogMembershipPlansBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep that root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget type under divider_footer satisfies the lookup.
   */
  @NonNull
  public final View dividerFooter;

  @NonNull
  public final FrameLayout flPlansScrollArea;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmptyPlans;

  @NonNull
  public final TextView tvPlanDialogSubtitle;

  @NonNull
  public final TextView tvPlanDialogTitle;

  private DialogMembershipPlansBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerFooter, @NonNull FrameLayout flPlansScrollArea,
      @NonNull RecyclerView rvPlans, @NonNull TextView tvClose, @NonNull TextView tvEmptyPlans,
      @NonNull TextView tvPlanDialogSubtitle, @NonNull TextView tvPlanDialogTitle) {
    this.rootView = rootView;
    this.dividerFooter = dividerFooter;
    this.flPlansScrollArea = flPlansScrollArea;
    this.rvPlans = rvPlans;
    this.tvClose = tvClose;
    this.tvEmptyPlans = tvEmptyPlans;
    this.tvPlanDialogSubtitle = tvPlanDialogSubtitle;
    this.tvPlanDialogTitle = tvPlanDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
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
  public static DialogMembershipPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so the returned binding always wraps this
    // layout's root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_membership_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipPlansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view's id.
    missingId: {
      id = R.id.divider_footer;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.fl_plans_scroll_area;
      FrameLayout flPlansScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (flPlansScrollArea == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_empty_plans;
      TextView tvEmptyPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPlans == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_subtitle;
      TextView tvPlanDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_dialog_title;
      TextView tvPlanDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDialogTitle == null) {
        break missingId;
      }

      return new DialogMembershipPlansBinding((LinearLayout) rootView, dividerFooter,
          flPlansScrollArea, rvPlans, tvClose, tvEmptyPlans, tvPlanDialogSubtitle,
          tvPlanDialogTitle);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
