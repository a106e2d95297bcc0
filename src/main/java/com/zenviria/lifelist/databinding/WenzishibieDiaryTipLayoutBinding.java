/*
 * Binds the wenzishibie_diary_tip_layout tree: a LinearLayout root holding a button, a progress
 * bar, two image views, three text views and an AppCompatTextView. inflate creates the tree, and
 * bind looks up these eight children by id in a fixed order, throwing a NullPointerException
 * naming the first id it cannot find. bind calls the private constructor only after every lookup
 * succeeds, so each public field of a returned binding is non-null.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class WenzishibieDiaryTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and point into the tree this binding was made from; inflating again
   * yields a new binding rather than updating this one.
   */
  @NonNull
  public final Button kaishiShibieButton;

  @NonNull
  public final ProgressBar kaishiShibieProgressBar;

  @NonNull
  public final ImageView mIvCloseDialog;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final AppCompatTextView shibieDeWenziJieguo;

  @NonNull
  public final TextView tvFinishExit;

  @NonNull
  public final TextView tvGotoDoorDiaryTipLayout;

  @NonNull
  public final ImageView wenzishibieDiaryTipLayoutImg;

  /**
   * Private, so each argument reaching it has passed bind's null check.
   */
  private WenzishibieDiaryTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button kaishiShibieButton, @NonNull ProgressBar kaishiShibieProgressBar,
      @NonNull ImageView mIvCloseDialog, @NonNull TextView mTitle,
      @NonNull AppCompatTextView shibieDeWenziJieguo, @NonNull TextView tvFinishExit,
      @NonNull TextView tvGotoDoorDiaryTipLayout, @NonNull ImageView wenzishibieDiaryTipLayoutImg) {
    this.rootView = rootView;
    this.kaishiShibieButton = kaishiShibieButton;
    this.kaishiShibieProgressBar = kaishiShibieProgressBar;
    this.mIvCloseDialog = mIvCloseDialog;
    this.mTitle = mTitle;
    this.shibieDeWenziJieguo = shibieDeWenziJieguo;
    this.tvFinishExit = tvFinishExit;
    this.tvGotoDoorDiaryTipLayout = tvGotoDoorDiaryTipLayout;
    this.wenzishibieDiaryTipLayoutImg = wenzishibieDiaryTipLayoutImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzishibieDiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzishibieDiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; returning parent instead would hand
    // bind the wrong view.
    View root = inflater.inflate(R.layout.wenzishibie_diary_tip_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzishibieDiaryTipLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The eight checks run in field order; with both kaishi_shibie views absent, the button's id
    // is the one reported.
    missingId: {
      id = R.id.kaishi_shibie_button;
      Button kaishiShibieButton = ViewBindings.findChildViewById(rootView, id);
      if (kaishiShibieButton == null) {
        break missingId;
      }

      id = R.id.kaishi_shibie_progressBar;
      ProgressBar kaishiShibieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kaishiShibieProgressBar == null) {
        break missingId;
      }

      id = R.id.mIvCloseDialog;
      ImageView mIvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseDialog == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.shibie_de_wenzi_jieguo;
      // The generic result is cast on assignment, so the view under this id must be an
      // AppCompatTextView at runtime or a ClassCastException is thrown instead of a break.
      AppCompatTextView shibieDeWenziJieguo = ViewBindings.findChildViewById(rootView, id);
      if (shibieDeWenziJieguo == null) {
        break missingId;
      }

      id = R.id.tv_finish_exit;
      TextView tvFinishExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishExit == null) {
        break missingId;
      }

      id = R.id.tv_goto_door_diary_tip_layout;
      TextView tvGotoDoorDiaryTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDoorDiaryTipLayout == null) {
        break missingId;
      }

      id = R.id.wenzishibie_diary_tip_layout_img;
      ImageView wenzishibieDiaryTipLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (wenzishibieDiaryTipLayoutImg == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new WenzishibieDiaryTipLayoutBinding((LinearLayout) rootView, kaishiShibieButton,
          kaishiShibieProgressBar, mIvCloseDialog, mTitle, shibieDeWenziJieguo, tvFinishExit,
          tvGotoDoorDiaryTipLayout, wenzishibieDiaryTipLayoutImg);
    }
    // getResourceName gives the full name, e.g. a message ending in id/mTitle when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
