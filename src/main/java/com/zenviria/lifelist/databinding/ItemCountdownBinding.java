/*
 * Binds the item_countdown layout, whose root must be a CardView, to seven required children: a
 * LinearLayout card_bg and six text views. Both inflate overloads funnel into bind, which checks
 * the ids in a fixed order and keeps the current one in id. It leaves the labeled block on the
 * first miss so the shared error path can report it; otherwise it returns a holder whose fields
 * never change.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ItemCountdownBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysLabel;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTitle;

  private ItemCountdownBinding(@NonNull CardView rootView, @NonNull LinearLayout cardBg,
      @NonNull TextView tvDays, @NonNull TextView tvDaysLabel, @NonNull TextView tvEmoji,
      @NonNull TextView tvRemark, @NonNull TextView tvTargetDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tvDays = tvDays;
    this.tvDaysLabel = tvDaysLabel;
    this.tvEmoji = tvEmoji;
    this.tvRemark = tvRemark;
    this.tvTargetDate = tvTargetDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root instead of parent, which is what
    // bind must receive. Parent still supplies layout params, and the addView branch needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only the root's descendants, so none of these lookups can match
    // the CardView itself.
    missingId: {
      id = R.id.card_bg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_label;
      TextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_target_date;
      TextView tvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all seven lookups, so a missing child is reported before a
      // root of the wrong type throws ClassCastException.
      return new ItemCountdownBinding((CardView) rootView, cardBg, tvDays, tvDaysLabel, tvEmoji,
          tvRemark, tvTargetDate, tvTitle);
    }
    // Example: with card_bg and tv_days present but tv_days_label absent, id holds
    // R.id.tv_days_label and the message ends with "<package>:id/tv_days_label"; later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
