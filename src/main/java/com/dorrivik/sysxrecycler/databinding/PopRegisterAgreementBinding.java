/*
 * Exposes the five views of pop_register_agreement as typed, non-null fields: a close image and
 * four text labels, with the same names and types as the privacy agreement binding but tied to a
 * different layout id. The static inflate and bind methods create or attach a binding for that
 * layout. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to its twin. The twin passes the id to ViewDataBinding, which builds the concrete
 * subclass. The constructor only stores the references it receives.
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

public abstract class PopRegisterAgreementBinding extends ViewDataBinding {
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
   * A subclass hands in views it has already found; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected PopRegisterAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the id is pop_register_agreement, the result is that layout's binding even though
    // the fields mirror the privacy agreement binding.
    return ViewDataBinding.<PopRegisterAgreementBinding>inflateInternal(inflater, R.layout.pop_register_agreement, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no container layout parameters until it is added.
   */
  @NonNull
  public static PopRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRegisterAgreementBinding>inflateInternal(inflater, R.layout.pop_register_agreement, null, false, component);
  }

  /**
   * The view must come from pop_register_agreement so that its child ids resolve to these fields.
   */
  public static PopRegisterAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRegisterAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRegisterAgreementBinding)bind(component, view, R.layout.pop_register_agreement);
  }
}
