/*
 * Holds the views of the dialog_detail_edit_title layout under a LinearLayout root: an EditText,
 * an ImageView and three TextViews. The inflate methods build the tree and hand its root to bind.
 * bind finds each view by id in turn and builds the binding only if all five are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogDetailEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Typed EditText, so the view with id dialog_input must be an EditText or a subclass.
   */
  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; only bind builds instances, after all five views were found.
   */
  private DialogDetailEditTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull ImageView dialogClose,
      @NonNull TextView dialogConfirm, @NonNull EditText dialogInput,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogInput = dialogInput;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below does it only when asked.
    View root = inflater.inflate(R.layout.dialog_detail_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailEditTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      // A view with this id of any class other than ImageView or its subclasses throws
      // ClassCastException here.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      // EditText extends TextView, so a plain TextView with this id still fails the cast at this
      // assignment.
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // All five lookups passed; the cast needs the layout root to be a LinearLayout.
      return new DialogDetailEditTitleBinding((LinearLayout) rootView, dialogCancel, dialogClose,
          dialogConfirm, dialogInput, dialogTitle);
    }
    // id holds the id of the lookup that broke out of the block, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
