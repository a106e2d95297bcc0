/*
 * Binds the widget layout: a RelativeLayout root with two text views and a ListView, where the
 * root also serves as notesWidgetHolder. bind looks up the three children in turn and throws a
 * NullPointerException naming the first missing id, while inflate only creates the tree and
 * delegates to bind. Since the constructor is private, each binding comes out of bind with every
 * field non-null.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTitleTipBG;

  @NonNull
  public final TextView mTitleTipMsg;

  /**
   * Same object as rootView, not a separately found child.
   */
  @NonNull
  public final RelativeLayout notesWidgetHolder;

  @NonNull
  public final ListView notesWidgetListview;

  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTitleTipBG,
      @NonNull TextView mTitleTipMsg, @NonNull RelativeLayout notesWidgetHolder,
      @NonNull ListView notesWidgetListview) {
    this.rootView = rootView;
    this.mTitleTipBG = mTitleTipBG;
    this.mTitleTipMsg = mTitleTipMsg;
    this.notesWidgetHolder = notesWidgetHolder;
    this.notesWidgetListview = notesWidgetListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.widget, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // mTitleTipBG is checked first, then mTitleTipMsg, then the list, so the first absent id in
    // that order is reported.
    missingId: {
      id = R.id.mTitleTipBG;
      TextView mTitleTipBG = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipBG == null) {
        break missingId;
      }

      id = R.id.mTitleTipMsg;
      TextView mTitleTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTipMsg == null) {
        break missingId;
      }

      // Taken from the root between two lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, before the list is looked up.
      RelativeLayout notesWidgetHolder = (RelativeLayout) rootView;

      id = R.id.notes_widget_listview;
      ListView notesWidgetListview = ViewBindings.findChildViewById(rootView, id);
      if (notesWidgetListview == null) {
        break missingId;
      }

      return new WidgetBinding((RelativeLayout) rootView, mTitleTipBG, mTitleTipMsg,
          notesWidgetHolder, notesWidgetListview);
    }
    // getResourceName gives the full name, e.g. a message ending in id/notes_widget_listview when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
