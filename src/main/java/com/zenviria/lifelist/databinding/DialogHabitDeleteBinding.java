package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding class for the {@code R.layout.dialog_habit_delete} layout.
 */
public final class DialogHabitDeleteBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must remain one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirmDelete;

  @NonNull
  public final LinearLayout layoutHabitPreview;

  @NonNull
  public final TextView tvDeleteIcon;

  @NonNull
  public final TextView tvDeleteMessage;

  @NonNull
  public final TextView tvDeleteName;

  @NonNull
  public final TextView tvDeleteStreak;

  /**
   * Only bind calls this, after every view lookup has succeeded.
   */
  private DialogHabitDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirmDelete, @NonNull LinearLayout layoutHabitPreview,
      @NonNull TextView tvDeleteIcon, @NonNull TextView tvDeleteMessage,
      @NonNull TextView tvDeleteName, @NonNull TextView tvDeleteStreak) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmDelete = btnConfirmDelete;
    this.layoutHabitPreview = layoutHabitPreview;
    this.tvDeleteIcon = tvDeleteIcon;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvDeleteName = tvDeleteName;
    this.tvDeleteStreak = tvDeleteStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   * <p>
   * [CN] 膨胀布局并返回绑定类的新实例.
   * 
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent The parent view this layout view will be attached to
   * @param attachToParent true if this layout view should be attached to the parent.
   * @return The binding for the inflated layout
   */
  @NonNull
  public static DialogHabitDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the return value is the
    // layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_habit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On a null lookup, break leaves this block with id holding the missing view's id for the
    // error message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delete;
      TextView btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.layout_habit_preview;
      LinearLayout layoutHabitPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutHabitPreview == null) {
        break missingId;
      }

      id = R.id.tv_delete_icon;
      TextView tvDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_message;
      TextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tv_delete_name;
      TextView tvDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteName == null) {
        break missingId;
      }

      id = R.id.tv_delete_streak;
      TextView tvDeleteStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteStreak == null) {
        break missingId;
      }

      return new DialogHabitDeleteBinding((LinearLayout) rootView, btnCancel, btnConfirmDelete,
          layoutHabitPreview, tvDeleteIcon, tvDeleteMessage, tvDeleteName, tvDeleteStreak);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
