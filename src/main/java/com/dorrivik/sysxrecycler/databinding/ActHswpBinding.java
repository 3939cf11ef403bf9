/*
 * Ties the act_hswp layout, rooted in a RelativeLayout, to twelve typed fields. The fields are two
 * FakeTextView buttons, a RecyclerView, a RelativeLayout, four LinearLayouts and four TextViews
 * with numbered names. Both inflate overloads funnel into bind. Bind looks up each id in
 * declaration order and either constructs the binding with every reference set or throws, naming
 * the first id it did not find. The binding itself keeps no state beyond these view references.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActHswpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout, which must match the layout root for
   * the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FakeTextView btnAddGoods;

  @NonNull
  public final FakeTextView btnConfirm;

  /**
   * llMoney1 through llMoney4 are four independent LinearLayouts, each with its own id. Nothing
   * here groups them, so code that treats them as a set must collect them itself. The same applies
   * to tvMoney1 through tvMoney4.
   */
  @NonNull
  public final LinearLayout llMoney1;

  @NonNull
  public final LinearLayout llMoney2;

  @NonNull
  public final LinearLayout llMoney3;

  @NonNull
  public final LinearLayout llMoney4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  /**
   * Several parameters share a type: four LinearLayouts, four TextViews and two FakeTextViews.
   * Only position decides which field gets which view, so the call in bind must keep this exact
   * order.
   */
  private ActHswpBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView btnAddGoods,
      @NonNull FakeTextView btnConfirm, @NonNull LinearLayout llMoney1,
      @NonNull LinearLayout llMoney2, @NonNull LinearLayout llMoney3, @NonNull LinearLayout llMoney4,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlMoney, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoney3, @NonNull TextView tvMoney4) {
    this.rootView = rootView;
    this.btnAddGoods = btnAddGoods;
    this.btnConfirm = btnConfirm;
    this.llMoney1 = llMoney1;
    this.llMoney2 = llMoney2;
    this.llMoney3 = llMoney3;
    this.llMoney4 = llMoney4;
    this.recycler = recycler;
    this.rlMoney = rlMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHswpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHswpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only contributes layout params. The attach is done below,
    // and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_hswp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHswpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run one after another. For example, a layout missing only tvMoney3 passes
    // the first ten checks, breaks at the eleventh, and the exception names tvMoney3. If both
    // llMoney2 and tvMoney4 are missing, only llMoney2 is reported because it comes fourth.
    missingId: {
      id = R.id.btnAddGoods;
      FakeTextView btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llMoney1;
      LinearLayout llMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (llMoney1 == null) {
        break missingId;
      }

      id = R.id.llMoney2;
      LinearLayout llMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (llMoney2 == null) {
        break missingId;
      }

      id = R.id.llMoney3;
      LinearLayout llMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (llMoney3 == null) {
        break missingId;
      }

      id = R.id.llMoney4;
      LinearLayout llMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (llMoney4 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvMoney3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tvMoney4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor order
      // exactly.
      return new ActHswpBinding((RelativeLayout) rootView, btnAddGoods, btnConfirm, llMoney1,
          llMoney2, llMoney3, llMoney4, recycler, rlMoney, tvMoney1, tvMoney2, tvMoney3, tvMoney4);
    }
    // id holds the failed lookup at this point. getResourceName yields its readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
