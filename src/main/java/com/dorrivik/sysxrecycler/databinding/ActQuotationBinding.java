/*
 * Binds the act_quotation layout to eight child views under a ConstraintLayout root, including a
 * RecyclerView and several text fields. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind finds each view by ID in a fixed order and returns
 * only once all are present; otherwise it throws for the first ID it could not find. The class
 * only locates views. It sets no adapter or layout manager on the RecyclerView and no text or
 * listeners anywhere, so callers configure them after binding.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot.
 */
public final class ActQuotationBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout so getRoot returns the concrete type; it comes from the cast in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llInfoFee;

    @NonNull
    public final LinearLayout llSubsidy;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final FakeTextView tvConfirm;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvInfoFee;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * Private, so instances only come from bind, where every argument has already been checked for
     * null.
     */
    private ActQuotationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llInfo,
            @NonNull LinearLayout llInfoFee, @NonNull LinearLayout llSubsidy,
            @NonNull RecyclerView recycler, @NonNull FakeTextView tvConfirm,
            @NonNull TextView tvCountdown, @NonNull TextView tvInfoFee, @NonNull TextView tvSubsidy) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.llInfoFee = llInfoFee;
        this.llSubsidy = llSubsidy;
        this.recycler = recycler;
        this.tvConfirm = tvConfirm;
        this.tvCountdown = tvCountdown;
        this.tvInfoFee = tvInfoFee;
        this.tvSubsidy = tvSubsidy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the root gets no parent layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would make inflate return the parent instead of the
        // inflated root. The parent is still passed so the root receives layout params from it.
        View root = inflater.inflate(R.layout.act_quotation, parent, false);
        // With attachToParent true, a null parent fails at addView, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActQuotationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block to report the first missing view.
        int id;
        // Every lookup must succeed before the return below; the first null jumps to the error
        // code after the block.
        missingId: {
            // id is updated before each lookup so it always names the view being searched for when
            // a break happens.
            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_info_fee;
            LinearLayout llInfoFee = ViewBindings.findChildViewById(rootView, id);
            if (llInfoFee == null) {
                break missingId;
            }

            id = R.id.ll_subsidy;
            LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (llSubsidy == null) {
                break missingId;
            }

            // The RecyclerView is only located here; until the caller gives it an adapter and
            // layout manager it shows no items.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            FakeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_info_fee;
            TextView tvInfoFee = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoFee == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            // Runs only after all eight views were found; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new ActQuotationBinding((ConstraintLayout) rootView, llInfo, llInfoFee, llSubsidy,
                    recycler, tvConfirm, tvCountdown, tvInfoFee, tvSubsidy);
        }
        // For example, if tv_countdown is missing, id holds R.id.tv_countdown and the message ends
        // in id/tv_countdown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
