/*
 * Wraps the inflated share_png_layout tree and keeps direct references to ten of its descendant
 * views next to its RelativeLayout root. Callers get an instance from inflate, which builds the
 * tree and passes it to bind, or from bind alone when the tree already exists. bind resolves each
 * required view by ID once, in a fixed order. It either returns a binding with every field set or
 * throws, so no partly bound object ever escapes.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.TitleTipTextView;

public final class SharePngLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button baocun;

  @NonNull
  public final TextView laizi;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final LinearLayout mLayoutBG;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleTipTextView mTitleTipTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolBarAddList;

  @NonNull
  public final Button sharePNG;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private SharePngLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button baocun,
      @NonNull TextView laizi, @NonNull RelativeLayout mLayout, @NonNull LinearLayout mLayoutBG,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleTipTextView mTitleTipTextView, @NonNull androidx.appcompat.widget.Toolbar mToolBarAddList,
      @NonNull Button sharePNG, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baocun = baocun;
    this.laizi = laizi;
    this.mLayout = mLayout;
    this.mLayoutBG = mLayoutBG;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTipTextView = mTitleTipTextView;
    this.mToolBarAddList = mToolBarAddList;
    this.sharePNG = sharePNG;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePngLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePngLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is forced
    // off here and done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.share_png_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePngLayoutBinding bind(@NonNull View rootView) {
    // This is reassigned before every lookup, so after a break it holds the ID of the view that
    // was not found.
    int id;
    // A null result at any step breaks out of this labeled block, and the binding is returned from
    // inside only when all ten lookups succeed. Lookup order decides what gets reported. If laizi
    // and tvTime are both absent, the message names laizi, because the search stops at the first
    // null.
    missingId: {
      id = R.id.baocun;
      Button baocun = ViewBindings.findChildViewById(rootView, id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.laizi;
      TextView laizi = ViewBindings.findChildViewById(rootView, id);
      if (laizi == null) {
        break missingId;
      }

      id = R.id.mLayout;
      RelativeLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLayoutBG;
      LinearLayout mLayoutBG = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBG == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTipTextView;
      TitleTipTextView mTitleTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextView == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList;
      androidx.appcompat.widget.Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.sharePNG;
      Button sharePNG = ViewBindings.findChildViewById(rootView, id);
      if (sharePNG == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new SharePngLayoutBinding((RelativeLayout) rootView, baocun, laizi, mLayout, mLayoutBG,
          mNestedScrollView, mRecyclerView, mTitleTipTextView, mToolBarAddList, sharePNG, tvTime);
    }
    // This line is reached only through a break, and it turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
