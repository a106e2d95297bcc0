/*
 * Binds one record row of the statistics screen, a LinearLayout root with three TextViews and an
 * accent view, to typed fields. inflate creates the row and delegates to bind. bind finds the four
 * children in order and builds the binding only when all exist.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemStatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordIcon;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final View viewAccent;

  private ItemStatRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordIcon,
      @NonNull TextView tvRecordName, @NonNull TextView tvRecordTime, @NonNull View viewAccent) {
    this.rootView = rootView;
    this.tvRecordIcon = tvRecordIcon;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
    this.viewAccent = viewAccent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind receives the row root. A true attachToParent
    // adds the row afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatRecordBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the failure path name the missing child. Example: if only
    // view_accent is absent, the first three lookups pass and id ends at R.id.view_accent.
    missingId: {
      id = R.id.tv_record_icon;
      TextView tvRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordIcon == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.view_accent;
      // The accent is typed as plain View, so any view class with this id is accepted.
      View viewAccent = ViewBindings.findChildViewById(rootView, id);
      if (viewAccent == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all children were found.
      return new ItemStatRecordBinding((LinearLayout) rootView, tvRecordIcon, tvRecordName,
          tvRecordTime, viewAccent);
    }
    // id holds whichever lookup failed first, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
