/*
 * Gives typed, non-null access to the five views of pop_privacy_agreement: a close image and four
 * text labels. Its static inflate and bind methods create or attach a binding for that layout.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. The twin passes the layout id to ViewDataBinding, which builds
 * the concrete subclass. The constructor only stores references it receives.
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

import com.dorrivik.sysxrecycler.R;

public abstract class PopPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass views it has already located; _localFieldCount goes unchanged to
   * ViewDataBinding for its observed-field bookkeeping.
   */
  protected PopPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvConfirm, TextView tvPrivacyAgreement,
      TextView tvRegisterAgreement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id binds this method to pop_privacy_agreement and decides which concrete class is
    // returned.
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters until it is
   * attached elsewhere.
   */
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, null, false, component);
  }

  /**
   * Expects a view inflated from pop_privacy_agreement, since child lookup depends on that
   * layout's ids.
   */
  public static PopPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPrivacyAgreementBinding)bind(component, view, R.layout.pop_privacy_agreement);
  }
}
