/*
 * Binds the ten child views of tab_buju_style_setting_layout (a Toolbar plus three LinearLayout,
 * ImageView and TextView triples) to final fields. inflate creates the tree from
 * R.layout.tab_buju_style_setting_layout and delegates to bind. bind searches for each id in turn
 * and builds the binding only after all ten are found. Because the fields are final and set once,
 * callers can keep the binding for as long as the view tree lives.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class TabBujuStyleSettingLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a root of any other type makes bind fail with
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar handleWriteLayoutToolBar;

  /**
   * The three layouts, the three images and the three texts each come in unsuffixed, 1 and 2
   * variants, and each one is looked up under its own id.
   */
  @NonNull
  public final LinearLayout rijifenggeLayout;

  @NonNull
  public final LinearLayout rijifenggeLayout1;

  @NonNull
  public final LinearLayout rijifenggeLayout2;

  @NonNull
  public final ImageView rijifenggeLayoutIv;

  @NonNull
  public final ImageView rijifenggeLayoutIv1;

  @NonNull
  public final ImageView rijifenggeLayoutIv2;

  @NonNull
  public final TextView rijifenggeLayoutTv;

  @NonNull
  public final TextView rijifenggeLayoutTv1;

  @NonNull
  public final TextView rijifenggeLayoutTv2;

  private TabBujuStyleSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar handleWriteLayoutToolBar, @NonNull LinearLayout rijifenggeLayout,
      @NonNull LinearLayout rijifenggeLayout1, @NonNull LinearLayout rijifenggeLayout2,
      @NonNull ImageView rijifenggeLayoutIv, @NonNull ImageView rijifenggeLayoutIv1,
      @NonNull ImageView rijifenggeLayoutIv2, @NonNull TextView rijifenggeLayoutTv,
      @NonNull TextView rijifenggeLayoutTv1, @NonNull TextView rijifenggeLayoutTv2) {
    this.rootView = rootView;
    this.handleWriteLayoutToolBar = handleWriteLayoutToolBar;
    this.rijifenggeLayout = rijifenggeLayout;
    this.rijifenggeLayout1 = rijifenggeLayout1;
    this.rijifenggeLayout2 = rijifenggeLayout2;
    this.rijifenggeLayoutIv = rijifenggeLayoutIv;
    this.rijifenggeLayoutIv1 = rijifenggeLayoutIv1;
    this.rijifenggeLayoutIv2 = rijifenggeLayoutIv2;
    this.rijifenggeLayoutTv = rijifenggeLayoutTv;
    this.rijifenggeLayoutTv1 = rijifenggeLayoutTv1;
    this.rijifenggeLayoutTv2 = rijifenggeLayoutTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBujuStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root keeps
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBujuStyleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; this lets bind cast it to LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_buju_style_setting_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBujuStyleSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out to the error path
    // with id still naming the view that failed. ViewBindings.findChildViewById searches beneath
    // rootView, so the root's own id is never matched.
    missingId: {
      // handle_write_layout_ToolBar is the same id that TabSunShezhiLayoutBinding looks up; each
      // binding searches only its own root, so the two never resolve to each other's Toolbar.
      id = R.id.handle_write_layout_ToolBar;
      Toolbar handleWriteLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout;
      LinearLayout rijifenggeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayout == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout1;
      LinearLayout rijifenggeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayout1 == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout2;
      LinearLayout rijifenggeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayout2 == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_iv;
      ImageView rijifenggeLayoutIv = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutIv == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_iv1;
      ImageView rijifenggeLayoutIv1 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutIv1 == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_iv2;
      ImageView rijifenggeLayoutIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutIv2 == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_tv;
      TextView rijifenggeLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutTv == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_tv1;
      TextView rijifenggeLayoutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutTv1 == null) {
        break missingId;
      }

      id = R.id.rijifengge_layout_tv2;
      TextView rijifenggeLayoutTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rijifenggeLayoutTv2 == null) {
        break missingId;
      }

      // Ten successful lookups in the order above lead here, and the constructor gets them in the
      // same order as its parameters.
      return new TabBujuStyleSettingLayoutBinding((LinearLayout) rootView, handleWriteLayoutToolBar,
          rijifenggeLayout, rijifenggeLayout1, rijifenggeLayout2, rijifenggeLayoutIv,
          rijifenggeLayoutIv1, rijifenggeLayoutIv2, rijifenggeLayoutTv, rijifenggeLayoutTv1,
          rijifenggeLayoutTv2);
    }
    // If the third lookup, rijifengge_layout1, were the first to fail, id holds
    // R.id.rijifengge_layout1 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
