/*
 * Binds pop_withdrawal: a close icon, two option rows (ll_bank and ll_wx), each followed by a
 * check image and a service-fee label, and a confirm label, all under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves eight ids in a fixed order and throws for the
 * first one missing. Fields come in per-row groups: ivBankCheck and tvServiceFee1 follow llBank in
 * lookup order, and ivWxCheck and tvServiceFee2 follow llWx.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for pop_withdrawal. */
public final class PopWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The row is assigned to a LinearLayout, so changing its view type in the layout makes bind
     * fail with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final ImageView ivBankCheck;

    @NonNull
    public final TextView tvServiceFee1;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final ImageView ivWxCheck;

    @NonNull
    public final TextView tvServiceFee2;

    @NonNull
    public final TextView tvConfirm;

    private PopWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llBank, @NonNull ImageView ivBankCheck, @NonNull TextView tvServiceFee1, @NonNull LinearLayout llWx, @NonNull ImageView ivWxCheck, @NonNull TextView tvServiceFee2, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBank = llBank;
        this.ivBankCheck = ivBankCheck;
        this.tvServiceFee1 = tvServiceFee1;
        this.llWx = llWx;
        this.ivWxCheck = ivWxCheck;
        this.tvServiceFee2 = tvServiceFee2;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the view is attached below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error path can name it. With ll_wx missing, the
        // first four lookups succeed and the fifth breaks with id set to ll_wx.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.iv_bank_check;
            ImageView ivBankCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivBankCheck == null) {
                break missingId;
            }

            // The fee labels' numeric suffixes follow the rows in lookup order: 1 after ll_bank, 2
            // after ll_wx.
            id = R.id.tv_service_fee_1;
            TextView tvServiceFee1 = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceFee1 == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.iv_wx_check;
            ImageView ivWxCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivWxCheck == null) {
                break missingId;
            }

            id = R.id.tv_service_fee_2;
            TextView tvServiceFee2 = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceFee2 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Built only when all eight children exist and the root casts to LinearLayout.
            return new PopWithdrawalBinding((LinearLayout) rootView, ivClose, llBank, ivBankCheck, tvServiceFee1, llWx, ivWxCheck, tvServiceFee2, tvConfirm);
        }
        // The message carries the full resource name, for example one ending in id/iv_wx_check
        // when only that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

