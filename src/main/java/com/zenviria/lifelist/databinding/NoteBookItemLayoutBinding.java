/*
 * Binds the note_book_item_layout layout. The inflate overloads create the view tree, bind finds
 * its five required children under a CardView root, and the private constructor stores them in
 * final public fields. A missing id stops bind with an exception naming that id, so a returned
 * binding never holds a null view.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class NoteBookItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CardView, which matches the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addNoteBgIcon;

  @NonNull
  public final ImageView noteBg;

  @NonNull
  public final LinearLayout noteBgLayout;

  @NonNull
  public final TextView noteCount;

  @NonNull
  public final TextView noteName;

  private NoteBookItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView addNoteBgIcon,
      @NonNull ImageView noteBg, @NonNull LinearLayout noteBgLayout, @NonNull TextView noteCount,
      @NonNull TextView noteName) {
    this.rootView = rootView;
    this.addNoteBgIcon = addNoteBgIcon;
    this.noteBg = noteBg;
    this.noteBgLayout = noteBgLayout;
    this.noteCount = noteCount;
    this.noteName = noteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's own root; when attachToParent is
    // true, parent must be non-null because the view is added to it directly.
    View root = inflater.inflate(R.layout.note_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBookItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that came back
    // null. The lookups run in the listed order, so only the first missing view is reported.
    missingId: {
      id = R.id.add_note_bg_icon;
      ImageView addNoteBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBgIcon == null) {
        break missingId;
      }

      id = R.id.note_bg;
      ImageView noteBg = ViewBindings.findChildViewById(rootView, id);
      if (noteBg == null) {
        break missingId;
      }

      id = R.id.note_bg_layout;
      LinearLayout noteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteBgLayout == null) {
        break missingId;
      }

      id = R.id.note_count;
      TextView noteCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCount == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = ViewBindings.findChildViewById(rootView, id);
      if (noteName == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException here
      // even when every child was found.
      return new NoteBookItemLayoutBinding((CardView) rootView, addNoteBgIcon, noteBg, noteBgLayout,
          noteCount, noteName);
    }
    // getResourceName converts the leftover numeric id into its package-qualified name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
