/*
 * Binds the item_count_list layout to typed fields: two images, a ZProgressBar, three text views
 * and the RelativeLayout root, which is exposed both through getRoot and as mLayout. Inflating and
 * binding run in one pass. bind looks children up in a fixed order and stops at the first missing
 * id with a NullPointerException that names it, so a caller never receives a partly filled holder.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.view.ZProgressBar;

public final class ItemCountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView, obtained by casting. findChildViewById searches only descendants, so
   * the root can be reached only through that cast.
   */
  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final ZProgressBar pbrPercent;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTypeName;

  private ItemCountListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout mLayout,
      @NonNull ZProgressBar pbrPercent, @NonNull TextView txtPercent,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.mLayout = mLayout;
    this.pbrPercent = pbrPercent;
    this.txtPercent = txtPercent;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, so bind gets
    // the right view. Parent only lends layout params, and attaching it via addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_count_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root that is not a RelativeLayout throws
      // ClassCastException only after img_arrow and img_icon were found. If either of those is
      // missing, the missing-id error comes first.
      RelativeLayout mLayout = (RelativeLayout) rootView;

      id = R.id.pbr_percent;
      ZProgressBar pbrPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbrPercent == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      TextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txt_type_name;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      return new ItemCountListBinding((RelativeLayout) rootView, imgArrow, imgIcon, mLayout,
          pbrPercent, txtPercent, txtTotalMoney, txtTypeName);
    }
    // Example: if pbr_percent is absent, id was last set to R.id.pbr_percent, so the message ends
    // with "<package>:id/pbr_percent" even though the text views after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
