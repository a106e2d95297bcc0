/*
 * Binds the two buttons of delete_note_book_layout, queding and quexiao, under a LinearLayout
 * root. inflate passes the new tree to bind, which returns an instance only when both buttons are
 * found.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DeleteNoteBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button queding;

  @NonNull
  public final Button quexiao;

  private DeleteNoteBookLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button queding,
      @NonNull Button quexiao) {
    this.rootView = rootView;
    this.queding = queding;
    this.quexiao = quexiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteNoteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.delete_note_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteNoteBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If queding is absent the block is left at once and quexiao is never searched, so the
    // exception names queding even when both are missing.
    missingId: {
      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quexiao;
      Button quexiao = ViewBindings.findChildViewById(rootView, id);
      if (quexiao == null) {
        break missingId;
      }

      return new DeleteNoteBookLayoutBinding((LinearLayout) rootView, queding, quexiao);
    }
    // Converts the remembered ID into its resource name so the error message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
