/*
 * Binds the act_insurance_buy layout to typed fields for nine of its child views. inflate loads
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order, and
 * either builds the binding or throws on the first child it cannot find. After that the object
 * only holds references, and getRoot hands back the RelativeLayout root for callers to attach or
 * display.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every field is non-null once an instance is returned.
 */
public final class ActInsuranceBuyBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView customSelect;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout privacyAndUser;

  @NonNull
  public final RecyclerView rcvPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvXy;

  /**
   * Only stores what bind found; it does no null checks of its own and relies on bind having
   * rejected every missing lookup.
   */
  private ActInsuranceBuyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView customSelect, @NonNull ImageView imgCheck, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout privacyAndUser,
      @NonNull RecyclerView rcvPay, @NonNull RecyclerView recycler, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customSelect = customSelect;
    this.imgCheck = imgCheck;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.privacyAndUser = privacyAndUser;
    this.rcvPay = rcvPay;
    this.recycler = recycler;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent, if given, still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.act_insurance_buy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; if every child is found but rootView
   * is another type, the cast on return throws ClassCastException.
   */
  @NonNull
  public static ActInsuranceBuyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both ll1 and tvXy were absent only ll1 would be
      // reported.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActInsuranceBuyBinding((RelativeLayout) rootView, btnConfirm, customSelect,
          imgCheck, ll1, llBottom, privacyAndUser, rcvPay, recycler, tvXy);
    }
    // Yields e.g. "Missing required view with ID: com.dorrivik.sysxrecycler:id/btnConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
