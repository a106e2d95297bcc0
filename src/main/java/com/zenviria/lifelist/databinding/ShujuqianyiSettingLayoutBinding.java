/*
 * Binds the shujuqianyi_setting_layout tree under its LinearLayout root, exposing its Toolbar, its
 * WebView and the two TextViews woshijiushouji and woshixinshouji as final fields. The inflate
 * overloads build the tree and pass it to bind. bind resolves the four children by id in order and
 * fails with the missing id before any instance exists.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShujuqianyiSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar shujuqianyiSettingLayoutToolBar;

  @NonNull
  public final WebView shujuqianyiSettingLayoutWebview;

  @NonNull
  public final TextView woshijiushouji;

  @NonNull
  public final TextView woshixinshouji;

  /**
   * Private; an instance exists only once bind has found all four views.
   */
  private ShujuqianyiSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar shujuqianyiSettingLayoutToolBar, @NonNull WebView shujuqianyiSettingLayoutWebview,
      @NonNull TextView woshijiushouji, @NonNull TextView woshixinshouji) {
    this.rootView = rootView;
    this.shujuqianyiSettingLayoutToolBar = shujuqianyiSettingLayoutToolBar;
    this.shujuqianyiSettingLayoutWebview = shujuqianyiSettingLayoutWebview;
    this.woshijiushouji = woshijiushouji;
    this.woshixinshouji = woshixinshouji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShujuqianyiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShujuqianyiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Inflating straight into the parent would return the parent instead; addView attaches
    // afterwards when requested.
    View root = inflater.inflate(R.layout.shujuqianyi_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShujuqianyiSettingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The Toolbar is looked up first and the second TextView last. The first null stops the block:
    // a missing WebView, for example, leaves id at the WebView's id and skips both TextView
    // lookups.
    missingId: {
      id = R.id.shujuqianyi_setting_layout_ToolBar;
      Toolbar shujuqianyiSettingLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (shujuqianyiSettingLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.shujuqianyi_setting_layout_webview;
      // The result is assigned straight to WebView, so a view of another class under this id
      // throws ClassCastException.
      WebView shujuqianyiSettingLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (shujuqianyiSettingLayoutWebview == null) {
        break missingId;
      }

      id = R.id.woshijiushouji;
      TextView woshijiushouji = ViewBindings.findChildViewById(rootView, id);
      if (woshijiushouji == null) {
        break missingId;
      }

      id = R.id.woshixinshouji;
      TextView woshixinshouji = ViewBindings.findChildViewById(rootView, id);
      if (woshixinshouji == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The root cast requires a
      // LinearLayout.
      return new ShujuqianyiSettingLayoutBinding((LinearLayout) rootView,
          shujuqianyiSettingLayoutToolBar, shujuqianyiSettingLayoutWebview, woshijiushouji,
          woshixinshouji);
    }
    // id still holds the lookup that failed, so the resource name identifies exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
