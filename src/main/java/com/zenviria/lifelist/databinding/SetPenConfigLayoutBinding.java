/*
 * Binds set_pen_config_layout to five required child views under a LinearLayout root: two
 * TextViews, an ImageView, a CardView and the project's IndicatorSeekBar. inflate creates the tree
 * and bind resolves the IDs, returning a binding only when all five exist.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.seekbar.IndicatorSeekBar;

public final class SetPenConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  /**
   * Must be the project's IndicatorSeekBar class at the seekBar ID, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvPress;

  private SetPenConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCloseDialog, @NonNull CardView mSureCardView,
      @NonNull TextView mTitle, @NonNull IndicatorSeekBar seekBar, @NonNull TextView tvPress) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
    this.seekBar = seekBar;
    this.tvPress = tvPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPenConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPenConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root view and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.set_pen_config_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPenConfigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SetPenConfigLayoutBinding((LinearLayout) rootView, mIvCloseDialog, mSureCardView,
          mTitle, seekBar, tvPress);
    }
    // Expands the failing ID to its package:id/entry name; for example, the name ends in
    // id/tv_press if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
