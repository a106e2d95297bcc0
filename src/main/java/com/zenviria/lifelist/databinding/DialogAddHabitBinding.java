/*
 * Binds the views of dialog_add_habit under a ScrollView root: cancel and confirm text views, a
 * name edit field and two RecyclerViews. inflate builds the tree and calls bind. bind checks each
 * of the five children by ID and returns an instance only if all are present; otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogAddHabitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editHabitName;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvIcons;

  /**
   * Private; bind is its one caller and has null-checked every argument.
   */
  private DialogAddHabitBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText editHabitName, @NonNull RecyclerView rvColors,
      @NonNull RecyclerView rvIcons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editHabitName = editHabitName;
    this.rvColors = rvColors;
    this.rvIcons = rvIcons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the ScrollView root; parent, when given, still supplies
    // layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHabitBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the same order as the fields: when rv_colors and rv_icons are both
    // missing, the break happens at rv_colors and the message names it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_habit_name;
      EditText editHabitName = ViewBindings.findChildViewById(rootView, id);
      if (editHabitName == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ScrollView; any other root throws
      // ClassCastException.
      return new DialogAddHabitBinding((ScrollView) rootView, btnCancel, btnConfirm, editHabitName,
          rvColors, rvIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
