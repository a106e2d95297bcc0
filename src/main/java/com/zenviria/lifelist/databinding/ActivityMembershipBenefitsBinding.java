/*
 * Holds typed, final references to the views of the activity_membership_benefits layout. Either
 * inflate overload builds the view tree from that layout and passes its root to bind; callers that
 * already have the inflated root call bind directly. bind resolves seven required children by id,
 * one after another, and throws as soon as one is absent. Because of this, every instance that
 * exists has all seven public fields filled. getRoot returns the RelativeLayout those children
 * were found under.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

/**
 * Instances come only from bind, because the constructor is private and every field is final and
 * set exactly once.
 */
public final class ActivityMembershipBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlreadyVip;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSubscribeCta;

  @NonNull
  public final TextView tvMemberServiceAgreement;

  @NonNull
  public final TextView tvMemberServiceAgreementVip;

  /**
   * Takes already-checked views; bind passes nothing here until every lookup has returned
   * non-null.
   */
  private ActivityMembershipBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAlreadyVip, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llSubscribeCta, @NonNull TextView tvMemberServiceAgreement,
      @NonNull TextView tvMemberServiceAgreementVip) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivBack = ivBack;
    this.llAlreadyVip = llAlreadyVip;
    this.llHeader = llHeader;
    this.llSubscribeCta = llSubscribeCta;
    this.tvMemberServiceAgreement = tvMemberServiceAgreement;
    this.tvMemberServiceAgreementVip = tvMemberServiceAgreementVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach off, so inflate returns the layout's own top view instead
    // of parent, which is the view bind needs. Attaching is done by hand afterwards, and when
    // attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_membership_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, its id is stored in id, so breaking out of this labelled block leaves id
    // naming the view that was not found. Lookups run in this fixed order, so if both iv_back and
    // ll_header are missing, only iv_back is reported.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_already_vip;
      LinearLayout llAlreadyVip = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyVip == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_cta;
      LinearLayout llSubscribeCta = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeCta == null) {
        break missingId;
      }

      id = R.id.tv_member_service_agreement;
      TextView tvMemberServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_member_service_agreement_vip;
      TextView tvMemberServiceAgreementVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberServiceAgreementVip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityMembershipBenefitsBinding((RelativeLayout) rootView, btnSubscribe, ivBack,
          llAlreadyVip, llHeader, llSubscribeCta, tvMemberServiceAgreement,
          tvMemberServiceAgreementVip);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name, for example id/btn_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
