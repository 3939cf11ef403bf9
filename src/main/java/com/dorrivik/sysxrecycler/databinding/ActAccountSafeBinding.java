/*
 * Maps the act_account_safe layout onto three LinearLayout rows and three status TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves every child by id in a
 * fixed order and only then builds the binding through the private constructor. The first id that
 * cannot be found ends the lookup and becomes the subject of a NullPointerException, so no partly
 * filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActAccountSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPayMent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWxBind;

  @NonNull
  public final TextView tvBankStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWxStatus;

  private ActAccountSafeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPayMent,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWxBind,
      @NonNull TextView tvBankStatus, @NonNull TextView tvPhone, @NonNull TextView tvWxStatus) {
    this.rootView = rootView;
    this.llPayMent = llPayMent;
    this.llPhone = llPhone;
    this.llWxBind = llWxBind;
    this.tvBankStatus = tvBankStatus;
    this.tvPhone = tvPhone;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching waits until the view tree exists.
    View root = inflater.inflate(R.layout.act_account_safe, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labelled block with break skips the return and falls through to the error path,
    // carrying the id of the lookup that failed; if llWxBind is absent, llPayMent and llPhone are
    // found first and id ends as R.id.llWxBind.
    missingId: {
      id = R.id.llPayMent;
      LinearLayout llPayMent = ViewBindings.findChildViewById(rootView, id);
      if (llPayMent == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWxBind;
      LinearLayout llWxBind = ViewBindings.findChildViewById(rootView, id);
      if (llWxBind == null) {
        break missingId;
      }

      id = R.id.tvBankStatus;
      TextView tvBankStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatus == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWxStatus;
      TextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActAccountSafeBinding((RelativeLayout) rootView, llPayMent, llPhone, llWxBind,
          tvBankStatus, tvPhone, tvWxStatus);
    }
    // The resource name stands in for the raw int id in the message, which is easier to read in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
