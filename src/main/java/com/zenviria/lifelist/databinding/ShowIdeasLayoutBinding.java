/*
 * Binds show_ideas_layout, whose LinearLayout root holds a WebView, a close image and three text
 * views, each exposed as a public final field. inflate builds the tree from the layout resource
 * and delegates to bind. bind resolves the five views once by ID in declaration order. Either it
 * returns a binding with every field set, or it throws naming the first ID that found nothing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShowIdeasLayoutBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvFinishExit;

  /**
   * This is the WebView instance from the inflated tree, so the binding and the layout share one
   * object.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView yijingzhidaole;

  private ShowIdeasLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCloseDialog,
      @NonNull TextView mTitle, @NonNull TextView tvFinishExit, @NonNull WebView webview,
      @NonNull TextView yijingzhidaole) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.tvFinishExit = tvFinishExit;
    this.webview = webview;
    this.yijingzhidaole = yijingzhidaole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowIdeasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowIdeasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflate call so the addView below is the only attachment. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.show_ideas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowIdeasLayoutBinding bind(@NonNull View rootView) {
    // This keeps the ID of the current lookup, which is the missing one when the block is left
    // early.
    int id;
    missingId: {
      // The first null ends the search. If webview and yijingzhidaole are both missing, the
      // exception names webview.
      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_exit;
      TextView tvFinishExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishExit == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yijingzhidaole;
      TextView yijingzhidaole = ViewBindings.findChildViewById(rootView, id);
      if (yijingzhidaole == null) {
        break missingId;
      }

      // This is reached only once all five lookups succeed. The cast throws if the root is not a
      // LinearLayout.
      return new ShowIdeasLayoutBinding((LinearLayout) rootView, mIvCloseDialog, mTitle,
          tvFinishExit, webview, yijingzhidaole);
    }
    // This is the break target. It turns the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
