/*
 * Binds the act_join_info layout to typed fields for ten child views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which searches for each view by id in a fixed order.
 * If every lookup succeeds it wraps the root and children in a new instance; on the first failure
 * it throws, naming that id. The instance stores references only and does no further work; getRoot
 * returns the root for attaching to a window or parent.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * No public constructor exists, so a caller holding an instance knows all ten child fields were
 * found and are non-null.
 */
public final class ActJoinInfoBinding implements ViewBinding {
  /**
   * Kept private; bind fills it by casting its argument, and callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRecyclerArea;

  @NonNull
  public final TextView btnRecyclerRule;

  @NonNull
  public final TextView btnRenewal;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvStartDay;

  /**
   * Assignment only; bind has already checked each argument against null before calling here.
   */
  private ActJoinInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnRecyclerArea, @NonNull TextView btnRecyclerRule,
      @NonNull TextView btnRenewal, @NonNull TextView btnRule, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvDays, @NonNull TextView tvEndDay,
      @NonNull TextView tvStartDay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecyclerArea = btnRecyclerArea;
    this.btnRecyclerRule = btnRecyclerRule;
    this.btnRenewal = btnRenewal;
    this.btnRule = btnRule;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDays = tvDays;
    this.tvEndDay = tvEndDay;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root instead of parent; parent only lends
    // layout params at this point.
    View root = inflater.inflate(R.layout.act_join_info, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout, or it throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static ActJoinInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // A miss here skips every later lookup, so only the first absent view in this order is
      // reported.
      id = R.id.btnRecyclerArea;
      TextView btnRecyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerArea == null) {
        break missingId;
      }

      id = R.id.btnRecyclerRule;
      TextView btnRecyclerRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerRule == null) {
        break missingId;
      }

      id = R.id.btnRenewal;
      TextView btnRenewal = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewal == null) {
        break missingId;
      }

      id = R.id.btnRule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tvStartDay;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new ActJoinInfoBinding((ConstraintLayout) rootView, btnBack, btnRecyclerArea,
          btnRecyclerRule, btnRenewal, btnRule, tvAddress, tvCategory, tvDays, tvEndDay, tvStartDay);
    }
    // The resource name has the form package:type/entry, e.g. "com.dorrivik.sysxrecycler:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so no caller ever sees a binding with missing
    // children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
