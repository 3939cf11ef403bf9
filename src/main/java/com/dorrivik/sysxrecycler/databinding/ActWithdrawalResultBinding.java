/*
 * Base data-binding class for the withdrawal result layout, holding eight non-null child views
 * that a subclass passes up through the protected constructor. The static inflate and bind
 * overloads supply DataBindingUtil's default component when the caller gives none. They then
 * delegate to ViewDataBinding with the act_withdrawal_result layout id and cast the binding it
 * returns to this type.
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

public abstract class ActWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded to
   * ViewDataBinding unchanged along with the component and the root.
   */
  protected ActWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, LinearLayout llFee, TextView tvFee, TextView tvMoney, TextView tvSource,
      TextView tvStatus, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llFee = llFee;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without their own DataBindingComponent share
    // one; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, treating root and attachToRoot the way
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ActWithdrawalResultBinding>inflateInternal(inflater, R.layout.act_withdrawal_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root of the returned binding is detached.
    return ViewDataBinding.<ActWithdrawalResultBinding>inflateInternal(inflater, R.layout.act_withdrawal_result, null, false, component);
  }

  @NonNull
  public static ActWithdrawalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this view, and the cast
    // assumes the view was inflated from act_withdrawal_result.
    return (ActWithdrawalResultBinding)bind(component, view, R.layout.act_withdrawal_result);
  }
}
