/*
 * Holds the views of the dialog_diary_bg_picker layout: a LinearLayout root, two TextViews and an
 * androidx RecyclerView. inflate builds the tree and passes it to bind. bind finds the three views
 * by id in a fixed order and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogDiaryBgPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPickBgImage;

  @NonNull
  public final TextView btnRemoveBgImage;

  /**
   * Typed as the androidx RecyclerView, so the view with id rv_bg_colors must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rvBgColors;

  /**
   * Private; bind creates instances only after every lookup has succeeded.
   */
  private DialogDiaryBgPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPickBgImage, @NonNull TextView btnRemoveBgImage,
      @NonNull RecyclerView rvBgColors) {
    this.rootView = rootView;
    this.btnPickBgImage = btnPickBgImage;
    this.btnRemoveBgImage = btnRemoveBgImage;
    this.rvBgColors = rvBgColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryBgPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryBgPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_diary_bg_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryBgPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_pick_bg_image;
      TextView btnPickBgImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickBgImage == null) {
        break missingId;
      }

      id = R.id.btn_remove_bg_image;
      TextView btnRemoveBgImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBgImage == null) {
        break missingId;
      }

      id = R.id.rv_bg_colors;
      // A view with this id that is not an androidx RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView rvBgColors = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColors == null) {
        break missingId;
      }

      // Reached once all three views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogDiaryBgPickerBinding((LinearLayout) rootView, btnPickBgImage,
          btnRemoveBgImage, rvBgColors);
    }
    // Only reached through a break, so id is the first of btn_pick_bg_image, btn_remove_bg_image
    // and rv_bg_colors that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
