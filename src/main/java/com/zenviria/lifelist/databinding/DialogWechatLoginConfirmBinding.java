/*
 * Binds a confirm dialog whose root is a CardView, exposing six TextViews: a title, a message,
 * cancel and confirm actions, and two link texts. inflate builds the view tree, adds it to a
 * parent only on request, and hands it to bind. bind resolves all six children by id and throws on
 * the first one it cannot find. A caller gets either a fully populated binding or an exception.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogWechatLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLinkPrivacy;

  @NonNull
  public final TextView tvLinkUserAgreement;

  @NonNull
  public final TextView tvWechatDialogCancel;

  @NonNull
  public final TextView tvWechatDialogConfirm;

  @NonNull
  public final TextView tvWechatDialogMsg;

  @NonNull
  public final TextView tvWechatDialogTitle;

  /**
   * Every argument comes from bind's lookups, and getRoot later returns the CardView stored here.
   */
  private DialogWechatLoginConfirmBinding(@NonNull CardView rootView,
      @NonNull TextView tvLinkPrivacy, @NonNull TextView tvLinkUserAgreement,
      @NonNull TextView tvWechatDialogCancel, @NonNull TextView tvWechatDialogConfirm,
      @NonNull TextView tvWechatDialogMsg, @NonNull TextView tvWechatDialogTitle) {
    this.rootView = rootView;
    this.tvLinkPrivacy = tvLinkPrivacy;
    this.tvLinkUserAgreement = tvLinkUserAgreement;
    this.tvWechatDialogCancel = tvWechatDialogCancel;
    this.tvWechatDialogConfirm = tvWechatDialogConfirm;
    this.tvWechatDialogMsg = tvWechatDialogMsg;
    this.tvWechatDialogTitle = tvWechatDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // without adding the view twice. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_wechat_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: privacy link, user-agreement link, cancel, confirm, message,
    // then title. If the title view were the only one missing, id would still hold
    // tv_wechat_dialog_title when the break reaches the code after this block.
    missingId: {
      id = R.id.tv_link_privacy;
      TextView tvLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_link_user_agreement;
      TextView tvLinkUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_wechat_dialog_cancel;
      TextView tvWechatDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_wechat_dialog_confirm;
      TextView tvWechatDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wechat_dialog_msg;
      TextView tvWechatDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_dialog_title;
      TextView tvWechatDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDialogTitle == null) {
        break missingId;
      }

      // The root is cast to CardView. That holds only for this layout's own tree, so binding any
      // other view whose root is a different type throws ClassCastException.
      return new DialogWechatLoginConfirmBinding((CardView) rootView, tvLinkPrivacy,
          tvLinkUserAgreement, tvWechatDialogCancel, tvWechatDialogConfirm, tvWechatDialogMsg,
          tvWechatDialogTitle);
    }
    // getResourceName turns the stored integer id into a readable package:type/name string, so the
    // exception names the exact missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
