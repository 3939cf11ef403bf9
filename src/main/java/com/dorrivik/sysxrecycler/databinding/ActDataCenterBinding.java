/*
 * Binds the act_data_center layout, rooted at a NestedScrollView, to twenty-seven typed final
 * fields. These are three TextViews named btnMore, three ConstraintLayouts, five LinearLayouts,
 * two RelativeLayouts and fourteen further TextViews. Callers reach bind either directly with an
 * inflated view or through the inflate overloads. bind looks the children up one by one in a fixed
 * order, then either passes all of them to the private constructor or stops at the first null and
 * throws a NullPointerException naming that id. The fields are assigned once, so a binding stays
 * tied to a single inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActDataCenterBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot returns it with that type, so callers can
   * use it as a NestedScrollView without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is final and, once bind returns, non-null. Its value comes from the
   * lookup of the R.id entry with the same name.
   */
  @NonNull
  public final TextView btnMore1;

  @NonNull
  public final TextView btnMore2;

  @NonNull
  public final TextView btnMore3;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout llDate1;

  @NonNull
  public final LinearLayout llDate2;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final RelativeLayout rlDate1;

  @NonNull
  public final RelativeLayout rlDate2;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvEndDate2;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final TextView tvStartDate2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  /**
   * Private, so bind is the only way to create an instance. The arguments must arrive in exactly
   * this order, which matches the field list; many of them share the TextView type, so a swap
   * would still compile.
   */
  private ActDataCenterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnMore1,
      @NonNull TextView btnMore2, @NonNull TextView btnMore3, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull LinearLayout llDate1,
      @NonNull LinearLayout llDate2, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull LinearLayout llTop3, @NonNull RelativeLayout rlDate1,
      @NonNull RelativeLayout rlDate2, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvEndDate1, @NonNull TextView tvEndDate2, @NonNull TextView tvStartDate1,
      @NonNull TextView tvStartDate2, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvValue6, @NonNull TextView tvValue7, @NonNull TextView tvValue8) {
    this.rootView = rootView;
    this.btnMore1 = btnMore1;
    this.btnMore2 = btnMore2;
    this.btnMore3 = btnMore3;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.llDate1 = llDate1;
    this.llDate2 = llDate2;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.rlDate1 = rlDate1;
    this.rlDate2 = rlDate2;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvEndDate1 = tvEndDate1;
    this.tvEndDate2 = tvEndDate2;
    this.tvStartDate1 = tvStartDate1;
    this.tvStartDate2 = tvStartDate2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
  }

  /**
   * Covariant override of ViewBinding.getRoot that narrows the return type from View to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without layout
    // params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the NestedScrollView root itself. parent,
    // when given, only supplies layout params until addView attaches the root, and a true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.act_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing one of the ids fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActDataCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If cl2 and tvValue5 were both missing, the block would break
      // at cl2 with id set to R.id.cl2, and tvValue5 would never be checked.
      id = R.id.btnMore1;
      TextView btnMore1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore1 == null) {
        break missingId;
      }

      id = R.id.btnMore2;
      TextView btnMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore2 == null) {
        break missingId;
      }

      id = R.id.btnMore3;
      TextView btnMore3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore3 == null) {
        break missingId;
      }

      id = R.id.cl1;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.llDate1;
      LinearLayout llDate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDate1 == null) {
        break missingId;
      }

      id = R.id.llDate2;
      LinearLayout llDate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDate2 == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llTop2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.llTop3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.rlDate1;
      RelativeLayout rlDate1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDate1 == null) {
        break missingId;
      }

      id = R.id.rlDate2;
      RelativeLayout rlDate2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDate2 == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate2;
      TextView tvEndDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate2 == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate2;
      TextView tvStartDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate2 == null) {
        break missingId;
      }

      // The eight tvValue lookups come last, so a missing value view is reported only after every
      // earlier view has been found.
      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tvValue6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tvValue7;
      TextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty-seven lookups succeeded, and only then
      // is rootView used as a NestedScrollView.
      id = R.id.tvValue8;
      TextView tvValue8 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue8 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another class raises ClassCastException after all
      // lookups, not the missing-view message.
      return new ActDataCenterBinding((NestedScrollView) rootView, btnMore1, btnMore2, btnMore3,
          cl1, cl2, cl3, llDate1, llDate2, llTop1, llTop2, llTop3, rlDate1, rlDate2, tvDate1, tvDate2,
          tvEndDate1, tvEndDate2, tvStartDate1, tvStartDate2, tvValue1, tvValue2, tvValue3, tvValue4,
          tvValue5, tvValue6, tvValue7, tvValue8);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.dorrivik.sysxrecycler:id/tvValue8". The message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a missing view surfaces when the binding is created rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
