/*
 * Wraps the views of R.layout.fragment_countdown so callers reach each child through a typed final
 * field instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds every required child by id under that root and hands them all to the private
 * constructor. After construction nothing changes: the binding only stores references and sets no
 * text, listeners or adapters, so all behavior lives in the code that uses it. A layout lacking
 * any listed id fails at once in bind rather than later at first use.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * Implements ViewBinding so generic code can call getRoot(). Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentCountdownBinding implements ViewBinding {
  /**
   * The same object given to bind, held as a LinearLayout because bind casts it to that type
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddCountdown;

  @NonNull
  public final Button btnSetupBirth;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout cardHero;

  @NonNull
  public final LinearLayout cardSetup;

  @NonNull
  public final LinearLayout contentArea;

  /**
   * The three header layouts each share a prefix with a title, a count and a toggle TextView, but
   * each is looked up separately. Removing or renaming one id in the layout makes bind throw for
   * that view alone.
   */
  @NonNull
  public final LinearLayout headerCustomLayout;

  @NonNull
  public final TextView headerCustomTitle;

  @NonNull
  public final LinearLayout headerFutureLayout;

  @NonNull
  public final TextView headerFutureTitle;

  @NonNull
  public final LinearLayout headerPastLayout;

  @NonNull
  public final TextView headerPastTitle;

  /**
   * rvAdult, rvCustom and rvGrowth are three independent RecyclerViews; the binding attaches no
   * adapter, so any list setup is done by the caller.
   */
  @NonNull
  public final RecyclerView rvAdult;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvGrowth;

  @NonNull
  public final TextView tvChangeBirth;

  @NonNull
  public final TextView tvCustomCount;

  @NonNull
  public final TextView tvCustomToggle;

  @NonNull
  public final TextView tvFutureCount;

  @NonNull
  public final TextView tvFutureToggle;

  @NonNull
  public final TextView tvNextNodeDate;

  @NonNull
  public final TextView tvNextNodeDays;

  @NonNull
  public final TextView tvNextNodeTitle;

  @NonNull
  public final TextView tvPastCount;

  @NonNull
  public final TextView tvPastToggle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so a binding exists only after bind has found every view non-null. Arguments are
   * stored as given, in field order.
   */
  private FragmentCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddCountdown, @NonNull Button btnSetupBirth,
      @NonNull ImageButton btnShare, @NonNull LinearLayout cardHero, @NonNull LinearLayout cardSetup,
      @NonNull LinearLayout contentArea, @NonNull LinearLayout headerCustomLayout,
      @NonNull TextView headerCustomTitle, @NonNull LinearLayout headerFutureLayout,
      @NonNull TextView headerFutureTitle, @NonNull LinearLayout headerPastLayout,
      @NonNull TextView headerPastTitle, @NonNull RecyclerView rvAdult,
      @NonNull RecyclerView rvCustom, @NonNull RecyclerView rvGrowth,
      @NonNull TextView tvChangeBirth, @NonNull TextView tvCustomCount,
      @NonNull TextView tvCustomToggle, @NonNull TextView tvFutureCount,
      @NonNull TextView tvFutureToggle, @NonNull TextView tvNextNodeDate,
      @NonNull TextView tvNextNodeDays, @NonNull TextView tvNextNodeTitle,
      @NonNull TextView tvPastCount, @NonNull TextView tvPastToggle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAddCountdown = btnAddCountdown;
    this.btnSetupBirth = btnSetupBirth;
    this.btnShare = btnShare;
    this.cardHero = cardHero;
    this.cardSetup = cardSetup;
    this.contentArea = contentArea;
    this.headerCustomLayout = headerCustomLayout;
    this.headerCustomTitle = headerCustomTitle;
    this.headerFutureLayout = headerFutureLayout;
    this.headerFutureTitle = headerFutureTitle;
    this.headerPastLayout = headerPastLayout;
    this.headerPastTitle = headerPastTitle;
    this.rvAdult = rvAdult;
    this.rvCustom = rvCustom;
    this.rvGrowth = rvGrowth;
    this.tvChangeBirth = tvChangeBirth;
    this.tvCustomCount = tvCustomCount;
    this.tvCustomToggle = tvCustomToggle;
    this.tvFutureCount = tvFutureCount;
    this.tvFutureToggle = tvFutureToggle;
    this.tvNextNodeDate = tvNextNodeDate;
    this.tvNextNodeDays = tvNextNodeDays;
    this.tvNextNodeTitle = tvNextNodeTitle;
    this.tvPastCount = tvPastCount;
    this.tvPastToggle = tvPastToggle;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root passed to bind. With the one-argument inflate this view has no parent until
   * the caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes produce
   * no LayoutParams and the view stays detached.
   */
  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root's layout_ attributes become LayoutParams suited to
   * that container. attachToRoot is always false here, because with true LayoutInflater returns
   * the parent rather than the inflated root.
   */
  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
    // When attachToParent is true, parent must be non-null since the root is added to it here. The
    // add happens before bind, so a missing child still throws after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 26 required children of rootView by id, in field order, and returns a binding
   * only if all are found. rootView must itself be a LinearLayout.
   */
  @NonNull
  public static FragmentCountdownBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if btn_share and tv_tip are both absent, the third lookup breaks
    // first and only btn_share is reported.
    missingId: {
      id = R.id.btn_add_countdown;
      // findChildViewById searches rootView's descendants and yields null when no view has the id.
      // Assigning to an ImageButton local casts the result, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      ImageButton btnAddCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCountdown == null) {
        break missingId;
      }

      id = R.id.btn_setup_birth;
      Button btnSetupBirth = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupBirth == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_hero;
      LinearLayout cardHero = ViewBindings.findChildViewById(rootView, id);
      if (cardHero == null) {
        break missingId;
      }

      id = R.id.card_setup;
      LinearLayout cardSetup = ViewBindings.findChildViewById(rootView, id);
      if (cardSetup == null) {
        break missingId;
      }

      id = R.id.content_area;
      LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.header_custom_layout;
      LinearLayout headerCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCustomLayout == null) {
        break missingId;
      }

      id = R.id.header_custom_title;
      TextView headerCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCustomTitle == null) {
        break missingId;
      }

      id = R.id.header_future_layout;
      LinearLayout headerFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFutureLayout == null) {
        break missingId;
      }

      id = R.id.header_future_title;
      TextView headerFutureTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerFutureTitle == null) {
        break missingId;
      }

      id = R.id.header_past_layout;
      LinearLayout headerPastLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPastLayout == null) {
        break missingId;
      }

      id = R.id.header_past_title;
      TextView headerPastTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerPastTitle == null) {
        break missingId;
      }

      id = R.id.rv_adult;
      // Same rule for lists: the view found under rv_adult must be a RecyclerView or subclass, or
      // the assignment throws.
      RecyclerView rvAdult = ViewBindings.findChildViewById(rootView, id);
      if (rvAdult == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.rv_growth;
      RecyclerView rvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowth == null) {
        break missingId;
      }

      id = R.id.tv_change_birth;
      TextView tvChangeBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBirth == null) {
        break missingId;
      }

      id = R.id.tv_custom_count;
      TextView tvCustomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCount == null) {
        break missingId;
      }

      id = R.id.tv_custom_toggle;
      TextView tvCustomToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomToggle == null) {
        break missingId;
      }

      id = R.id.tv_future_count;
      TextView tvFutureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureCount == null) {
        break missingId;
      }

      id = R.id.tv_future_toggle;
      TextView tvFutureToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureToggle == null) {
        break missingId;
      }

      id = R.id.tv_next_node_date;
      TextView tvNextNodeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNodeDate == null) {
        break missingId;
      }

      id = R.id.tv_next_node_days;
      TextView tvNextNodeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNodeDays == null) {
        break missingId;
      }

      id = R.id.tv_next_node_title;
      TextView tvNextNodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_past_count;
      TextView tvPastCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPastCount == null) {
        break missingId;
      }

      id = R.id.tv_past_toggle;
      TextView tvPastToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPastToggle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, the type that getRoot declares.
      return new FragmentCountdownBinding((LinearLayout) rootView, btnAddCountdown, btnSetupBirth,
          btnShare, cardHero, cardSetup, contentArea, headerCustomLayout, headerCustomTitle,
          headerFutureLayout, headerFutureTitle, headerPastLayout, headerPastTitle, rvAdult,
          rvCustom, rvGrowth, tvChangeBirth, tvCustomCount, tvCustomToggle, tvFutureCount,
          tvFutureToggle, tvNextNodeDate, tvNextNodeDays, tvNextNodeTitle, tvPastCount,
          tvPastToggle, tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching by type must catch that
    // one. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
