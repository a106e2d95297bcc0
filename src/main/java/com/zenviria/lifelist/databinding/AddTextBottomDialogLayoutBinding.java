/*
 * Holds the views of one add_text_bottom_dialog_layout tree with a LinearLayout root: two text
 * views, baocundaiban and guanbidaibai, and an EditText. The inflate overloads build the tree and
 * pass the root to bind, which checks the three ids in order and returns an instance only when all
 * are present; otherwise it throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class AddTextBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baocundaiban;

  /**
   * Bound to R.id.et_show_msg_add_text_bottom_dialog_layout.
   */
  @NonNull
  public final EditText etShowMsgAddTextBottomDialogLayout;

  @NonNull
  public final TextView guanbidaibai;

  /**
   * Private: bind is the sole caller and passes only non-null views.
   */
  private AddTextBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baocundaiban, @NonNull EditText etShowMsgAddTextBottomDialogLayout,
      @NonNull TextView guanbidaibai) {
    this.rootView = rootView;
    this.baocundaiban = baocundaiban;
    this.etShowMsgAddTextBottomDialogLayout = etShowMsgAddTextBottomDialogLayout;
    this.guanbidaibai = guanbidaibai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_text_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups fixes which id the error names when several are missing: with both
      // baocundaiban and guanbidaibai absent, only R.id.baocundaiban is reported.
      id = R.id.baocundaiban;
      TextView baocundaiban = ViewBindings.findChildViewById(rootView, id);
      if (baocundaiban == null) {
        break missingId;
      }

      id = R.id.et_show_msg_add_text_bottom_dialog_layout;
      EditText etShowMsgAddTextBottomDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsgAddTextBottomDialogLayout == null) {
        break missingId;
      }

      id = R.id.guanbidaibai;
      TextView guanbidaibai = ViewBindings.findChildViewById(rootView, id);
      if (guanbidaibai == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AddTextBottomDialogLayoutBinding((LinearLayout) rootView, baocundaiban,
          etShowMsgAddTextBottomDialogLayout, guanbidaibai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
