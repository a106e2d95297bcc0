/*
 * Binds the views of dialog_add_countdown, whose root is a ScrollView: cancel and confirm text
 * views, title and remark edit fields, a RecyclerView and a date text view. inflate creates the
 * tree from the layout resource and forwards the root to bind, which resolves each child by ID in
 * a fixed order. A returned instance has all six fields set; if any child is absent, bind throws
 * instead of returning.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class DialogAddCountdownBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and the cast in bind requires the
   * layout's top element to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvEmojis;

  @NonNull
  public final TextView tvDate;

  private DialogAddCountdownBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etRemark, @NonNull EditText etTitle,
      @NonNull RecyclerView rvEmojis, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.rvEmojis = rvEmojis;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the ScrollView itself; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_add_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCountdownBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a null result the break leaves it set to the
    // failing ID, for example R.id.et_title when only the title field is absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new DialogAddCountdownBinding((ScrollView) rootView, btnCancel, btnConfirm, etRemark,
          etTitle, rvEmojis, tvDate);
    }
    // The resource name makes the thrown message point at the exact view, such as the ID entry for
    // tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
