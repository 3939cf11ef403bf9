/*
 * Provides typed, non-null fields for the seven views of pop_red_envelope: two images, a
 * LinearLayout and four text labels. Its static inflate and bind methods create or attach a
 * binding for that layout. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to its twin. The twin passes the layout id to ViewDataBinding,
 * which constructs the concrete subclass. The constructor only records references handed to it.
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

public abstract class PopRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * A subclass must supply views it has looked up; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected PopRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, LinearLayout llAmount, TextView tvAmount,
      TextView tvConfirm, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  /**
   * attachToRoot true attaches the tree to root; false takes only layout parameters from root.
   */
  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects pop_red_envelope and so determines which concrete binding comes
    // back.
    return ViewDataBinding.<PopRedEnvelopeBinding>inflateInternal(inflater, R.layout.pop_red_envelope, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view has no container layout parameters until it is placed
   * somewhere.
   */
  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRedEnvelopeBinding>inflateInternal(inflater, R.layout.pop_red_envelope, null, false, component);
  }

  /**
   * Requires a view inflated from pop_red_envelope, because children are found by that layout's
   * ids.
   */
  public static PopRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRedEnvelopeBinding)bind(component, view, R.layout.pop_red_envelope);
  }
}
