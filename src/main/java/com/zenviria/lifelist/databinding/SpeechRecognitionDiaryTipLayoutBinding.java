/*
 * Holds final references to the nine child views of speech_recognition_diary_tip_layout under its
 * LinearLayout root: a Button, an SDKAnimationView and an SDKProgressBar from the imported
 * speechrecognition package, five TextViews and a nested LinearLayout. The inflate overloads
 * produce the tree and hand it to bind, which is also the entry point for a view inflated
 * elsewhere. bind resolves the nine ids one by one and builds the binding only after all succeed.
 * The first missing id ends the search and is reported in the thrown exception.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.banya.speechrecognition.SDKAnimationView;
import com.banya.speechrecognition.SDKProgressBar;
import com.zenviria.lifelist.R;

public final class SpeechRecognitionDiaryTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSpeakOver;

  @NonNull
  public final SDKAnimationView mSDKAnimationView;

  @NonNull
  public final SDKProgressBar mSDKProgressBar;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView recognitionText;

  @NonNull
  public final LinearLayout speechBottomLayout;

  @NonNull
  public final TextView tipLoaderTv;

  @NonNull
  public final TextView tvFinishExit;

  @NonNull
  public final TextView tvGotoDoorDiaryTipLayout;

  /**
   * The ten arguments follow the field order and bind passes them in that order, so adding a view
   * means changing the fields, this signature and bind together.
   */
  private SpeechRecognitionDiaryTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSpeakOver, @NonNull SDKAnimationView mSDKAnimationView,
      @NonNull SDKProgressBar mSDKProgressBar, @NonNull TextView mTitle,
      @NonNull TextView recognitionText, @NonNull LinearLayout speechBottomLayout,
      @NonNull TextView tipLoaderTv, @NonNull TextView tvFinishExit,
      @NonNull TextView tvGotoDoorDiaryTipLayout) {
    this.rootView = rootView;
    this.buttonSpeakOver = buttonSpeakOver;
    this.mSDKAnimationView = mSDKAnimationView;
    this.mSDKProgressBar = mSDKProgressBar;
    this.mTitle = mTitle;
    this.recognitionText = recognitionText;
    this.speechBottomLayout = speechBottomLayout;
    this.tipLoaderTv = tipLoaderTv;
    this.tvFinishExit = tvFinishExit;
    this.tvGotoDoorDiaryTipLayout = tvGotoDoorDiaryTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechRecognitionDiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechRecognitionDiaryTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the tree when
    // attachToParent is true, and the binding is returned either way.
    View root = inflater.inflate(R.layout.speech_recognition_diary_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechRecognitionDiaryTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Nine lookups run from button_speak_over to tv_goto_door_diary_tip_layout. For example, if
    // recognition_text is absent, the first four succeed, the fifth breaks out and the four after
    // it are never tried.
    missingId: {
      id = R.id.button_speak_over;
      Button buttonSpeakOver = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeakOver == null) {
        break missingId;
      }

      id = R.id.mSDKAnimationView;
      // The generic return type allows a direct assignment to SDKAnimationView; a view of another
      // class under this id throws ClassCastException here.
      SDKAnimationView mSDKAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mSDKAnimationView == null) {
        break missingId;
      }

      id = R.id.mSDKProgressBar;
      SDKProgressBar mSDKProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mSDKProgressBar == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.recognition_text;
      TextView recognitionText = ViewBindings.findChildViewById(rootView, id);
      if (recognitionText == null) {
        break missingId;
      }

      id = R.id.speech_bottom_layout;
      LinearLayout speechBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechBottomLayout == null) {
        break missingId;
      }

      id = R.id.tip_loader_tv;
      TextView tipLoaderTv = ViewBindings.findChildViewById(rootView, id);
      if (tipLoaderTv == null) {
        break missingId;
      }

      // R.id.tv_finish_exit and R.id.mTitle are the same app-wide ids that ShowTipLayoutBinding
      // looks up, so each layout resolves them within its own tree.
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

      // Reached only with all nine views non-null; the root must be a LinearLayout or the cast
      // throws.
      return new SpeechRecognitionDiaryTipLayoutBinding((LinearLayout) rootView, buttonSpeakOver,
          mSDKAnimationView, mSDKProgressBar, mTitle, recognitionText, speechBottomLayout,
          tipLoaderTv, tvFinishExit, tvGotoDoorDiaryTipLayout);
    }
    // id holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
