package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * A view binding class for the {@code R.layout.dialog_habit_share} layout.
 */
public final class DialogHabitShareBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the dialog layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final TextView btnSaveGallery;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final FrameLayout cardContainer;

  /**
   * Nested binding for an included layout; it is built from the included view's root.
   */
  @NonNull
  public final LayoutShareCardBinding includeShareCard;

  private DialogHabitShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull TextView btnSaveGallery,
      @NonNull TextView btnShare, @NonNull FrameLayout cardContainer,
      @NonNull LayoutShareCardBinding includeShareCard) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSaveGallery = btnSaveGallery;
    this.btnShare = btnShare;
    this.cardContainer = cardContainer;
    this.includeShareCard = includeShareCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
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
  public static DialogHabitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually when asked, so the root stays the
    // returned view. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_habit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_save_gallery;
      TextView btnSaveGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGallery == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.include_share_card;
      // Fetched as a plain View because the include tag's id lands on the included layout's root.
      // LayoutShareCardBinding.bind then validates that layout's own children.
      View includeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (includeShareCard == null) {
        break missingId;
      }
      // This call can throw its own missing-view exception for views inside the share card,
      // separately from this method's check.
      LayoutShareCardBinding binding_includeShareCard = LayoutShareCardBinding.bind(includeShareCard);

      return new DialogHabitShareBinding((LinearLayout) rootView, btnCloseDialog, btnSaveGallery,
          btnShare, cardContainer, binding_includeShareCard);
    }
    // Names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
