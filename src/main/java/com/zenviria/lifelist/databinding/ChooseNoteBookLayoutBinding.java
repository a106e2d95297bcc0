/*
 * Binds the choose_note_book_layout tree, rooted at a LinearLayout, to its RecyclerView and the
 * Button quexiao. inflate builds the tree and delegates to bind, which finds both views by id. It
 * either returns a complete binding or throws, naming the missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ChooseNoteBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from a successful lookup of choose_note_book_layout_RecyclerView, so it is never null
   * on a built instance.
   */
  @NonNull
  public final RecyclerView chooseNoteBookLayoutRecyclerView;

  @NonNull
  public final Button quexiao;

  private ChooseNoteBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseNoteBookLayoutRecyclerView, @NonNull Button quexiao) {
    this.rootView = rootView;
    this.chooseNoteBookLayoutRecyclerView = chooseNoteBookLayoutRecyclerView;
    this.quexiao = quexiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below and only when it
    // is asked for.
    View root = inflater.inflate(R.layout.choose_note_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNoteBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView id is missing, the break skips the quexiao lookup, so the message names
    // only the RecyclerView id even when quexiao is also absent.
    missingId: {
      id = R.id.choose_note_book_layout_RecyclerView;
      RecyclerView chooseNoteBookLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseNoteBookLayoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.quexiao;
      Button quexiao = ViewBindings.findChildViewById(rootView, id);
      if (quexiao == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ChooseNoteBookLayoutBinding((LinearLayout) rootView, chooseNoteBookLayoutRecyclerView,
          quexiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
