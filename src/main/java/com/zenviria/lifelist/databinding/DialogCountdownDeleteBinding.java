/*
 * Holds the views of the dialog_countdown_delete layout: a LinearLayout root and six TextViews,
 * each found by id. Both inflate methods build the view tree and pass its root to bind. bind looks
 * the ids up in a fixed order and either builds the object or throws, naming the first id it could
 * not find. Every field is final and set once, so a binding always points at the views it was
 * built from.
 */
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

public final class DialogCountdownDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirmDelete;

  @NonNull
  public final TextView tvDeleteDate;

  @NonNull
  public final TextView tvDeleteEmoji;

  @NonNull
  public final TextView tvDeleteMessage;

  @NonNull
  public final TextView tvDeleteName;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * six lookups returned non-null.
   */
  private DialogCountdownDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirmDelete, @NonNull TextView tvDeleteDate,
      @NonNull TextView tvDeleteEmoji, @NonNull TextView tvDeleteMessage,
      @NonNull TextView tvDeleteName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmDelete = btnConfirmDelete;
    this.tvDeleteDate = tvDeleteDate;
    this.tvDeleteEmoji = tvDeleteEmoji;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvDeleteName = tvDeleteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater take layout params from
    // parent without adding the root to it; adding happens only in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_countdown_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The result type is inferred from the variable, so a view with this id that is not a
      // TextView fails here with ClassCastException instead of giving null.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delete;
      TextView btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_date;
      TextView tvDeleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDate == null) {
        break missingId;
      }

      id = R.id.tv_delete_emoji;
      TextView tvDeleteEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEmoji == null) {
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

      // Only reached when all six lookups succeeded; the cast needs the layout's root element to
      // be a LinearLayout, or it fails with ClassCastException.
      return new DialogCountdownDeleteBinding((LinearLayout) rootView, btnCancel, btnConfirmDelete,
          tvDeleteDate, tvDeleteEmoji, tvDeleteMessage, tvDeleteName);
    }
    // Reached only through a break; id still holds the first id whose lookup failed, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
