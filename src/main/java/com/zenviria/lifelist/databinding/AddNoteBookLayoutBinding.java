/*
 * Holds the views of one add_note_book_layout tree, whose root is a LinearLayout: an EditText, a
 * RecyclerView, three image views and a button. Both inflate overloads end in bind, which resolves
 * six ids in the order add_note_success_icon, choose_note_book_layout_RecyclerView,
 * mDeleteEditText, mEditText_add_note_book_layout, note_bg, quexiao and passes them to the private
 * constructor, or throws naming the first id that is absent.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class AddNoteBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNoteSuccessIcon;

  @NonNull
  public final RecyclerView chooseNoteBookLayoutRecyclerView;

  @NonNull
  public final ImageView mDeleteEditText;

  @NonNull
  public final EditText mEditTextAddNoteBookLayout;

  /**
   * Bound to R.id.note_bg, the same id name the item layout uses; each binding's bind looks it up
   * only under its own root, so the two never clash.
   */
  @NonNull
  public final ImageView noteBg;

  @NonNull
  public final Button quexiao;

  /**
   * Only bind calls this, after every view has been found.
   */
  private AddNoteBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNoteSuccessIcon,
      @NonNull RecyclerView chooseNoteBookLayoutRecyclerView, @NonNull ImageView mDeleteEditText,
      @NonNull EditText mEditTextAddNoteBookLayout, @NonNull ImageView noteBg,
      @NonNull Button quexiao) {
    this.rootView = rootView;
    this.addNoteSuccessIcon = addNoteSuccessIcon;
    this.chooseNoteBookLayoutRecyclerView = chooseNoteBookLayoutRecyclerView;
    this.mDeleteEditText = mDeleteEditText;
    this.mEditTextAddNoteBookLayout = mEditTextAddNoteBookLayout;
    this.noteBg = noteBg;
    this.quexiao = quexiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching happens afterwards through
    // addView, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.add_note_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteBookLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_note_success_icon;
      ImageView addNoteSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNoteSuccessIcon == null) {
        break missingId;
      }

      // The field name drops the underscores of R.id.choose_note_book_layout_RecyclerView.
      id = R.id.choose_note_book_layout_RecyclerView;
      RecyclerView chooseNoteBookLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseNoteBookLayoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.mDeleteEditText;
      ImageView mDeleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteEditText == null) {
        break missingId;
      }

      id = R.id.mEditText_add_note_book_layout;
      // Typed as the platform EditText, so any EditText subclass found under this id also passes
      // the cast.
      EditText mEditTextAddNoteBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextAddNoteBookLayout == null) {
        break missingId;
      }

      id = R.id.note_bg;
      ImageView noteBg = ViewBindings.findChildViewById(rootView, id);
      if (noteBg == null) {
        break missingId;
      }

      id = R.id.quexiao;
      Button quexiao = ViewBindings.findChildViewById(rootView, id);
      if (quexiao == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; reaching this line means all six lookups succeeded.
      return new AddNoteBookLayoutBinding((LinearLayout) rootView, addNoteSuccessIcon,
          chooseNoteBookLayoutRecyclerView, mDeleteEditText, mEditTextAddNoteBookLayout, noteBg,
          quexiao);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
