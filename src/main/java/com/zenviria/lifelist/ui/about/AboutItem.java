/*
 * Holds the data for one row of an about list: texts and their colours, an int icon field, a
 * bitmap and a url string for the icon, a click listener, and the views the row was bound to.
 */
package com.zenviria.lifelist.ui.about;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutItem {
  public int titleColor;
  public int subtitleColor;

  public String packageName;
  public String title;
  public String subtitle;

  public int iconIds;
  public Bitmap icon;
  private ImageView iconView;
  private TextView titleView;
  public String iconIdUrl;
  public View.OnClickListener clickListener;

  public void setTitleView(TextView titleView) {
    this.titleView = titleView;
  }

  public TextView getTitleView() {
    return titleView;
  }

  /**
   * Writes the same field as setIconView, so either setter replaces the view stored by the other.
   */
  public void setImageView(ImageView imageView) {
    this.iconView = imageView;
  }

  public ImageView getIconView() {
    return iconView;
  }

  public void setIconView(ImageView iconView) {
    this.iconView = iconView;
  }

}
