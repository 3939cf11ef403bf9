/*
 * Binds the act_new_goods layout, under a RelativeLayout root, to seventeen typed child views.
 * These include two EditText fields, a FakeTextView, a RecyclerView, and several LinearLayout
 * groups. Either inflate overload passes the inflated root to bind. bind looks up the children by
 * id one at a time and builds an instance only if all are found; at the first missing one it
 * throws with that id's name. The resulting object holds references only; getRoot returns the root
 * for the caller to attach or show.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Instances come only from bind, since the constructor is private, so all seventeen public fields
 * are non-null in any instance a caller receives.
 */
public final class ActNewGoodsBinding implements ViewBinding {
  /**
   * Assigned from bind's argument after a cast to RelativeLayout, and read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCarType;

  @NonNull
  public final TextView btnCategory;

  @NonNull
  public final FakeTextView btnConfirm;

  @NonNull
  public final TextView btnDzc;

  @NonNull
  public final TextView btnSdsr;

  /**
   * et1 and et2 are the only EditText fields here; both are looked up like the rest and must exist
   * in the layout.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final LinearLayout llDzc;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llSdlr;

  @NonNull
  public final LinearLayout llTotalWeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWeightWay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * The parameters follow bind's lookup order, and the body only assigns them; bind has already
   * done every null check.
   */
  private ActNewGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCarType,
      @NonNull TextView btnCategory, @NonNull FakeTextView btnConfirm, @NonNull TextView btnDzc,
      @NonNull TextView btnSdsr, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull LinearLayout llDzc, @NonNull LinearLayout llNumber, @NonNull LinearLayout llSdlr,
      @NonNull LinearLayout llTotalWeight, @NonNull LinearLayout llWeight,
      @NonNull LinearLayout llWeightWay, @NonNull RecyclerView recycler, @NonNull TextView tv1,
      @NonNull TextView tvSkuName, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.btnCarType = btnCarType;
    this.btnCategory = btnCategory;
    this.btnConfirm = btnConfirm;
    this.btnDzc = btnDzc;
    this.btnSdsr = btnSdsr;
    this.et1 = et1;
    this.et2 = et2;
    this.llDzc = llDzc;
    this.llNumber = llNumber;
    this.llSdlr = llSdlr;
    this.llTotalWeight = llTotalWeight;
    this.llWeight = llWeight;
    this.llWeightWay = llWeightWay;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tvSkuName = tvSkuName;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment returns a detached root without params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root, not parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.act_new_goods, parent, false);
    // Requires a non-null parent when true, since addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; if every child is found but the root is another type, the
   * cast on return throws ClassCastException.
   */
  @NonNull
  public static ActNewGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that failed, which
      // is then turned into a name.
      id = R.id.btnCarType;
      TextView btnCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnCarType == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      TextView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // The generic lookup casts the result to FakeTextView; a view with this id of another class
      // throws ClassCastException on assignment.
      FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDzc;
      TextView btnDzc = ViewBindings.findChildViewById(rootView, id);
      if (btnDzc == null) {
        break missingId;
      }

      id = R.id.btnSdsr;
      TextView btnSdsr = ViewBindings.findChildViewById(rootView, id);
      if (btnSdsr == null) {
        break missingId;
      }

      // A missing et1 is reported before any later view, even if et2 and others are also absent,
      // because lookups stop at the first miss.
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.llDzc;
      LinearLayout llDzc = ViewBindings.findChildViewById(rootView, id);
      if (llDzc == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.llSdlr;
      LinearLayout llSdlr = ViewBindings.findChildViewById(rootView, id);
      if (llSdlr == null) {
        break missingId;
      }

      id = R.id.llTotalWeight;
      LinearLayout llTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWeight == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.llWeightWay;
      LinearLayout llWeightWay = ViewBindings.findChildViewById(rootView, id);
      if (llWeightWay == null) {
        break missingId;
      }

      // The name recycler is also used in act_insurance_buy and act_matter, but each lookup
      // searches only under this rootView.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups; reaching past it means every required view
      // exists.
      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Constructor arguments must keep the same order as its parameters; swapping two views of
      // the same type, such as two LinearLayouts, would still compile but bind the wrong views.
      return new ActNewGoodsBinding((RelativeLayout) rootView, btnCarType, btnCategory, btnConfirm,
          btnDzc, btnSdsr, et1, et2, llDzc, llNumber, llSdlr, llTotalWeight, llWeight, llWeightWay,
          recycler, tv1, tvSkuName, tvTotalWeight);
    }
    // E.g. "Missing required view with ID: com.dorrivik.sysxrecycler:id/tvTotalWeight".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with any of the
    // seventeen views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
