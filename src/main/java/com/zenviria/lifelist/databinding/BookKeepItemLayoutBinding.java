/*
 * Binds the book_keep_item_layout tree, whose root is a CardView, to typed fields for its image,
 * background layout, list, title and text views. inflate creates the tree and hands it to bind,
 * and bind alone can wrap a tree made elsewhere. bind finds each required descendant by id in a
 * fixed order, and if one is missing it throws, naming the first id it cannot find, before any
 * instance exists. The root is stored twice: as the private rootView and as the public mLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.TitleTipTextView;

public final class BookKeepItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in mLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Not found by id but taken from the root itself, so mLayout and getRoot() are the same object
   * on every instance.
   */
  @NonNull
  public final CardView mLayout;

  @NonNull
  public final LinearLayout mLayoutBG;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the app's own TitleTipTextView, so the view under this id must be that class or a
   * subclass for the generic lookup result to be assigned here.
   */
  @NonNull
  public final TitleTipTextView mTitleTipTextView;

  @NonNull
  public final TextView mTitleTipTextViewImage;

  @NonNull
  public final TextView mTitleTipTextViewImageTime;

  @NonNull
  public final TextView tvTagZhonglei;

  @NonNull
  public final TextView tvTime;

  private BookKeepItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull CardView mLayout, @NonNull LinearLayout mLayoutBG,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleTipTextView mTitleTipTextView,
      @NonNull TextView mTitleTipTextViewImage, @NonNull TextView mTitleTipTextViewImageTime,
      @NonNull TextView tvTagZhonglei, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.mLayout = mLayout;
    this.mLayoutBG = mLayoutBG;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTipTextView = mTitleTipTextView;
    this.mTitleTipTextViewImage = mTitleTipTextViewImage;
    this.mTitleTipTextViewImageTime = mTitleTipTextViewImageTime;
    this.tvTagZhonglei = tvTagZhonglei;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookKeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Inflating with attachToRoot false and
   * then calling addView lets the parent shape the root's layout params while keeping the attach
   * step explicit.
   */
  @NonNull
  public static BookKeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_keep_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookKeepItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that lookup's id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // No lookup or null check happens here. The cast runs partway through the lookups, so a root
      // that is not a CardView throws ClassCastException before later ids are searched. For
      // example, with a LinearLayout root and mLayoutBG missing, the error is the cast, not the
      // missing-id message.
      CardView mLayout = (CardView) rootView;

      id = R.id.mLayoutBG;
      LinearLayout mLayoutBG = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBG == null) {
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

      id = R.id.mTitleTipTextViewImage;
      TextView mTitleTipTextViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextViewImage == null) {
        break missingId;
      }

      id = R.id.mTitleTipTextViewImageTime;
      TextView mTitleTipTextViewImageTime = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipTextViewImageTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_zhonglei;
      TextView tvTagZhonglei = ViewBindings.findChildViewById(rootView, id);
      if (tvTagZhonglei == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mLayout; both refer to the same
      // CardView.
      return new BookKeepItemLayoutBinding((CardView) rootView, image, imageLayout, mLayout, mLayoutBG,
          mRecyclerView, mTitleTipTextView, mTitleTipTextViewImage, mTitleTipTextViewImageTime,
          tvTagZhonglei, tvTime);
    }
    // Only the first missing id in lookup order is reported. For example, with tv_tag_zhonglei and
    // tv_time both absent, the message names tv_tag_zhonglei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
