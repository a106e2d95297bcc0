/*
 * Binds the activity_main_led_new layout. inflate builds the view tree and bind finds a TabLayout
 * and a ViewPager2 under its RelativeLayout root, storing both in final fields. The binding does
 * not link the tabs to the pager or give the pager an adapter; callers must do that. bind returns
 * only when both views exist and otherwise throws, naming the first missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenviria.lifelist.R;

public final class ActivityMainLedNewBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout layoutShoppingListTabLayout;

  @NonNull
  public final ViewPager2 layoutShoppingListViewPager;

  private ActivityMainLedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout layoutShoppingListTabLayout,
      @NonNull ViewPager2 layoutShoppingListViewPager) {
    this.rootView = rootView;
    this.layoutShoppingListTabLayout = layoutShoppingListTabLayout;
    this.layoutShoppingListViewPager = layoutShoppingListViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_led_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLedNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layout_shopping_list_tab_layout;
      TabLayout layoutShoppingListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoppingListTabLayout == null) {
        break missingId;
      }

      // The id mixes underscores with a capital P, and it must match the layout resource exactly.
      // The field uses the camel-cased form.
      id = R.id.layout_shopping_list_viewPager;
      ViewPager2 layoutShoppingListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoppingListViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException after both lookups have succeeded.
      return new ActivityMainLedNewBinding((RelativeLayout) rootView, layoutShoppingListTabLayout,
          layoutShoppingListViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
