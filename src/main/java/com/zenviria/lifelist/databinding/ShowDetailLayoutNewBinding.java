/*
 * Binds show_detail_layout_new, a LinearLayout root with a close image, a title, a CardView and a
 * RecyclerView. inflate creates the view tree, and bind resolves the four views by ID in order.
 * bind returns a fully populated binding or throws on the first absent view. Every ID here is
 * looked up under this root alone, so mSureCardView is typed CardView even where another layout
 * uses the same ID for a TextView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShowDetailLayoutNewBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts it from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final RecyclerView tilteRecyclerView;

  private ShowDetailLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCloseDialog, @NonNull CardView mSureCardView, @NonNull TextView mTitle,
      @NonNull RecyclerView tilteRecyclerView) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
    this.tilteRecyclerView = tilteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit addView below is the sole attach
    // path. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.show_detail_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDetailLayoutNewBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID of whichever lookup returned null.
    int id;
    missingId: {
      // The order is mIvCloseDialog, mSureCardView, mTitle, tilteRecyclerView. If mTitle and
      // tilteRecyclerView are both missing, mTitle is reported.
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

      id = R.id.tilteRecyclerView;
      RecyclerView tilteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tilteRecyclerView == null) {
        break missingId;
      }

      // This is returned only after all four views are found. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new ShowDetailLayoutNewBinding((LinearLayout) rootView, mIvCloseDialog, mSureCardView,
          mTitle, tilteRecyclerView);
    }
    // This line is reached only through a break, and it names the missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
