/*
 * Gives typed access to the four child views of the view_audio_player layout: two text views, an
 * image view and a seek bar under a LinearLayout root. inflate builds the tree and passes its root
 * to bind, which finds each child by id and only then constructs the binding, so an instance never
 * holds a null view. A missing child ends in a NullPointerException naming the first absent id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class ViewAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ViewAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTimeTextView, @NonNull TextView durationTextView,
      @NonNull ImageView playButton, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.currentTimeTextView = currentTimeTextView;
    this.durationTextView = durationTextView;
    this.playButton = playButton;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.view_audio_player, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in field order, so with both time views absent currentTimeTextView is the one
    // reported.
    missingId: {
      id = R.id.currentTimeTextView;
      TextView currentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Only after all four lookups succeed; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ViewAudioPlayerBinding((LinearLayout) rootView, currentTimeTextView,
          durationTextView, playButton, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
