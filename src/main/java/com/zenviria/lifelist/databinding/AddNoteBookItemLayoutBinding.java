/*
 * Wraps one add_note_book_item_layout tree, a CardView root holding an image view and a relative
 * layout, and exposes both as non-null fields. The inflate overloads build the tree and pass its
 * root to bind, which looks up R.id.note_bg and then R.id.note_bg_layout and throws, naming the
 * first id not found, before any instance is made.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class AddNoteBookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView noteBg;

  @NonNull
  public final RelativeLayout noteBgLayout;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private AddNoteBookItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView noteBg,
      @NonNull RelativeLayout noteBgLayout) {
    this.rootView = rootView;
    this.noteBg = noteBg;
    this.noteBgLayout = noteBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoteBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView root is what comes back; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_note_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteBookItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.note_bg;
      ImageView noteBg = ViewBindings.findChildViewById(rootView, id);
      if (noteBg == null) {
        break missingId;
      }

      id = R.id.note_bg_layout;
      RelativeLayout noteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteBgLayout == null) {
        break missingId;
      }

      // The cast needs a CardView root; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new AddNoteBookItemLayoutBinding((CardView) rootView, noteBg, noteBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
