/*
 * Ties the act_hand_price layout, rooted in a LinearLayout, to a RecyclerView, a FakeTextView and
 * four TextViews. The inflate overloads build the view tree, and bind resolves the six children by
 * id in a fixed order. If any child is absent, bind throws and names that id, so callers never
 * receive a partly filled binding.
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

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Only bind can create an instance, because the constructor is private. Every field is therefore
 * guaranteed non-null after construction.
 */
public final class ActHandPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FakeTextView tvConfirm;

  @NonNull
  public final TextView tvInfoFee;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Four consecutive TextView parameters are matched by position alone. The argument list in bind
   * must keep this order.
   */
  private ActHandPriceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull FakeTextView tvConfirm, @NonNull TextView tvInfoFee, @NonNull TextView tvPayPrice,
      @NonNull TextView tvSubsidy, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
    this.tvInfoFee = tvInfoFee;
    this.tvPayPrice = tvPayPrice;
    this.tvSubsidy = tvSubsidy;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHandPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. The addView call on the next lines
    // performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_hand_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHandPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The layout id tv_confirm maps to the field tvConfirm. Because the result is assigned to a
      // FakeTextView variable, a view of another type at this id makes the assignment throw
      // ClassCastException rather than return null.
      id = R.id.tv_confirm;
      FakeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info_fee;
      TextView tvInfoFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All six lookups passed. The cast requires the layout root to be a LinearLayout.
      return new ActHandPriceBinding((LinearLayout) rootView, recycler, tvConfirm, tvInfoFee,
          tvPayPrice, tvSubsidy, tvTotalPrice);
    }
    // The numeric id of the failed lookup is converted to its resource name so that the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
