/*
 * Ties the act_insurance layout, rooted in a ConstraintLayout, to eleven typed fields. The fields
 * are an ImageView, nine TextViews and one LinearLayout. Callers get an instance from either
 * inflate overload or by passing an existing root to bind. All of these run the same ordered
 * lookup, which throws on the first missing id. A returned binding therefore always has all eleven
 * references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActInsuranceBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. The ConstraintLayout type must match the layout root, or
   * the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Four of the TextView fields carry a btn prefix, but their type here is TextView. The prefix
   * does not change how they are looked up.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnLxBxgs;

  @NonNull
  public final TextView btnLxpt;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Nine parameters are TextViews, so the argument order in bind alone decides which field each
   * view lands in. Swapping two would still compile.
   */
  private ActInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnBuy, @NonNull TextView btnLxBxgs, @NonNull TextView btnLxpt,
      @NonNull TextView btnRule, @NonNull LinearLayout llBottom, @NonNull TextView tvBuyDate,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnLxBxgs = btnLxBxgs;
    this.btnLxpt = btnLxpt;
    this.btnRule = btnRule;
    this.llBottom = llBottom;
    this.tvBuyDate = tvBuyDate;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that attaching is an explicit step below. Passing true for
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order and stop at the first null. For example, if tvDay and
    // tvType are both absent, the ninth lookup breaks and tvDay is reported, while tvType is never
    // checked.
    missingId: {
      id = R.id.btnBack;
      // btnBack is the only ImageView here. If the layout places another view type at this id, the
      // typed assignment throws ClassCastException instead of breaking to the missing-view path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnLxBxgs;
      TextView btnLxBxgs = ViewBindings.findChildViewById(rootView, id);
      if (btnLxBxgs == null) {
        break missingId;
      }

      id = R.id.btnLxpt;
      TextView btnLxpt = ViewBindings.findChildViewById(rootView, id);
      if (btnLxpt == null) {
        break missingId;
      }

      id = R.id.btnRule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvBuyDate;
      TextView tvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All eleven views were resolved. The cast assumes the act_insurance root is a
      // ConstraintLayout.
      return new ActInsuranceBinding((ConstraintLayout) rootView, btnBack, btnBuy, btnLxBxgs,
          btnLxpt, btnRule, llBottom, tvBuyDate, tvDate, tvDay, tvPrice, tvType);
    }
    // Converts the id of the failed lookup into its resource name, which becomes the suffix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
