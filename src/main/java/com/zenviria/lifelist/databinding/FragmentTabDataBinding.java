/*
 * Exposes the views of fragment_tab_data: a LinearLayout root holding a SwipeRefreshLayout, a
 * toolbar, a PieChart from the MPAndroidChart library, and two matching sets of views. Each set
 * has an arrow image, a RelativeLayout, a ZProgressBar, a percent text and a type-name text, and
 * the second set is marked by a trailing 1. inflate always routes through bind, which looks up the
 * thirteen children one by one under the root. The holder is built only once every lookup has
 * succeeded. Each field is set once in the private constructor, so a built holder never has a null
 * view.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.ZProgressBar;

public final class FragmentTabDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unsuffixed fields and their 1-suffixed twins are separate views with separate ids, such as
   * img_arrow and img_arrow1, each looked up on its own in bind.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final RelativeLayout mLayout1;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final Toolbar mToolBarAddList;

  @NonNull
  public final ZProgressBar pbrPercent;

  @NonNull
  public final ZProgressBar pbrPercent1;

  /**
   * The PieChart is found like any other child; if the layout put a view of a different class
   * under pieChartView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPercent1;

  @NonNull
  public final TextView txtTypeName;

  @NonNull
  public final TextView txtTypeName1;

  /**
   * Arguments arrive in the order bind resolves them. Swapping two arguments of the same type,
   * such as txtPercent and txtPercent1, would still compile but would cross the two views.
   */
  private FragmentTabDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgArrow1, @NonNull RelativeLayout mLayout,
      @NonNull RelativeLayout mLayout1, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull Toolbar mToolBarAddList, @NonNull ZProgressBar pbrPercent,
      @NonNull ZProgressBar pbrPercent1, @NonNull PieChart pieChartView,
      @NonNull TextView txtPercent, @NonNull TextView txtPercent1, @NonNull TextView txtTypeName,
      @NonNull TextView txtTypeName1) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgArrow1 = imgArrow1;
    this.mLayout = mLayout;
    this.mLayout1 = mLayout1;
    this.mRefreshLayout = mRefreshLayout;
    this.mToolBarAddList = mToolBarAddList;
    this.pbrPercent = pbrPercent;
    this.pbrPercent1 = pbrPercent1;
    this.pieChartView = pieChartView;
    this.txtPercent = txtPercent;
    this.txtPercent1 = txtPercent1;
    this.txtTypeName = txtTypeName;
    this.txtTypeName1 = txtTypeName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params type to the root; the inflater does not attach, so the
    // view returned is always the new root.
    View root = inflater.inflate(R.layout.fragment_tab_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. When several views are missing, the one reported is the first
      // to fail in this sequence; for example, img_arrow1 is reported ahead of txt_percent.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.mLayout;
      RelativeLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      RelativeLayout mLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mLayout1 == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // As with every lookup here, the match is searched for among the views below rootView, so
      // the refresh layout need not be a direct child of the root.
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList;
      Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.pbr_percent;
      ZProgressBar pbrPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbrPercent == null) {
        break missingId;
      }

      id = R.id.pbr_percent1;
      ZProgressBar pbrPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (pbrPercent1 == null) {
        break missingId;
      }

      id = R.id.pieChartView;
      PieChart pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_percent1;
      TextView txtPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent1 == null) {
        break missingId;
      }

      id = R.id.txt_type_name;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      id = R.id.txt_type_name1;
      TextView txtTypeName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen children have been resolved, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentTabDataBinding((LinearLayout) rootView, imgArrow, imgArrow1, mLayout,
          mLayout1, mRefreshLayout, mToolBarAddList, pbrPercent, pbrPercent1, pieChartView,
          txtPercent, txtPercent1, txtTypeName, txtTypeName1);
    }
    // This point is reached only through a break, so id always holds a value that was just looked
    // up and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
