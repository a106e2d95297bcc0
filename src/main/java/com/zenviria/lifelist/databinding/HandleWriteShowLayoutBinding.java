/*
 * Gives typed access to the handle_write_show_layout tree: a RelativeLayout root with four
 * buttons, a PhotoView, a toolbar and two text views below it. inflate creates the tree and hands
 * it to bind, which requires all eight children before building a binding. Every field is
 * therefore non-null on any returned instance. The child IDs match those bound by
 * HandleWriteShowActivityLayoutBinding except for the toolbar.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.photoview.PhotoView;

public final class HandleWriteShowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button baocun;

  @NonNull
  public final Button jixubianji;

  @NonNull
  public final PhotoView mImageView;

  /**
   * R.id.mToolBarAddList is the same constant ImportHomeFragmentBinding looks up. An ID names a
   * view within one tree, so each layout may contain its own view with it.
   */
  @NonNull
  public final Toolbar mToolBarAddList;

  @NonNull
  public final Button sharePNG;

  @NonNull
  public final Button shuaxing;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private HandleWriteShowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button baocun,
      @NonNull Button jixubianji, @NonNull PhotoView mImageView,
      @NonNull Toolbar mToolBarAddList, @NonNull Button sharePNG, @NonNull Button shuaxing,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.baocun = baocun;
    this.jixubianji = jixubianji;
    this.mImageView = mImageView;
    this.mToolBarAddList = mToolBarAddList;
    this.sharePNG = sharePNG;
    this.shuaxing = shuaxing;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleWriteShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleWriteShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment happens below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.handle_write_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleWriteShowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in constructor-parameter order, and the toolbar comes fourth, after mImageView.
    // If both are missing, the exception names mImageView.
    missingId: {
      id = R.id.baocun;
      Button baocun = ViewBindings.findChildViewById(rootView, id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.jixubianji;
      Button jixubianji = ViewBindings.findChildViewById(rootView, id);
      if (jixubianji == null) {
        break missingId;
      }

      id = R.id.mImageView;
      PhotoView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mToolBarAddList;
      Toolbar mToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (mToolBarAddList == null) {
        break missingId;
      }

      id = R.id.sharePNG;
      Button sharePNG = ViewBindings.findChildViewById(rootView, id);
      if (sharePNG == null) {
        break missingId;
      }

      id = R.id.shuaxing;
      Button shuaxing = ViewBindings.findChildViewById(rootView, id);
      if (shuaxing == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new HandleWriteShowLayoutBinding((RelativeLayout) rootView, baocun, jixubianji,
          mImageView, mToolBarAddList, sharePNG, shuaxing, time, title);
    }
    // The message carries the resource name of the first missing view, taken from the last value
    // stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
