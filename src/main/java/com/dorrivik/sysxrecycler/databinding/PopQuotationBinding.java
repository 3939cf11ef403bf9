/*
 * Exposes the eight views of pop_quotation as typed, non-null fields: an editable amount box, a
 * close image, a RadioGroup, three RadioButtons and two text labels. Static inflate and bind
 * methods produce a binding for that layout. Each overload without a component argument
 * substitutes DataBindingUtil's default component and forwards to its twin. The twin gives the
 * layout id to ViewDataBinding, which builds the concrete subclass. The constructor only keeps the
 * references a subclass supplies.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

public abstract class PopQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbFace;

  @NonNull
  public final RadioButton rbTotalPrice;

  @NonNull
  public final RadioButton rbUnitPrice;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * A subclass passes in views it has already resolved; _localFieldCount goes through to
   * ViewDataBinding unchanged.
   */
  protected PopQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtMoney, ImageView ivClose, RadioButton rbFace, RadioButton rbTotalPrice,
      RadioButton rbUnitPrice, RadioGroup rg, TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMoney = edtMoney;
    this.ivClose = ivClose;
    this.rbFace = rbFace;
    this.rbTotalPrice = rbTotalPrice;
    this.rbUnitPrice = rbUnitPrice;
    this.rg = rg;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  /**
   * attachToRoot true appends the inflated tree to root; false borrows root only for layout
   * parameters.
   */
  @NonNull
  public static PopQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id fixes the result to a pop_quotation binding; the concrete type comes from the
    // id, not from the caller.
    return ViewDataBinding.<PopQuotationBinding>inflateInternal(inflater, R.layout.pop_quotation, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent leaves the root without container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static PopQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopQuotationBinding>inflateInternal(inflater, R.layout.pop_quotation, null, false, component);
  }

  /**
   * Only a view inflated from pop_quotation maps correctly, since lookup uses that layout's child
   * ids.
   */
  public static PopQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopQuotationBinding)bind(component, view, R.layout.pop_quotation);
  }
}
