/*
 * Holds the views of the dialog_detail_mood_picker layout: a LinearLayout root, an ImageView, a
 * TextView and a nested LinearLayout in the moodGrid field. inflate builds the tree and passes it
 * to bind, which finds the three views by id in order or throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogDetailMoodPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed LinearLayout, so the view with id mood_grid must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout moodGrid;

  /**
   * Called only from bind, once all three lookups are non-null.
   */
  private DialogDetailMoodPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogTitle,
      @NonNull LinearLayout moodGrid) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.moodGrid = moodGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_detail_mood_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailMoodPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.mood_grid;
      // A view with id mood_grid of any other class throws ClassCastException at this assignment
      // instead of being reported as missing.
      LinearLayout moodGrid = ViewBindings.findChildViewById(rootView, id);
      if (moodGrid == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new DialogDetailMoodPickerBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          moodGrid);
    }
    // For example, with dialog_close and dialog_title present but mood_grid absent, id is
    // R.id.mood_grid and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
