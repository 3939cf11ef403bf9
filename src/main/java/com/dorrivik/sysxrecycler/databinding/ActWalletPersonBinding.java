/*
 * Holds typed references to the ten views of act_wallet_person, from ivBack to tvExpenses. inflate
 * builds the tree, and bind finds each view by id in field order. It builds the binding only if
 * all ten exist and otherwise throws with the first missing id's resource name. getRoot returns
 * the LinearLayout root beneath which the views sit.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_wallet_person. */
public final class ActWalletPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRecharge;

    /**
     * llBalance and tvBalance are looked up separately under the root, so the binding does not
     * depend on tvBalance sitting inside llBalance; the same holds for the income, envelope and
     * expenses pairs.
     */
    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final LinearLayout llEnvelope;

    @NonNull
    public final TextView tvEnvelope;

    /**
     * A ConstraintLayout, unlike llBalance, llIncome and llEnvelope, which are LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout cvExpenses;

    @NonNull
    public final TextView tvExpenses;

    private ActWalletPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRecharge, @NonNull LinearLayout llBalance, @NonNull TextView tvBalance, @NonNull LinearLayout llIncome, @NonNull TextView tvIncome, @NonNull LinearLayout llEnvelope, @NonNull TextView tvEnvelope, @NonNull ConstraintLayout cvExpenses, @NonNull TextView tvExpenses) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRecharge = tvRecharge;
        this.llBalance = llBalance;
        this.tvBalance = tvBalance;
        this.llIncome = llIncome;
        this.tvIncome = tvIncome;
        this.llEnvelope = llEnvelope;
        this.tvEnvelope = tvEnvelope;
        this.cvExpenses = cvExpenses;
        this.tvExpenses = tvExpenses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWalletPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWalletPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root itself, which bind needs, while parent
        // still gives layout params; addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.act_wallet_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWalletPersonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves id at the absent view; ids like
        // ll_income map to fields like llIncome. With tv_envelope absent, the seven views before
        // it were found and the message names tv_envelope.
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

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.ll_income;
            LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
            if (llIncome == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.ll_envelope;
            LinearLayout llEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (llEnvelope == null) {
                break missingId;
            }

            id = R.id.tv_envelope;
            TextView tvEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvelope == null) {
                break missingId;
            }

            id = R.id.cv_expenses;
            ConstraintLayout cvExpenses = ViewBindings.findChildViewById(rootView, id);
            if (cvExpenses == null) {
                break missingId;
            }

            id = R.id.tv_expenses;
            TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenses == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast needs a LinearLayout root.
            return new ActWalletPersonBinding((LinearLayout) rootView, ivBack, tvRecharge, llBalance, tvBalance, llIncome, tvIncome, llEnvelope, tvEnvelope, cvExpenses, tvExpenses);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

