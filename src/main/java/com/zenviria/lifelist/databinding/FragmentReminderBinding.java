/*
 * Holds typed references to the views of fragment_reminder: a RelativeLayout root with a toolbar,
 * two text views, a linear layout, a remove button and a MaterialSpinner from the fr.ganfra
 * library. inflate builds the tree and hands it to bind, which resolves the six children in a
 * fixed order and stops at the first one that is absent. Only a fully resolved set reaches the
 * private constructor. The fields are public and final, so a holder keeps pointing at the same
 * views for its whole life.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reminderViewSnoozeTextView;

  @NonNull
  public final LinearLayout toDoReminderLinearLayout;

  @NonNull
  public final Button toDoReminderRemoveButton;

  @NonNull
  public final TextView toDoReminderTextViewBody;

  @NonNull
  public final MaterialSpinner todoReminderSnoozeSpinner;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reminderViewSnoozeTextView,
      @NonNull LinearLayout toDoReminderLinearLayout,
      @NonNull Button toDoReminderRemoveButton,
      @NonNull TextView toDoReminderTextViewBody,
      @NonNull MaterialSpinner todoReminderSnoozeSpinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.reminderViewSnoozeTextView = reminderViewSnoozeTextView;
    this.toDoReminderLinearLayout = toDoReminderLinearLayout;
    this.toDoReminderRemoveButton = toDoReminderRemoveButton;
    this.toDoReminderTextViewBody = toDoReminderTextViewBody;
    this.todoReminderSnoozeSpinner = todoReminderSnoozeSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still turns the root's layout_* attributes into layout params of
    // parent's type, while the value returned stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If both the snooze text view and the toolbar were missing, the
      // message names reminderViewSnoozeTextView, the first one checked.
      id = R.id.reminderViewSnoozeTextView;
      TextView reminderViewSnoozeTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderViewSnoozeTextView == null) {
        break missingId;
      }

      id = R.id.toDoReminderLinearLayout;
      LinearLayout toDoReminderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDoReminderLinearLayout == null) {
        break missingId;
      }

      id = R.id.toDoReminderRemoveButton;
      Button toDoReminderRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (toDoReminderRemoveButton == null) {
        break missingId;
      }

      id = R.id.toDoReminderTextViewBody;
      TextView toDoReminderTextViewBody = ViewBindings.findChildViewById(rootView, id);
      if (toDoReminderTextViewBody == null) {
        break missingId;
      }

      id = R.id.todoReminderSnoozeSpinner;
      // findChildViewById is generic, so its result is cast to MaterialSpinner at this assignment;
      // a view of another class under this id throws ClassCastException instead of breaking out.
      MaterialSpinner todoReminderSnoozeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (todoReminderSnoozeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReminderBinding((RelativeLayout) rootView, reminderViewSnoozeTextView,
          toDoReminderLinearLayout, toDoReminderRemoveButton, toDoReminderTextViewBody,
          todoReminderSnoozeSpinner, toolbar);
    }
    // id still holds the value whose lookup failed, and it is resolved against rootView's
    // resources into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
