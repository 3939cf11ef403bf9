/*
 * Wraps the withdrawal screen's layout, whose root is a ConstraintLayout, and exposes eighteen of
 * its child views as non-null public fields next to the root. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and builds an
 * instance only once every lookup has succeeded, so a constructed binding never holds a null view.
 * The first id that is not found stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

public final class ActWithdrawalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTip;

    @NonNull
    public final ClearEditText etMoney;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecycler1;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvRecycler1;

    @NonNull
    public final TextView tvRecycler2;

    @NonNull
    public final TextView tvRecycler3;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalBalance;

    @NonNull
    public final TextView tvTotalBalanceSign;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null; the arguments are stored as given, in the same order as the field declarations.
     */
    private ActWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTip,
            @NonNull ClearEditText etMoney, @NonNull ImageView ivBack, @NonNull ImageView ivRecycler1,
            @NonNull ImageView ivTip, @NonNull LinearLayout llInfo, @NonNull LinearLayout llTips,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvBalance, @NonNull TextView tvDetail,
            @NonNull TextView tvRecycler1, @NonNull TextView tvRecycler2, @NonNull TextView tvRecycler3,
            @NonNull TextView tvRule, @NonNull TextView tvTitle, @NonNull TextView tvTotalBalance,
            @NonNull TextView tvTotalBalanceSign, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.clTip = clTip;
        this.etMoney = etMoney;
        this.ivBack = ivBack;
        this.ivRecycler1 = ivRecycler1;
        this.ivTip = ivTip;
        this.llInfo = llInfo;
        this.llTips = llTips;
        this.rlTitle = rlTitle;
        this.tvBalance = tvBalance;
        this.tvDetail = tvDetail;
        this.tvRecycler1 = tvRecycler1;
        this.tvRecycler2 = tvRecycler2;
        this.tvRecycler3 = tvRecycler3;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
        this.tvTotalBalance = tvTotalBalance;
        this.tvTotalBalanceSign = tvTotalBalanceSign;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, which is the view bind needs. The parent is still passed so the root's
        // layout parameters are resolved against it.
        View root = inflater.inflate(R.layout.act_withdrawal, parent, false);
        // When attaching is requested, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWithdrawalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_tip;
            ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
            if (clTip == null) {
                break missingId;
            }

            id = R.id.etMoney;
            ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_recycler_1;
            ImageView ivRecycler1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRecycler1 == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_recycler_1;
            TextView tvRecycler1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycler1 == null) {
                break missingId;
            }

            id = R.id.tv_recycler_2;
            TextView tvRecycler2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycler2 == null) {
                break missingId;
            }

            id = R.id.tv_recycler_3;
            TextView tvRecycler3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycler3 == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_balance;
            TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBalance == null) {
                break missingId;
            }

            id = R.id.tv_total_balance_sign;
            TextView tvTotalBalanceSign = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBalanceSign == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even when every child was found.
            return new ActWithdrawalBinding((ConstraintLayout) rootView, clTip, etMoney, ivBack, ivRecycler1,
                    ivTip, llInfo, llTips, rlTitle, tvBalance, tvDetail, tvRecycler1, tvRecycler2,
                    tvRecycler3, tvRule, tvTitle, tvTotalBalance, tvTotalBalanceSign, tvWithdraw);
        }
        // Reached only through a break. For example, if tv_rule is missing, id still holds
        // R.id.tv_rule, and the message ends with its full resource name in the package:id/tv_rule
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
