/*
 * Declares typed view fields for the act_order_pay layout on the data binding runtime, leaving
 * binding logic to a concrete subclass such as ActOrderPayBindingImpl below. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes one, which calls ViewDataBinding's
 * inflateInternal or bind with this layout's resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxrecycler.R;

public abstract class ActOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAlipay;

  @NonNull
  public final ImageView imBalancePay;

  @NonNull
  public final ImageView imWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBalancePay;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass supplies these views from its mapped bindings array; _localFieldCount, the number
   * of observable fields the subclass tracks, goes straight to the superclass.
   */
  protected ActOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAlipay, ImageView imBalancePay, ImageView imWechat, LinearLayout llAlipay,
      LinearLayout llBalancePay, LinearLayout llCountdown, LinearLayout llWechat,
      TextView tvCountdown, TextView tvOriginalPrice, TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAlipay = imAlipay;
    this.imBalancePay = imBalancePay;
    this.imWechat = imWechat;
    this.llAlipay = llAlipay;
    this.llBalancePay = llBalancePay;
    this.llCountdown = llCountdown;
    this.llWechat = llWechat;
    this.tvCountdown = tvCountdown;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the runtime creates; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<ActOrderPayBinding>inflateInternal(inflater, R.layout.act_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, but with no parent and no attaching.
    return ViewDataBinding.<ActOrderPayBinding>inflateInternal(inflater, R.layout.act_order_pay, null, false, component);
  }

  @NonNull
  public static ActOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast cannot be checked at compile time; it succeeds only if the runtime maps
    // act_order_pay to a subclass of this type for the given view.
    return (ActOrderPayBinding)bind(component, view, R.layout.act_order_pay);
  }
}
