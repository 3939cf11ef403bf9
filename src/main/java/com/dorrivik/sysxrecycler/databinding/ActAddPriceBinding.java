/*
 * Gives typed access to the act_add_price layout: two ClearEditText inputs, two LinearLayout
 * category rows, three TextViews and a FakeTextView. inflate builds the tree from the layout
 * resource and passes it to bind, which fetches each of the eight children by id and hands them
 * with the LinearLayout root to the private constructor. A child that cannot be found aborts bind
 * with a NullPointerException naming its id, so callers either get a binding with every field
 * filled or an exception.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.ClearEditText;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

public final class ActAddPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtCount;

  @NonNull
  public final ClearEditText edtUnit;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDetailCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final FakeTextView tvConfirm;

  @NonNull
  public final TextView tvCountSign;

  @NonNull
  public final TextView tvDetailCategory;

  private ActAddPriceBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edtCount,
      @NonNull ClearEditText edtUnit, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llDetailCategory, @NonNull TextView tvCategory,
      @NonNull FakeTextView tvConfirm, @NonNull TextView tvCountSign,
      @NonNull TextView tvDetailCategory) {
    this.rootView = rootView;
    this.edtCount = edtCount;
    this.edtUnit = edtUnit;
    this.llCategory = llCategory;
    this.llDetailCategory = llDetailCategory;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvCountSign = tvCountSign;
    this.tvDetailCategory = tvDetailCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with parent known keeps the parent's layout parameters without adding
    // the view twice.
    View root = inflater.inflate(R.layout.act_add_price, parent, false);
    // parent must not be null when this is true; addView would throw on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order edt_count, edt_unit, ll_category, ll_detail_category, tv_category,
    // tv_confirm, tv_count_sign, tv_detail_category, and the first null one breaks out with id
    // still holding its value; if only tv_confirm is absent, the first five succeed and the
    // message names tv_confirm.
    missingId: {
      // These ids use underscores while the fields use camel case; the id in R.id is what must
      // match the layout.
      id = R.id.edt_count;
      ClearEditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      ClearEditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_detail_category;
      LinearLayout llDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The lookup's result type comes from this variable, so a view with this id that is not a
      // FakeTextView fails with ClassCastException at this assignment rather than returning null.
      FakeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_sign;
      TextView tvCountSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSign == null) {
        break missingId;
      }

      id = R.id.tv_detail_category;
      TextView tvDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCategory == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the root must be a LinearLayout for the
      // cast to hold.
      return new ActAddPriceBinding((LinearLayout) rootView, edtCount, edtUnit, llCategory,
          llDetailCategory, tvCategory, tvConfirm, tvCountSign, tvDetailCategory);
    }
    // The id here is always the one whose lookup returned null, since each step overwrites it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
