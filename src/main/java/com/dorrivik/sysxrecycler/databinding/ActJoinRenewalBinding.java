/*
 * Binds the act_join_renewal layout to ten typed child views under a ConstraintLayout root.
 * Control runs from either inflate overload into bind, which finds each child by id, one after
 * another. If every view is present, bind builds an instance holding the root and the views; if
 * one is absent, it stops and throws, naming that id. Once built, the object holds only
 * references, and getRoot gives callers the root to attach.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * The only path to an instance is bind, because the constructor is private; this guarantees that
 * the ten public fields are all non-null.
 */
public final class ActJoinRenewalBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView customSelect;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout privacyAndUser;

  @NonNull
  public final RecyclerView rcvPay;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXy;

  /**
   * Trusts bind to have verified each argument, since it copies references without any checks.
   */
  private ActJoinRenewalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull TextView customSelect, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout privacyAndUser,
      @NonNull RecyclerView rcvPay, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.customSelect = customSelect;
    this.imgCheck = imgCheck;
    this.llBottom = llBottom;
    this.privacyAndUser = privacyAndUser;
    this.rcvPay = rcvPay;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJoinRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and without params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJoinRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.act_join_renewal, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After all lookups pass, rootView is cast to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static ActJoinRenewalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, which is why the code after the block can name the
      // view that was missing.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id custom_select is bound to the field customSelect; renaming the id in the layout
      // breaks this reference at build time.
      id = R.id.custom_select;
      TextView customSelect = ViewBindings.findChildViewById(rootView, id);
      if (customSelect == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.privacy_and_user;
      LinearLayout privacyAndUser = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndUser == null) {
        break missingId;
      }

      id = R.id.rcvPay;
      RecyclerView rcvPay = ViewBindings.findChildViewById(rootView, id);
      if (rcvPay == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Checked last, so if tvXy and an earlier view are both missing, the earlier one is
      // reported.
      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups returned null.
      return new ActJoinRenewalBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          customSelect, imgCheck, llBottom, privacyAndUser, rcvPay, tvOldPrice, tvPrice, tvXy);
    }
    // For a missing btnBack: "Missing required view with ID: com.dorrivik.sysxrecycler:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps partial bindings from reaching
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
