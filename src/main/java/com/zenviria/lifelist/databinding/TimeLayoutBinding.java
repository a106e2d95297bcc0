/*
 * Gives typed access to the six child views of time_layout, two of which are EditTexts, through
 * final fields. inflate creates the tree from R.layout.time_layout and passes its root to bind.
 * bind looks up each id in the order the constructor takes them and stops at the first absent one.
 * No binding is returned unless every view is present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class TimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final CardView mSureCardView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView newToDoDateTimeReminderTextView;

  /**
   * Just like the other fields, this holds the EditText only and sets no input type, text or
   * listener on it.
   */
  @NonNull
  public final EditText newTodoDateEditText;

  @NonNull
  public final EditText newTodoTimeEditText;

  private TimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCloseDialog,
      @NonNull CardView mSureCardView, @NonNull TextView mTitle,
      @NonNull TextView newToDoDateTimeReminderTextView, @NonNull EditText newTodoDateEditText,
      @NonNull EditText newTodoTimeEditText) {
    this.rootView = rootView;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mSureCardView = mSureCardView;
    this.mTitle = mTitle;
    this.newToDoDateTimeReminderTextView = newToDoDateTimeReminderTextView;
    this.newTodoDateEditText = newTodoDateEditText;
    this.newTodoTimeEditText = newTodoTimeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself comes back for bind to cast. When
    // attachToParent is true, the root is attached by the separate addView call, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search, so on a break it names the first failed view. For
    // example, if the two EditTexts were both missing, the error would name newTodoDateEditText
    // because it is checked first.
    missingId: {
      // These first three ids are also looked up by TebeiSureLayoutBinding; the search stays
      // within this rootView, so there is no clash.
      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mSureCardView;
      CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSureCardView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.newToDoDateTimeReminderTextView;
      TextView newToDoDateTimeReminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newToDoDateTimeReminderTextView == null) {
        break missingId;
      }

      id = R.id.newTodoDateEditText;
      EditText newTodoDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (newTodoDateEditText == null) {
        break missingId;
      }

      id = R.id.newTodoTimeEditText;
      EditText newTodoTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (newTodoTimeEditText == null) {
        break missingId;
      }

      // Reached only after six successful lookups; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new TimeLayoutBinding((LinearLayout) rootView, mIvCloseDialog, mSureCardView, mTitle,
          newToDoDateTimeReminderTextView, newTodoDateEditText, newTodoTimeEditText);
    }
    // getResourceName turns the stored id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
