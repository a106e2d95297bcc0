/*
 * Gives typed access to the handle_write_show_activity_layout tree: a RelativeLayout root with
 * four buttons, a toolbar, a PhotoView and two text views below it. inflate creates the tree and
 * passes it to bind. bind fetches all eight children by ID and throws if any is absent, so every
 * field is set once a binding is returned. HandleWriteShowLayoutBinding expects the same child IDs
 * except for the toolbar, which there uses R.id.mToolBarAddList.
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

public final class HandleWriteShowActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button baocun;

  /**
   * Its ID, handle_write_show_activity_layout_ToolBarAddList, is specific to this layout, unlike
   * the shared mToolBarAddList ID that the other show layout and the import home layout use.
   */
  @NonNull
  public final Toolbar handleWriteShowActivityLayoutToolBarAddList;

  @NonNull
  public final Button jixubianji;

  @NonNull
  public final PhotoView mImageView;

  @NonNull
  public final Button sharePNG;

  @NonNull
  public final Button shuaxing;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private HandleWriteShowActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button baocun,
      @NonNull Toolbar handleWriteShowActivityLayoutToolBarAddList,
      @NonNull Button jixubianji, @NonNull PhotoView mImageView, @NonNull Button sharePNG,
      @NonNull Button shuaxing, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.baocun = baocun;
    this.handleWriteShowActivityLayoutToolBarAddList = handleWriteShowActivityLayoutToolBarAddList;
    this.jixubianji = jixubianji;
    this.mImageView = mImageView;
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
  public static HandleWriteShowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleWriteShowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached during inflation. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.handle_write_show_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleWriteShowActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID is recorded before each search, so the exception names only the first view missing in
    // this order. For example, a tree lacking both time and title reports time, because the title
    // lookup is never reached.
    missingId: {
      id = R.id.baocun;
      Button baocun = ViewBindings.findChildViewById(rootView, id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.handle_write_show_activity_layout_ToolBarAddList;
      Toolbar handleWriteShowActivityLayoutToolBarAddList = ViewBindings.findChildViewById(rootView, id);
      if (handleWriteShowActivityLayoutToolBarAddList == null) {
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

      // The cast needs a RelativeLayout root. Binding a view of another type fails with
      // ClassCastException after all eight children were found.
      return new HandleWriteShowActivityLayoutBinding((RelativeLayout) rootView, baocun,
          handleWriteShowActivityLayoutToolBarAddList, jixubianji, mImageView, sharePNG, shuaxing,
          time, title);
    }
    // The numeric ID is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
