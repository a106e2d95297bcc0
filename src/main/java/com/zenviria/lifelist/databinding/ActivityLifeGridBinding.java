/*
 * Binds the activity_life_grid layout to typed references. inflate builds the tree from that
 * layout, and bind looks up nineteen child views by id: two ImageButtons, a ProgressBar, a
 * RecyclerView, a LinearLayout and fourteen TextViews. It stores them in final fields next to the
 * root LinearLayout. The binding only hands out views; filling the text views, setting the
 * progress and giving the list its content are left to callers. Any missing id makes bind throw
 * instead of returning a partial binding.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ActivityLifeGridBinding implements ViewBinding {
  /**
   * Root LinearLayout of the tree, handed out through getRoot. The shareContent LinearLayout is a
   * separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ProgressBar pbLife;

  /**
   * RecyclerView as found in the layout. It shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvLifeGrid;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthSignature;

  @NonNull
  public final TextView tvBottomQuote;

  @NonNull
  public final TextView tvDaysAlive;

  @NonNull
  public final TextView tvHeartbeats;

  @NonNull
  public final TextView tvNextBirthday;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvSeasonDesc;

  @NonNull
  public final TextView tvSeasonEmoji;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvWeekends;

  @NonNull
  public final TextView tvYearsLeft;

  @NonNull
  public final TextView tvYearsLived;

  /**
   * Private, so every instance comes from bind with all twenty views already checked to be
   * non-null. Here they are only stored.
   */
  private ActivityLifeGridBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnShare, @NonNull ProgressBar pbLife,
      @NonNull RecyclerView rvLifeGrid, @NonNull LinearLayout shareContent,
      @NonNull TextView tvAge, @NonNull TextView tvBirthSignature, @NonNull TextView tvBottomQuote,
      @NonNull TextView tvDaysAlive, @NonNull TextView tvHeartbeats,
      @NonNull TextView tvNextBirthday, @NonNull TextView tvProgressHint,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvSeasonDesc,
      @NonNull TextView tvSeasonEmoji, @NonNull TextView tvSeasonName, @NonNull TextView tvWeekends,
      @NonNull TextView tvYearsLeft, @NonNull TextView tvYearsLived) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.pbLife = pbLife;
    this.rvLifeGrid = rvLifeGrid;
    this.shareContent = shareContent;
    this.tvAge = tvAge;
    this.tvBirthSignature = tvBirthSignature;
    this.tvBottomQuote = tvBottomQuote;
    this.tvDaysAlive = tvDaysAlive;
    this.tvHeartbeats = tvHeartbeats;
    this.tvNextBirthday = tvNextBirthday;
    this.tvProgressHint = tvProgressHint;
    this.tvProgressPercent = tvProgressPercent;
    this.tvSeasonDesc = tvSeasonDesc;
    this.tvSeasonEmoji = tvSeasonEmoji;
    this.tvSeasonName = tvSeasonName;
    this.tvWeekends = tvWeekends;
    this.tvYearsLeft = tvYearsLeft;
    this.tvYearsLived = tvYearsLived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeGridBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.pb_life;
      // findChildViewById is generic and casts to the declared type at the assignment. So a view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      ProgressBar pbLife = ViewBindings.findChildViewById(rootView, id);
      if (pbLife == null) {
        break missingId;
      }

      id = R.id.rv_life_grid;
      RecyclerView rvLifeGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvLifeGrid == null) {
        break missingId;
      }

      id = R.id.share_content;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birth_signature;
      TextView tvBirthSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthSignature == null) {
        break missingId;
      }

      id = R.id.tv_bottom_quote;
      TextView tvBottomQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuote == null) {
        break missingId;
      }

      id = R.id.tv_days_alive;
      TextView tvDaysAlive = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysAlive == null) {
        break missingId;
      }

      id = R.id.tv_heartbeats;
      TextView tvHeartbeats = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartbeats == null) {
        break missingId;
      }

      id = R.id.tv_next_birthday;
      TextView tvNextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBirthday == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_season_desc;
      TextView tvSeasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_season_emoji;
      TextView tvSeasonEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEmoji == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_weekends;
      TextView tvWeekends = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekends == null) {
        break missingId;
      }

      id = R.id.tv_years_left;
      TextView tvYearsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsLeft == null) {
        break missingId;
      }

      id = R.id.tv_years_lived;
      TextView tvYearsLived = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsLived == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast needs the layout root to be a
      // LinearLayout, matching getRoot.
      return new ActivityLifeGridBinding((LinearLayout) rootView, btnBack, btnShare, pbLife,
          rvLifeGrid, shareContent, tvAge, tvBirthSignature, tvBottomQuote, tvDaysAlive,
          tvHeartbeats, tvNextBirthday, tvProgressHint, tvProgressPercent, tvSeasonDesc,
          tvSeasonEmoji, tvSeasonName, tvWeekends, tvYearsLeft, tvYearsLived);
    }
    // Only a break leads here. getResourceName gives the readable name of the id that failed, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
