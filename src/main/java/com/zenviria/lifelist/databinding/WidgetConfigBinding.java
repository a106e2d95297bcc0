/*
 * Binds the widget_config layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate overload creates the layout and passes the root to bind. bind finds six
 * required descendants and builds an immutable holder. Callers may also call bind directly on a
 * view they inflated themselves. The root view fills both getRoot and configCoordinator, so those
 * two references point at one object.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WidgetConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout configCoordinator;

  @NonNull
  public final RelativeLayout configRelative;

  @NonNull
  public final Button configSave;

  @NonNull
  public final RelativeLayout notesPickerHolder;

  @NonNull
  public final TextView notesPickerLabel;

  @NonNull
  public final TextView notesPickerValue;

  @NonNull
  public final RecyclerView toDoRecyclerView1;

  /**
   * Private, so each instance comes through bind, which has already checked that no child view is
   * null.
   */
  private WidgetConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout configCoordinator, @NonNull RelativeLayout configRelative,
      @NonNull Button configSave, @NonNull RelativeLayout notesPickerHolder,
      @NonNull TextView notesPickerLabel, @NonNull TextView notesPickerValue,
      @NonNull RecyclerView toDoRecyclerView1) {
    this.rootView = rootView;
    this.configCoordinator = configCoordinator;
    this.configRelative = configRelative;
    this.configSave = configSave;
    this.notesPickerHolder = notesPickerHolder;
    this.notesPickerLabel = notesPickerLabel;
    this.notesPickerValue = notesPickerValue;
    this.toDoRecyclerView1 = toDoRecyclerView1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check.
      CoordinatorLayout configCoordinator = (CoordinatorLayout) rootView;

      id = R.id.config_relative;
      RelativeLayout configRelative = ViewBindings.findChildViewById(rootView, id);
      if (configRelative == null) {
        break missingId;
      }

      id = R.id.config_save;
      Button configSave = ViewBindings.findChildViewById(rootView, id);
      if (configSave == null) {
        break missingId;
      }

      id = R.id.notes_picker_holder;
      RelativeLayout notesPickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (notesPickerHolder == null) {
        break missingId;
      }

      id = R.id.notes_picker_label;
      TextView notesPickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesPickerLabel == null) {
        break missingId;
      }

      id = R.id.notes_picker_value;
      TextView notesPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (notesPickerValue == null) {
        break missingId;
      }

      id = R.id.toDoRecyclerView1;
      RecyclerView toDoRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (toDoRecyclerView1 == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed again as configCoordinator, so both fields
      // hold the same instance.
      return new WidgetConfigBinding((CoordinatorLayout) rootView, configCoordinator,
          configRelative, configSave, notesPickerHolder, notesPickerLabel, notesPickerValue,
          toDoRecyclerView1);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
