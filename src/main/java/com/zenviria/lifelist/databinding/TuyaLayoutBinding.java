/*
 * Holds typed references to the views of the tuya_layout resource, so callers reach its toolbar,
 * scroll view, drawing views and nine LinearLayouts without their own lookups. The two inflate
 * methods build the view tree and hand its root to bind. bind looks up each of the fourteen child
 * views by id in a fixed order and calls the private constructor only after all of them are found.
 * A binding therefore always holds a full set of non-null views, while a tree missing any of them
 * ends in a NullPointerException naming the first absent id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.fragment.handle_write.pen.NewDrawPenView;
import com.zenviria.pendemo.views.doodleview.DoodleView;

public final class TuyaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view found under rootView by bind; all are final and set once, so they
   * keep pointing at the views of the tree this binding was made from.
   */
  @NonNull
  public final LinearLayout baocunhuabuxiang;

  @NonNull
  public final LinearLayout dakaixiangce;

  @NonNull
  public final LinearLayout fenxiang;

  @NonNull
  public final NewDrawPenView handleWriteLayoutPen;

  @NonNull
  public final Toolbar handleWriteLayoutToolBar;

  @NonNull
  public final LinearLayout huabiyanseshezhi;

  @NonNull
  public final ImageView huabiyanseshezhiPng;

  @NonNull
  public final LinearLayout huabuyanse;

  @NonNull
  public final HorizontalScrollView linearLayoutHorizontalScrollView;

  @NonNull
  public final DoodleView mDoodleView;

  @NonNull
  public final LinearLayout penDaxiao;

  @NonNull
  public final LinearLayout qingchuhuaban;

  @NonNull
  public final LinearLayout shangyibu;

  @NonNull
  public final LinearLayout xiayibu;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private TuyaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baocunhuabuxiang, @NonNull LinearLayout dakaixiangce,
      @NonNull LinearLayout fenxiang, @NonNull NewDrawPenView handleWriteLayoutPen,
      @NonNull Toolbar handleWriteLayoutToolBar, @NonNull LinearLayout huabiyanseshezhi,
      @NonNull ImageView huabiyanseshezhiPng, @NonNull LinearLayout huabuyanse,
      @NonNull HorizontalScrollView linearLayoutHorizontalScrollView,
      @NonNull DoodleView mDoodleView, @NonNull LinearLayout penDaxiao,
      @NonNull LinearLayout qingchuhuaban, @NonNull LinearLayout shangyibu,
      @NonNull LinearLayout xiayibu) {
    this.rootView = rootView;
    this.baocunhuabuxiang = baocunhuabuxiang;
    this.dakaixiangce = dakaixiangce;
    this.fenxiang = fenxiang;
    this.handleWriteLayoutPen = handleWriteLayoutPen;
    this.handleWriteLayoutToolBar = handleWriteLayoutToolBar;
    this.huabiyanseshezhi = huabiyanseshezhi;
    this.huabiyanseshezhiPng = huabiyanseshezhiPng;
    this.huabuyanse = huabuyanse;
    this.linearLayoutHorizontalScrollView = linearLayoutHorizontalScrollView;
    this.mDoodleView = mDoodleView;
    this.penDaxiao = penDaxiao;
    this.qingchuhuaban = qingchuhuaban;
    this.shangyibu = shangyibu;
    this.xiayibu = xiayibu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuyaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuyaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still lets the inflater create layout
    // params for the root.
    View root = inflater.inflate(R.layout.tuya_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuyaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so when several views are absent the first one in this sequence
    // is the one reported.
    missingId: {
      id = R.id.baocunhuabuxiang;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup, so such a root breaks out here with this first id.
      LinearLayout baocunhuabuxiang = ViewBindings.findChildViewById(rootView, id);
      if (baocunhuabuxiang == null) {
        break missingId;
      }

      id = R.id.dakaixiangce;
      LinearLayout dakaixiangce = ViewBindings.findChildViewById(rootView, id);
      if (dakaixiangce == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      LinearLayout fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.handle_write_layout_pen;
      // The lookup's result is generic and is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      NewDrawPenView handleWriteLayoutPen = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutPen == null) {
        break missingId;
      }

      id = R.id.handle_write_layout_ToolBar;
      Toolbar handleWriteLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.huabiyanseshezhi;
      LinearLayout huabiyanseshezhi = ViewBindings.findChildViewById(rootView, id);
      if (huabiyanseshezhi == null) {
        break missingId;
      }

      id = R.id.huabiyanseshezhi_png;
      ImageView huabiyanseshezhiPng = ViewBindings.findChildViewById(rootView, id);
      if (huabiyanseshezhiPng == null) {
        break missingId;
      }

      id = R.id.huabuyanse;
      LinearLayout huabuyanse = ViewBindings.findChildViewById(rootView, id);
      if (huabuyanse == null) {
        break missingId;
      }

      id = R.id.linearLayout_HorizontalScrollView;
      HorizontalScrollView linearLayoutHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mDoodleView;
      DoodleView mDoodleView = ViewBindings.findChildViewById(rootView, id);
      if (mDoodleView == null) {
        break missingId;
      }

      id = R.id.pen_daxiao;
      LinearLayout penDaxiao = ViewBindings.findChildViewById(rootView, id);
      if (penDaxiao == null) {
        break missingId;
      }

      id = R.id.qingchuhuaban;
      LinearLayout qingchuhuaban = ViewBindings.findChildViewById(rootView, id);
      if (qingchuhuaban == null) {
        break missingId;
      }

      id = R.id.shangyibu;
      LinearLayout shangyibu = ViewBindings.findChildViewById(rootView, id);
      if (shangyibu == null) {
        break missingId;
      }

      id = R.id.xiayibu;
      LinearLayout xiayibu = ViewBindings.findChildViewById(rootView, id);
      if (xiayibu == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast is the last check and throws
      // ClassCastException if the root is not a RelativeLayout.
      return new TuyaLayoutBinding((RelativeLayout) rootView, baocunhuabuxiang, dakaixiangce,
          fenxiang, handleWriteLayoutPen, handleWriteLayoutToolBar, huabiyanseshezhi,
          huabiyanseshezhiPng, huabuyanse, linearLayoutHorizontalScrollView, mDoodleView, penDaxiao,
          qingchuhuaban, shangyibu, xiayibu);
    }
    // getResourceName turns the numeric id into its full resource name, so an absent xiayibu view
    // gives a message ending in id/xiayibu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
