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

/**
 * A view binding class for the {@code R.layout.dialog_stats_share} layout.
 */
public final class DialogStatsShareBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that root type is required.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * These action "buttons" are LinearLayouts, not Button widgets; the layout must declare them as
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout btnSaveImage;

  @NonNull
  public final LinearLayout btnShareImage;

  @NonNull
  public final LinearLayout btnShareText;

  private DialogStatsShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout btnSaveImage, @NonNull LinearLayout btnShareImage,
      @NonNull LinearLayout btnShareText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveImage = btnSaveImage;
    this.btnShareImage = btnShareImage;
    this.btnShareText = btnShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   * <p>
   * [CN] 膨胀布局并返回绑定类的新实例.
   * 
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent The parent view this layout view will be attached to
   * @param attachToParent true if this layout view should be attached to the parent.
   * @return The binding for the inflated layout
   */
  @NonNull
  public static DialogStatsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so the returned root is this layout. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_stats_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatsShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // break leaves id holding the failed lookup's id.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      LinearLayout btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.btn_share_image;
      LinearLayout btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      LinearLayout btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      return new DialogStatsShareBinding((LinearLayout) rootView, btnClose, btnSaveImage,
          btnShareImage, btnShareText);
    }
    // Names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
