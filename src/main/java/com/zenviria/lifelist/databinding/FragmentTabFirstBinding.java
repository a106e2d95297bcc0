/*
 * Binds fragment_tab_first, whose root is a DrawerLayout containing a FrameLayout container, a
 * toolbar and a Material NavigationView. inflate routes through bind, which reuses the root as the
 * drawerLayout field and looks up the other three children. The holder is built only when all
 * three exist.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenviria.lifelist.R;

public final class FragmentTabFirstBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root; getRoot() and
   * drawerLayout therefore refer to the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainerFragment;

  @NonNull
  public final Toolbar mToolBarFragment;

  @NonNull
  public final NavigationView navView;

  private FragmentTabFirstBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContainerFragment,
      @NonNull Toolbar mToolBarFragment, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContainerFragment = flContainerFragment;
    this.mToolBarFragment = mToolBarFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_first, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, so it is never reported as missing. A
      // root of another type throws ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container_fragment;
      FrameLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.mToolBarFragment;
      Toolbar mToolBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarFragment == null) {
        break missingId;
      }

      // nav_view is checked last, so it is reported only when the container and the toolbar were
      // both found.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the private root and once as the public
      // drawerLayout field.
      return new FragmentTabFirstBinding((DrawerLayout) rootView, drawerLayout, flContainerFragment,
          mToolBarFragment, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
