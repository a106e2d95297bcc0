/*
 * Gives typed, final references to the views of the shujuchuanshu_old_dialog_layout tree: a
 * LinearLayout root plus seven children, among them a Button, an AppCompatEditText and two nested
 * LinearLayouts. Both inflate overloads end in bind. The one-argument form delegates to the
 * three-argument one, which inflates the layout, adds it to a parent if asked and passes the root
 * on. bind looks up the seven children in a fixed order and calls the private constructor only
 * when all are found, so a built instance never holds a null field.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ShujuchuanshuOldDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final Button queding;

  @NonNull
  public final ImageView shujuchuanshuOldDialogLayoutImage;

  @NonNull
  public final LinearLayout shujuchuanshuOldDialogLayoutImageLayout;

  @NonNull
  public final AppCompatEditText shujuchuanshuOldDialogLayoutNewTodoDateEditText;

  @NonNull
  public final LinearLayout shujuchuanshuOldDialogLayoutWeizhi;

  /**
   * Only bind calls this, after each argument has passed its null check. The root is kept private
   * and exposed through getRoot.
   */
  private ShujuchuanshuOldDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCloseDialog, @NonNull TextView mTitle, @NonNull Button queding,
      @NonNull ImageView shujuchuanshuOldDialogLayoutImage,
      @NonNull LinearLayout shujuchuanshuOldDialogLayoutImageLayout,
      @NonNull AppCompatEditText shujuchuanshuOldDialogLayoutNewTodoDateEditText,
      @NonNull LinearLayout shujuchuanshuOldDialogLayoutWeizhi) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.queding = queding;
    this.shujuchuanshuOldDialogLayoutImage = shujuchuanshuOldDialogLayoutImage;
    this.shujuchuanshuOldDialogLayoutImageLayout = shujuchuanshuOldDialogLayoutImageLayout;
    this.shujuchuanshuOldDialogLayoutNewTodoDateEditText = shujuchuanshuOldDialogLayoutNewTodoDateEditText;
    this.shujuchuanshuOldDialogLayoutWeizhi = shujuchuanshuOldDialogLayoutWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is left unattached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static ShujuchuanshuOldDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShujuchuanshuOldDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate layout params. attachToRoot is false, so attaching
    // is done by the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shujuchuanshu_old_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShujuchuanshuOldDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in declaration order. For example, if queding is absent, the block exits
    // with id set to R.id.queding and the four later lookups never run.
    missingId: {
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

      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_image;
      ImageView shujuchuanshuOldDialogLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutImage == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_image_layout;
      // The generic return of findChildViewById is cast to the declared LinearLayout, so a view of
      // another type under this id throws ClassCastException.
      LinearLayout shujuchuanshuOldDialogLayoutImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutImageLayout == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_newTodoDateEditText;
      AppCompatEditText shujuchuanshuOldDialogLayoutNewTodoDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutNewTodoDateEditText == null) {
        break missingId;
      }

      id = R.id.shujuchuanshu_old_dialog_layout_weizhi;
      LinearLayout shujuchuanshuOldDialogLayoutWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (shujuchuanshuOldDialogLayoutWeizhi == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind works only on a view whose root matches
      // this layout's root type.
      return new ShujuchuanshuOldDialogLayoutBinding((LinearLayout) rootView, mIvCloseDialog,
          mTitle, queding, shujuchuanshuOldDialogLayoutImage, shujuchuanshuOldDialogLayoutImageLayout,
          shujuchuanshuOldDialogLayoutNewTodoDateEditText, shujuchuanshuOldDialogLayoutWeizhi);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
