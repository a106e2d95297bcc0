/*
 * Binds the activity_scaner_code layout, whose RelativeLayout root also acts as the capture
 * container. inflate builds the tree and passes its root to bind. bind takes that root as
 * captureContainter without any lookup, then finds nine more required views by id in a fixed
 * order. It throws NullPointerException naming the first view that is absent. The result holds
 * only final references, set once in the private constructor, and getRoot returns the same object
 * as captureContainter.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * Ten public view fields plus the root. Two of them, captureContainter and rootView, are always
 * the same view.
 */
public final class ActivityScanerCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView and to what getRoot returns; bind never looks it up by id, so it cannot
   * cause the missing-view exception.
   */
  @NonNull
  public final RelativeLayout captureContainter;

  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView leftMask;

  @NonNull
  public final LinearLayout llScaner;

  @NonNull
  public final ImageView rightMask;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ImageView topMask;

  /**
   * rootView and captureContainter are separate parameters, but bind passes the same view for
   * both.
   */
  private ActivityScanerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureContainter, @NonNull RelativeLayout captureCropLayout,
      @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
      @NonNull ImageView leftMask, @NonNull LinearLayout llScaner, @NonNull ImageView rightMask,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView topBack, @NonNull ImageView topMask) {
    this.rootView = rootView;
    this.captureContainter = captureContainter;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.leftMask = leftMask;
    this.llScaner = llScaner;
    this.rightMask = rightMask;
    this.rlTitle = rlTitle;
    this.topBack = topBack;
    this.topMask = topMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so inflate returns the layout root, which bind needs as the container. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_scaner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanerCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any child id is checked.
      RelativeLayout captureContainter = (RelativeLayout) rootView;

      // From here on, id is assigned before each lookup so that a break leaves it naming the
      // missing view. If capture_crop_layout and capture_preview are both absent, only
      // capture_crop_layout is reported.
      id = R.id.capture_crop_layout;
      RelativeLayout captureCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.left_mask;
      ImageView leftMask = ViewBindings.findChildViewById(rootView, id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.ll_scaner;
      LinearLayout llScaner = ViewBindings.findChildViewById(rootView, id);
      if (llScaner == null) {
        break missingId;
      }

      id = R.id.right_mask;
      ImageView rightMask = ViewBindings.findChildViewById(rootView, id);
      if (rightMask == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_mask;
      ImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      // This cast repeats the one made for captureContainter, so it cannot fail once that one has
      // succeeded.
      return new ActivityScanerCodeBinding((RelativeLayout) rootView, captureContainter,
          captureCropLayout, capturePreview, captureScanLine, leftMask, llScaner, rightMask, rlTitle,
          topBack, topMask);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
