/*
 * Holds typed references to the views of act_wallet_enterprice: the ivBack image and the
 * tvRecharge, tvBalance, tvDetail and tvWithdrawal text views. inflate builds the tree, and bind
 * finds all five by id in that order. It returns the binding only if every one exists and
 * otherwise throws with the first missing id's resource name. getRoot returns the LinearLayout
 * root.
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

/** Typed view references for act_wallet_enterprice. */
public final class ActWalletEnterpriceBinding implements ViewBinding {
    /**
     * Returned by getRoot; the five view fields are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvWithdrawal;

    private ActWalletEnterpriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRecharge, @NonNull TextView tvBalance, @NonNull TextView tvDetail, @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRecharge = tvRecharge;
        this.tvBalance = tvBalance;
        this.tvDetail = tvDetail;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWalletEnterpriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWalletEnterpriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value as the layout root that bind needs; the addView
        // below requires parent to be non-null.
        View root = inflater.inflate(R.layout.act_wallet_enterprice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWalletEnterpriceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and ids such as tv_balance map to camel-case fields like
        // tvBalance. If tv_detail is absent, the three views before it were found and the message
        // names tv_detail.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // Reached only once all five views exist; the cast needs a LinearLayout root.
            return new ActWalletEnterpriceBinding((LinearLayout) rootView, ivBack, tvRecharge, tvBalance, tvDetail, tvWithdrawal);
        }
        // Converts the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

