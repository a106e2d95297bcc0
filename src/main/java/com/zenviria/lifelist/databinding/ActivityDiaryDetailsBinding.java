/*
 * Binds the activity_diary_details layout to typed fields. inflate builds the tree from the
 * resource and hands its root to bind, and bind either returns an instance with every field filled
 * or throws. The root RelativeLayout is stored twice: once privately for getRoot and once as the
 * public addDiaryLayoutContainer, so both names refer to one object. The other thirteen fields are
 * children found by ID and checked for null in a fixed order. The first one missing stops the
 * search, and its resource name goes into a NullPointerException.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.lifelist.R;

public final class ActivityDiaryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as addDiaryLayoutContainer, so layout changes made
   * through either name show on both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout addDiaryLayoutContainer;

  @NonNull
  public final LinearLayout allShareLayout;

  @NonNull
  public final TextView biaoti;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final LinearLayout dateWeekArea;

  @NonNull
  public final LinearLayout detailHeaderArea;

  /**
   * Typed NestedScrollView, so the view with this ID must be that class or a subclass, or bind
   * fails with a cast error rather than a null break.
   */
  @NonNull
  public final NestedScrollView diaryDetailScroll;

  @NonNull
  public final FloatingActionButton fabQuickEdit;

  @NonNull
  public final Toolbar mToolBarAddListAddDiaryLayout;

  @NonNull
  public final TextView qingxu;

  @NonNull
  public final TextView riqi;

  @NonNull
  public final TextView xingqiji;

  @NonNull
  public final TextView zongzishu;

  /**
   * Private, so instances come only from bind, after each looked-up child has been checked for
   * null.
   */
  private ActivityDiaryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDiaryLayoutContainer, @NonNull LinearLayout allShareLayout,
      @NonNull TextView biaoti, @NonNull LinearLayout cLayout, @NonNull LinearLayout contentCard,
      @NonNull LinearLayout dateWeekArea, @NonNull LinearLayout detailHeaderArea,
      @NonNull NestedScrollView diaryDetailScroll, @NonNull FloatingActionButton fabQuickEdit,
      @NonNull Toolbar mToolBarAddListAddDiaryLayout, @NonNull TextView qingxu,
      @NonNull TextView riqi, @NonNull TextView xingqiji, @NonNull TextView zongzishu) {
    this.rootView = rootView;
    this.addDiaryLayoutContainer = addDiaryLayoutContainer;
    this.allShareLayout = allShareLayout;
    this.biaoti = biaoti;
    this.cLayout = cLayout;
    this.contentCard = contentCard;
    this.dateWeekArea = dateWeekArea;
    this.detailHeaderArea = detailHeaderArea;
    this.diaryDetailScroll = diaryDetailScroll;
    this.fabQuickEdit = fabQuickEdit;
    this.mToolBarAddListAddDiaryLayout = mToolBarAddListAddDiaryLayout;
    this.qingxu = qingxu;
    this.riqi = riqi;
    this.xingqiji = xingqiji;
    this.zongzishu = zongzishu;
  }

  /**
   * Hands back the stored root, the same view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have nothing to resolve against, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityDiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, the view bind
    // expects, and not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_diary_details, parent, false);
    // Adding by hand after inflation needs a non-null parent whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block, id holds the first ID that
    // was not found.
    missingId: {
      // Taken by a cast of rootView, with no search and no null check. The cast runs before any
      // lookup, so a root of another type fails with ClassCastException before any child is
      // searched.
      RelativeLayout addDiaryLayoutContainer = (RelativeLayout) rootView;

      id = R.id.all_share_layout;
      LinearLayout allShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (allShareLayout == null) {
        break missingId;
      }

      id = R.id.biaoti;
      TextView biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.cLayout;
      LinearLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.content_card;
      LinearLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.date_week_area;
      LinearLayout dateWeekArea = ViewBindings.findChildViewById(rootView, id);
      if (dateWeekArea == null) {
        break missingId;
      }

      id = R.id.detail_header_area;
      LinearLayout detailHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderArea == null) {
        break missingId;
      }

      id = R.id.diary_detail_scroll;
      NestedScrollView diaryDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailScroll == null) {
        break missingId;
      }

      id = R.id.fab_quick_edit;
      // FloatingActionButton comes from the Material library; a view with this ID of any other
      // class makes this assignment throw ClassCastException.
      FloatingActionButton fabQuickEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabQuickEdit == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList_add_diary_layout;
      Toolbar mToolBarAddListAddDiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddListAddDiaryLayout == null) {
        break missingId;
      }

      id = R.id.qingxu;
      TextView qingxu = ViewBindings.findChildViewById(rootView, id);
      if (qingxu == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      id = R.id.xingqiji;
      TextView xingqiji = ViewBindings.findChildViewById(rootView, id);
      if (xingqiji == null) {
        break missingId;
      }

      id = R.id.zongzishu;
      TextView zongzishu = ViewBindings.findChildViewById(rootView, id);
      if (zongzishu == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside addDiaryLayoutContainer, so the constructor
      // receives the same object for both parameters.
      return new ActivityDiaryDetailsBinding((RelativeLayout) rootView, addDiaryLayoutContainer,
          allShareLayout, biaoti, cLayout, contentCard, dateWeekArea, detailHeaderArea,
          diaryDetailScroll, fabQuickEdit, mToolBarAddListAddDiaryLayout, qingxu, riqi, xingqiji,
          zongzishu);
    }
    // Runs only after a break and turns the integer in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
