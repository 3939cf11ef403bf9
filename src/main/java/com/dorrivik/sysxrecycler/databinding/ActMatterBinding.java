/*
 * Binds the act_matter layout, whose root is a LinearLayout, to nine typed child views. Two of
 * them use FakeTextView and one uses StateLayout, both from outside the platform. inflate loads
 * the layout and passes its root to bind. bind looks up each child by id in sequence and returns a
 * new instance only when all are present; otherwise it throws at the first gap. getRoot returns
 * the root for attaching.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Because the constructor is private, bind is the only source of instances, so all nine public
 * fields are non-null in any instance a caller holds.
 */
public final class ActMatterBinding implements ViewBinding {
  /**
   * Holds bind's argument cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeTextView btnConfirm;

  @NonNull
  public final FakeTextView btnConnectCustomer;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llHasReceive;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  /**
   * Copies references as given; the null checks happen earlier, in bind.
   */
  private ActMatterBinding(@NonNull LinearLayout rootView, @NonNull FakeTextView btnConfirm,
      @NonNull FakeTextView btnConnectCustomer, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llHasReceive, @NonNull RecyclerView recycler,
      @NonNull StateLayout state, @NonNull TextView tvCompany, @NonNull TextView tvOrderNo,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConnectCustomer = btnConnectCustomer;
    this.llConfirm = llConfirm;
    this.llHasReceive = llHasReceive;
    this.recycler = recycler;
    this.state = state;
    this.tvCompany = tvCompany;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no params from one and stays detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root rather than parent; parent, when
    // present, still provides layout params.
    View root = inflater.inflate(R.layout.act_matter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout; otherwise the cast on return throws ClassCastException once
   * all children are found.
   */
  @NonNull
  public static ActMatterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The lookup is generic, so the found view is cast to the declared type; a view with this id
      // of another class throws ClassCastException here.
      FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConnectCustomer;
      FakeTextView btnConnectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCustomer == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llHasReceive;
      LinearLayout llHasReceive = ViewBindings.findChildViewById(rootView, id);
      if (llHasReceive == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.state;
      // Like the FakeTextView lookups, this one relies on the layout declaring a StateLayout under
      // this id.
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded.
      return new ActMatterBinding((LinearLayout) rootView, btnConfirm, btnConnectCustomer,
          llConfirm, llHasReceive, recycler, state, tvCompany, tvOrderNo, tvState);
    }
    // After a break, id names the first absent view in lookup order, e.g. "Missing required view
    // with ID: com.dorrivik.sysxrecycler:id/state".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception stands in for a null return, so no caller gets an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
