/*
 * Binds the act_push_manager layout, which has a LinearLayout root, to eight child views, three of
 * them Switch widgets. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind resolves each child by ID and either returns a fully
 * populated binding or throws for the first ID it cannot find. The private constructor keeps every
 * instance tied to a successful bind, so no field is ever null.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so code that handles bindings generically can read the root through
 * getRoot.
 */
public final class ActPushManagerBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so getRoot returns the concrete type; bind supplies it by casting its
   * argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final Switch switchMarketing;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final Switch switchSys;

  @NonNull
  public final TextView tvMarketingTitle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSysTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActPushManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify,
      @NonNull Switch switchMarketing, @NonNull Switch switchOrder, @NonNull Switch switchSys,
      @NonNull TextView tvMarketingTitle, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvSysTitle) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.switchMarketing = switchMarketing;
    this.switchOrder = switchOrder;
    this.switchSys = switchSys;
    this.tvMarketingTitle = tvMarketingTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSetting = tvSetting;
    this.tvSysTitle = tvSysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because passing true would make inflate return the parent instead of
    // the inflated root. Attaching is left to the explicit addView call so bind still receives the
    // root.
    View root = inflater.inflate(R.layout.act_push_manager, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPushManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's ID.
    missingId: {
      // The resource IDs use underscores while the fields use camel case; an error message shows
      // the resource form, for example id/ll_notify.
      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      // The three Switch lookups are independent; the binding sets none of their checked states,
      // so reading or restoring them is up to the caller.
      id = R.id.switch_marketing;
      Switch switchMarketing = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketing == null) {
        break missingId;
      }

      id = R.id.switch_order;
      Switch switchOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrder == null) {
        break missingId;
      }

      id = R.id.switch_sys;
      Switch switchSys = ViewBindings.findChildViewById(rootView, id);
      if (switchSys == null) {
        break missingId;
      }

      id = R.id.tv_marketing_title;
      TextView tvMarketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sys_title;
      TextView tvSysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActPushManagerBinding((LinearLayout) rootView, llNotify, switchMarketing,
          switchOrder, switchSys, tvMarketingTitle, tvOrderTitle, tvSetting, tvSysTitle);
    }
    // For example, if switch_order is missing, id holds R.id.switch_order and the thrown message
    // ends in id/switch_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
