/*
 * Holds typed references to the thirteen required views of the new_ui_home_fragment layout and to
 * its RelativeLayout root, so callers never look these views up by id themselves. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind finds each id under the
 * root and creates the binding through the private constructor. Every field is final and set once,
 * and the @NonNull marks hold because bind checks each view before the constructor runs. If any id
 * is not found, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.RecyclerViewEmptySupport;

public final class NewUiHomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beiwangluoNum;

  @NonNull
  public final TextView daibanName;

  @NonNull
  public final ImageView daibanSrc;

  @NonNull
  public final LinearLayout homeTipNumLayout;

  @NonNull
  public final RelativeLayout homeTipTuozhuaiLayout;

  @NonNull
  public final ImageView homeTipTuozhuaiLayoutBack;

  @NonNull
  public final RelativeLayout mFloatingActionButtonLayout;

  @NonNull
  public final FloatingActionButton mFloatingActionButtonText;

  @NonNull
  public final ImageView modeList;

  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final ImageView soushuoHome;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * Typed as the project's RecyclerViewEmptySupport, so the layout element with this id must be
   * that class or a subclass; a plain RecyclerView there would fail the cast when bind assigns the
   * lookup result.
   */
  @NonNull
  public final RecyclerViewEmptySupport toDoRecyclerView;

  /**
   * Only bind calls this, and only after every argument has been checked against null.
   */
  private NewUiHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beiwangluoNum, @NonNull TextView daibanName, @NonNull ImageView daibanSrc,
      @NonNull LinearLayout homeTipNumLayout, @NonNull RelativeLayout homeTipTuozhuaiLayout,
      @NonNull ImageView homeTipTuozhuaiLayoutBack,
      @NonNull RelativeLayout mFloatingActionButtonLayout,
      @NonNull FloatingActionButton mFloatingActionButtonText, @NonNull ImageView modeList,
      @NonNull ImageView removeItem, @NonNull ImageView soushuoHome,
      @NonNull LinearLayout toDoEmptyView, @NonNull RecyclerViewEmptySupport toDoRecyclerView) {
    this.rootView = rootView;
    this.beiwangluoNum = beiwangluoNum;
    this.daibanName = daibanName;
    this.daibanSrc = daibanSrc;
    this.homeTipNumLayout = homeTipNumLayout;
    this.homeTipTuozhuaiLayout = homeTipTuozhuaiLayout;
    this.homeTipTuozhuaiLayoutBack = homeTipTuozhuaiLayoutBack;
    this.mFloatingActionButtonLayout = mFloatingActionButtonLayout;
    this.mFloatingActionButtonText = mFloatingActionButtonText;
    this.modeList = modeList;
    this.removeItem = removeItem;
    this.soushuoHome = soushuoHome;
    this.toDoEmptyView = toDoEmptyView;
    this.toDoRecyclerView = toDoRecyclerView;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to RelativeLayout, the class that bind
   * casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become layout params; use the
   * three-argument form when they must take effect.
   */
  @NonNull
  public static NewUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static NewUiHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without attaching it. Attaching here would make inflate return the parent, so
    // the view is added just below instead and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.new_ui_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUiHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id and then searches for it. A null result breaks out of this
    // labeled block with id still naming the missing view. For example, if daiban_name is absent,
    // beiwangluo_num is found, id becomes R.id.daiban_name, the lookup returns null, and the break
    // skips every later lookup.
    missingId: {
      id = R.id.beiwangluo_num;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the result is cast to the declared type on assignment.
      TextView beiwangluoNum = ViewBindings.findChildViewById(rootView, id);
      if (beiwangluoNum == null) {
        break missingId;
      }

      id = R.id.daiban_name;
      TextView daibanName = ViewBindings.findChildViewById(rootView, id);
      if (daibanName == null) {
        break missingId;
      }

      id = R.id.daiban_src;
      ImageView daibanSrc = ViewBindings.findChildViewById(rootView, id);
      if (daibanSrc == null) {
        break missingId;
      }

      id = R.id.home_tip_num_layout;
      LinearLayout homeTipNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTipNumLayout == null) {
        break missingId;
      }

      id = R.id.home_tip_tuozhuai_layout;
      RelativeLayout homeTipTuozhuaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTipTuozhuaiLayout == null) {
        break missingId;
      }

      id = R.id.home_tip_tuozhuai_layout_back;
      ImageView homeTipTuozhuaiLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (homeTipTuozhuaiLayoutBack == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonLayout;
      RelativeLayout mFloatingActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.mFloatingActionButtonText;
      FloatingActionButton mFloatingActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButtonText == null) {
        break missingId;
      }

      id = R.id.mode_list;
      ImageView modeList = ViewBindings.findChildViewById(rootView, id);
      if (modeList == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.soushuo_home;
      ImageView soushuoHome = ViewBindings.findChildViewById(rootView, id);
      if (soushuoHome == null) {
        break missingId;
      }

      id = R.id.toDoEmptyView;
      LinearLayout toDoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (toDoEmptyView == null) {
        break missingId;
      }

      id = R.id.toDoRecyclerView;
      RecyclerViewEmptySupport toDoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toDoRecyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new NewUiHomeFragmentBinding((RelativeLayout) rootView, beiwangluoNum, daibanName,
          daibanSrc, homeTipNumLayout, homeTipTuozhuaiLayout, homeTipTuozhuaiLayoutBack,
          mFloatingActionButtonLayout, mFloatingActionButtonText, modeList, removeItem, soushuoHome,
          toDoEmptyView, toDoRecyclerView);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as an unchecked exception rather than leaving a null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
