/*
 * Exposes the views of the pop_one_price layout as typed, non-null fields, and offers static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its twin. The twin hands the layout id to ViewDataBinding, which creates the concrete
 * subclass for that layout. The constructor only stores view references it is given, so whoever
 * subclasses it must look the views up first and pass them in. The fields cover one editable text
 * box, a close image and six text labels.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

public abstract class PopOnePriceBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfoFee;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Called by a subclass with views it has already found; _localFieldCount passes straight to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected PopOnePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtContent, ImageView ivClose, TextView tvConfirm, TextView tvHint,
      TextView tvInfoFee, TextView tvPayPrice, TextView tvSubsidy, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvInfoFee = tvInfoFee;
    this.tvPayPrice = tvPayPrice;
    this.tvSubsidy = tvSubsidy;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static PopOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this class to pop_one_price; inflating another id through
    // this method would not yield this type.
    return ViewDataBinding.<PopOnePriceBinding>inflateInternal(inflater, R.layout.pop_one_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until someone
   * adds it.
   */
  @NonNull
  public static PopOnePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOnePriceBinding>inflateInternal(inflater, R.layout.pop_one_price, null, false, component);
  }

  /**
   * The view must come from pop_one_price, because the lookup maps children by that layout's ids.
   */
  public static PopOnePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOnePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopOnePriceBinding)bind(component, view, R.layout.pop_one_price);
  }
}
