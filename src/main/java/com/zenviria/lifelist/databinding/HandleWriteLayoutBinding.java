/*
 * Gives typed access to the handle_write_layout view tree: a RelativeLayout root and twenty-three
 * views below it, including toolbars, a floating action button, edit texts, and custom views of
 * types declared elsewhere. inflate builds the tree and hands it to bind. bind looks up every
 * child by ID in a fixed order and constructs the binding only when all are found, so each public
 * field is non-null once a binding exists. The binding holds nothing but these final references,
 * all pointing into the one tree whose root getRoot returns.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.fragment.handle_write.pen.NewDrawPenView;
import com.zenviria.lifelist.ui.view.CustomTextInputLayout;
import com.zenviria.lifelist.ui.view.FABToolbarLayout;
import com.zenviria.pendemo.views.doodleview.DoodleView;

public final class HandleWriteLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. The lookups in bind search only the
   * root's children and their descendants, so the root's own ID is never checked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baocunhuabuxiang;

  @NonNull
  public final ImageView dakaixiangce;

  @NonNull
  public final EditText etShowMsg;

  /**
   * fabtoolbar, fabtoolbarContainer, fabtoolbarFab and fabtoolbarToolbar are found through four
   * separate IDs. bind only checks that each exists somewhere under the root, not how the four are
   * nested.
   */
  @NonNull
  public final FABToolbarLayout fabtoolbar;

  @NonNull
  public final RelativeLayout fabtoolbarContainer;

  @NonNull
  public final FloatingActionButton fabtoolbarFab;

  @NonNull
  public final RelativeLayout fabtoolbarToolbar;

  @NonNull
  public final LinearLayout fenxiang;

  @NonNull
  public final NewDrawPenView handleWriteLayoutPen;

  @NonNull
  public final Toolbar handleWriteLayoutToolBar;

  @NonNull
  public final ImageView hideToolbarButton;

  @NonNull
  public final LinearLayout huabiyanseshezhi;

  @NonNull
  public final ImageView huabiyanseshezhiPng;

  @NonNull
  public final LinearLayout huabuyanse;

  @NonNull
  public final DoodleView mDoodleView;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final LinearLayout penDaxiao;

  @NonNull
  public final LinearLayout qingchuhuaban;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView shangyibu;

  @NonNull
  public final CustomTextInputLayout toDoCustomTextInput;

  @NonNull
  public final EditText userToDoDescription;

  @NonNull
  public final ImageView xiayibu;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private HandleWriteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baocunhuabuxiang, @NonNull ImageView dakaixiangce,
      @NonNull EditText etShowMsg, @NonNull FABToolbarLayout fabtoolbar,
      @NonNull RelativeLayout fabtoolbarContainer, @NonNull FloatingActionButton fabtoolbarFab,
      @NonNull RelativeLayout fabtoolbarToolbar, @NonNull LinearLayout fenxiang,
      @NonNull NewDrawPenView handleWriteLayoutPen, @NonNull Toolbar handleWriteLayoutToolBar,
      @NonNull ImageView hideToolbarButton, @NonNull LinearLayout huabiyanseshezhi,
      @NonNull ImageView huabiyanseshezhiPng, @NonNull LinearLayout huabuyanse,
      @NonNull DoodleView mDoodleView, @NonNull CardView mSureCardView,
      @NonNull LinearLayout penDaxiao, @NonNull LinearLayout qingchuhuaban,
      @NonNull LinearLayout rightLayout, @NonNull ImageView shangyibu,
      @NonNull CustomTextInputLayout toDoCustomTextInput, @NonNull EditText userToDoDescription,
      @NonNull ImageView xiayibu) {
    this.rootView = rootView;
    this.baocunhuabuxiang = baocunhuabuxiang;
    this.dakaixiangce = dakaixiangce;
    this.etShowMsg = etShowMsg;
    this.fabtoolbar = fabtoolbar;
    this.fabtoolbarContainer = fabtoolbarContainer;
    this.fabtoolbarFab = fabtoolbarFab;
    this.fabtoolbarToolbar = fabtoolbarToolbar;
    this.fenxiang = fenxiang;
    this.handleWriteLayoutPen = handleWriteLayoutPen;
    this.handleWriteLayoutToolBar = handleWriteLayoutToolBar;
    this.hideToolbarButton = hideToolbarButton;
    this.huabiyanseshezhi = huabiyanseshezhi;
    this.huabiyanseshezhiPng = huabiyanseshezhiPng;
    this.huabuyanse = huabuyanse;
    this.mDoodleView = mDoodleView;
    this.mSureCardView = mSureCardView;
    this.penDaxiao = penDaxiao;
    this.qingchuhuaban = qingchuhuaban;
    this.rightLayout = rightLayout;
    this.shangyibu = shangyibu;
    this.toDoCustomTextInput = toDoCustomTextInput;
    this.userToDoDescription = userToDoDescription;
    this.xiayibu = xiayibu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind. After the one-argument inflate, this is the view the
    // caller must add to a container or set as content itself.
    return rootView;
  }

  @NonNull
  public static HandleWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes take effect only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is done separately below. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.handle_write_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleWriteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The IDs are checked in the same order as the constructor's parameters, and the first one
    // missing stops the search. For example, if only mDoodleView is absent, the break happens with
    // id equal to R.id.mDoodleView, and mSureCardView and the later IDs are never searched. If the
    // tree holds two views with one ID, whichever the search reaches first is bound.
    missingId: {
      id = R.id.baocunhuabuxiang;
      LinearLayout baocunhuabuxiang = ViewBindings.findChildViewById(rootView, id);
      if (baocunhuabuxiang == null) {
        break missingId;
      }

      id = R.id.dakaixiangce;
      ImageView dakaixiangce = ViewBindings.findChildViewById(rootView, id);
      if (dakaixiangce == null) {
        break missingId;
      }

      id = R.id.et_show_msg;
      EditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsg == null) {
        break missingId;
      }

      id = R.id.fabtoolbar;
      // findChildViewById returns the type the assignment asks for. If the view with this ID is
      // not a FABToolbarLayout, bind fails here with ClassCastException rather than the
      // missing-view exception.
      FABToolbarLayout fabtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbar == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_container;
      RelativeLayout fabtoolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarContainer == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_fab;
      FloatingActionButton fabtoolbarFab = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarFab == null) {
        break missingId;
      }

      id = R.id.fabtoolbar_toolbar;
      RelativeLayout fabtoolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fabtoolbarToolbar == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      LinearLayout fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.handle_write_layout_pen;
      NewDrawPenView handleWriteLayoutPen = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutPen == null) {
        break missingId;
      }

      id = R.id.handle_write_layout_ToolBar;
      Toolbar handleWriteLayoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteLayoutToolBar == null) {
        break missingId;
      }

      id = R.id.hideToolbarButton;
      ImageView hideToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (hideToolbarButton == null) {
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

      id = R.id.mDoodleView;
      DoodleView mDoodleView = ViewBindings.findChildViewById(rootView, id);
      if (mDoodleView == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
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

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.shangyibu;
      ImageView shangyibu = ViewBindings.findChildViewById(rootView, id);
      if (shangyibu == null) {
        break missingId;
      }

      id = R.id.toDoCustomTextInput;
      CustomTextInputLayout toDoCustomTextInput = ViewBindings.findChildViewById(rootView, id);
      if (toDoCustomTextInput == null) {
        break missingId;
      }

      id = R.id.userToDoDescription;
      EditText userToDoDescription = ViewBindings.findChildViewById(rootView, id);
      if (userToDoDescription == null) {
        break missingId;
      }

      id = R.id.xiayibu;
      ImageView xiayibu = ViewBindings.findChildViewById(rootView, id);
      if (xiayibu == null) {
        break missingId;
      }

      // The arguments follow the lookup order. Adding or removing a view means changing the field,
      // the constructor and this list together.
      return new HandleWriteLayoutBinding((RelativeLayout) rootView, baocunhuabuxiang, dakaixiangce,
          etShowMsg, fabtoolbar, fabtoolbarContainer, fabtoolbarFab, fabtoolbarToolbar, fenxiang,
          handleWriteLayoutPen, handleWriteLayoutToolBar, hideToolbarButton, huabiyanseshezhi,
          huabiyanseshezhiPng, huabuyanse, mDoodleView, mSureCardView, penDaxiao, qingchuhuaban,
          rightLayout, shangyibu, toDoCustomTextInput, userToDoDescription, xiayibu);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. The
    // failure surfaces as a NullPointerException, so code catching inflate errors must expect that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
