/*
 * Exposes eleven views of the activity_edit_home_page layout as typed final fields: five
 * LinearLayout rows named itemTab, five SwitchCompat views with matching names, and a back
 * ImageView. inflate turns the layout resource into a view tree and passes its LinearLayout root
 * to bind. bind finds each child by ID in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first ID it could not find. Because the constructor is private
 * and only bind calls it, every field of an instance refers to a view that was found.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ActivityEditHomePageBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTabCountdown;

  @NonNull
  public final LinearLayout itemTabDiary;

  @NonNull
  public final LinearLayout itemTabDraw;

  @NonNull
  public final LinearLayout itemTabHabit;

  @NonNull
  public final LinearLayout itemTabTodo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCountdown;

  @NonNull
  public final SwitchCompat switchDiary;

  @NonNull
  public final SwitchCompat switchDraw;

  @NonNull
  public final SwitchCompat switchHabit;

  @NonNull
  public final SwitchCompat switchTodo;

  /**
   * Only bind calls this, once all eleven lookups have returned non-null views.
   */
  private ActivityEditHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTabCountdown, @NonNull LinearLayout itemTabDiary,
      @NonNull LinearLayout itemTabDraw, @NonNull LinearLayout itemTabHabit,
      @NonNull LinearLayout itemTabTodo, @NonNull ImageView ivBack,
      @NonNull SwitchCompat switchCountdown, @NonNull SwitchCompat switchDiary,
      @NonNull SwitchCompat switchDraw, @NonNull SwitchCompat switchHabit,
      @NonNull SwitchCompat switchTodo) {
    this.rootView = rootView;
    this.itemTabCountdown = itemTabCountdown;
    this.itemTabDiary = itemTabDiary;
    this.itemTabDraw = itemTabDraw;
    this.itemTabHabit = itemTabHabit;
    this.itemTabTodo = itemTabTodo;
    this.ivBack = ivBack;
    this.switchCountdown = switchCountdown;
    this.switchDiary = switchDiary;
    this.switchDraw = switchDraw;
    this.switchHabit = switchHabit;
    this.switchTodo = switchTodo;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which the ViewBinding contract allows in
   * place of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityEditHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which is the view bind must search, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_edit_home_page, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break leaves the failing ID in it for the message
    // after the block.
    missingId: {
      id = R.id.itemTabCountdown;
      // Lookups run in this listed order. If both itemTabDiary and switchDraw were absent, only
      // itemTabDiary would be named in the exception, because the first break ends the search.
      LinearLayout itemTabCountdown = ViewBindings.findChildViewById(rootView, id);
      if (itemTabCountdown == null) {
        break missingId;
      }

      id = R.id.itemTabDiary;
      LinearLayout itemTabDiary = ViewBindings.findChildViewById(rootView, id);
      if (itemTabDiary == null) {
        break missingId;
      }

      id = R.id.itemTabDraw;
      LinearLayout itemTabDraw = ViewBindings.findChildViewById(rootView, id);
      if (itemTabDraw == null) {
        break missingId;
      }

      id = R.id.itemTabHabit;
      LinearLayout itemTabHabit = ViewBindings.findChildViewById(rootView, id);
      if (itemTabHabit == null) {
        break missingId;
      }

      id = R.id.itemTabTodo;
      LinearLayout itemTabTodo = ViewBindings.findChildViewById(rootView, id);
      if (itemTabTodo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switchCountdown;
      // The found view must be a SwitchCompat or subclass; a view with this ID of another class
      // fails with ClassCastException rather than taking the null break.
      SwitchCompat switchCountdown = ViewBindings.findChildViewById(rootView, id);
      if (switchCountdown == null) {
        break missingId;
      }

      id = R.id.switchDiary;
      SwitchCompat switchDiary = ViewBindings.findChildViewById(rootView, id);
      if (switchDiary == null) {
        break missingId;
      }

      id = R.id.switchDraw;
      SwitchCompat switchDraw = ViewBindings.findChildViewById(rootView, id);
      if (switchDraw == null) {
        break missingId;
      }

      id = R.id.switchHabit;
      SwitchCompat switchHabit = ViewBindings.findChildViewById(rootView, id);
      if (switchHabit == null) {
        break missingId;
      }

      id = R.id.switchTodo;
      SwitchCompat switchTodo = ViewBindings.findChildViewById(rootView, id);
      if (switchTodo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ActivityEditHomePageBinding((LinearLayout) rootView, itemTabCountdown, itemTabDiary,
          itemTabDraw, itemTabHabit, itemTabTodo, ivBack, switchCountdown, switchDiary, switchDraw,
          switchHabit, switchTodo);
    }
    // Converts the integer ID left by the break into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
