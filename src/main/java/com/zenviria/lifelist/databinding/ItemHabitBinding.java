/*
 * Binds the item_habit layout to typed references: a CardView root plus eleven required children,
 * namely two image buttons, a FrameLayout, a LinearLayout, five text views and two plain views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the ids one
 * by one and returns a holder only when every lookup succeeds; the first miss ends binding with a
 * NullPointerException naming that id. Fields are public and final, so callers read the views
 * directly and the set never changes after construction.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemHabitBinding implements ViewBinding {
  /**
   * Private behind getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutStreak;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvTotal;

  /**
   * This field and viewIconBg are plain View, so the layout may use any widget for these ids
   * without a cast failing.
   */
  @NonNull
  public final View viewColorBar;

  @NonNull
  public final View viewIconBg;

  /**
   * Parameter order matches both the field order and the argument order in bind, so adding a view
   * means updating all three in step.
   */
  private ItemHabitBinding(@NonNull CardView rootView, @NonNull ImageButton btnCheck,
      @NonNull ImageButton btnShare, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutStreak, @NonNull TextView tvCreateTime, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvStreak, @NonNull TextView tvTotal,
      @NonNull View viewColorBar, @NonNull View viewIconBg) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnShare = btnShare;
    this.layoutIcon = layoutIcon;
    this.layoutStreak = layoutStreak;
    this.tvCreateTime = tvCreateTime;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvStreak = tvStreak;
    this.tvTotal = tvTotal;
    this.viewColorBar = viewColorBar;
    this.viewIconBg = viewIconBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, which is the
    // view bind must receive. Parent only supplies layout params here, and attaching it through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only the root's descendants and returns null when the root is not
    // a ViewGroup. In that case, binding fails at btn_check.
    missingId: {
      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_streak;
      LinearLayout layoutStreak = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreak == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_color_bar;
      View viewColorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBar == null) {
        break missingId;
      }

      id = R.id.view_icon_bg;
      View viewIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBg == null) {
        break missingId;
      }

      // The CardView cast runs after all eleven lookups, so a missing child is reported before a
      // root of the wrong type throws ClassCastException.
      return new ItemHabitBinding((CardView) rootView, btnCheck, btnShare, layoutIcon, layoutStreak,
          tvCreateTime, tvIcon, tvName, tvStreak, tvTotal, viewColorBar, viewIconBg);
    }
    // Example: if btn_check through tv_name exist but tv_streak does not, id holds R.id.tv_streak
    // and the message ends with "<package>:id/tv_streak"; tv_total and the views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
