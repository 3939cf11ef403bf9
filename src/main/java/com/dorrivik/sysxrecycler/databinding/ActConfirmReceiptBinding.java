/*
 * Wraps the act_confirm_receipt layout, whose LinearLayout root is its only bound view, so bind
 * needs no child lookups.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.sysxrecycler.R;

public final class ActConfirmReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActConfirmReceiptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by addView only when requested; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_confirm_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfirmReceiptBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no lookup follows that would fail on it; a root that is
    // not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActConfirmReceiptBinding((LinearLayout) rootView);
  }
}
