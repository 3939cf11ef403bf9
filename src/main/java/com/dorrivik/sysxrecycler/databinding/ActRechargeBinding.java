/*
 * Binds the act_recharge layout, whose root is a RelativeLayout, to eleven typed children,
 * including two separate RecyclerViews and a ClearEditText. Both inflate overloads produce a root
 * and pass it to bind. bind resolves all eleven IDs in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first missing ID. The private
 * constructor ensures no binding exists with a null field. The class sets no adapters, text or
 * listeners; callers configure the two lists and the input afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so code holding the interface can reach the root through getRoot.
 */
public final class ActRechargeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot returns the concrete type; it is supplied by bind's cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain TextView, while ActPayWayBinding and ActRecyclerAreaBinding bind the
     * same btnConfirm ID as FakeTextView; each class only requires what its own layout declares.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView customSelect;

    @NonNull
    public final ClearEditText etMoney;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llZdyje;

    @NonNull
    public final LinearLayout privacyAndUser;

    /**
     * rcvPay and recycler are two distinct RecyclerViews, each found by its own ID, so a missing
     * one is reported separately.
     */
    @NonNull
    public final RecyclerView rcvPay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvXy;

    /**
     * Private, so instances only come from bind once all eleven views are known to be non-null.
     */
    private ActRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView customSelect, @NonNull ClearEditText etMoney,
            @NonNull ImageView imgCheck, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llZdyje, @NonNull LinearLayout privacyAndUser,
            @NonNull RecyclerView rcvPay, @NonNull RecyclerView recycler, @NonNull TextView tv,
            @NonNull TextView tvXy) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.customSelect = customSelect;
        this.etMoney = etMoney;
        this.imgCheck = imgCheck;
        this.llBottom = llBottom;
        this.llZdyje = llZdyje;
        this.privacyAndUser = privacyAndUser;
        this.rcvPay = rcvPay;
        this.recycler = recycler;
        this.tv = tv;
        this.tvXy = tvXy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params come only from
        // the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated root rather than the
        // parent; the parent is used only for layout params.
        View root = inflater.inflate(R.layout.act_recharge, parent, false);
        // When true, the parent must be non-null, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRechargeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block to report the first missing view.
        int id;
        // A null from any of the eleven lookups breaks out here, leaving id set to the failing
        // lookup's ID.
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById is generic, so the found view is cast to TextView at this
            // assignment; a view of an unrelated type under this ID would throw
            // ClassCastException.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Resource names mix forms, such as custom_select and privacy_and_user next to
            // camel-case IDs, and an error message shows whichever form the resource uses.
            id = R.id.custom_select;
            TextView customSelect = ViewBindings.findChildViewById(rootView, id);
            if (customSelect == null) {
                break missingId;
            }

            id = R.id.etMoney;
            ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llZdyje;
            LinearLayout llZdyje = ViewBindings.findChildViewById(rootView, id);
            if (llZdyje == null) {
                break missingId;
            }

            id = R.id.privacy_and_user;
            LinearLayout privacyAndUser = ViewBindings.findChildViewById(rootView, id);
            if (privacyAndUser == null) {
                break missingId;
            }

            id = R.id.rcvPay;
            RecyclerView rcvPay = ViewBindings.findChildViewById(rootView, id);
            if (rcvPay == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvXy;
            TextView tvXy = ViewBindings.findChildViewById(rootView, id);
            if (tvXy == null) {
                break missingId;
            }

            // Reached only when all eleven views exist; a root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new ActRechargeBinding((RelativeLayout) rootView, btnConfirm, customSelect, etMoney,
                    imgCheck, llBottom, llZdyje, privacyAndUser, rcvPay, recycler, tv, tvXy);
        }
        // For example, if rcvPay is found but recycler is not, id holds R.id.recycler and the
        // message ends in id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
