/*
 * Connects the act_pay_way layout to typed fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up eight child views by ID
 * and builds the binding only when all of them are found. The constructor is private, so every
 * instance comes from bind and each public field is non-null for the binding's lifetime. A missing
 * child ends in a NullPointerException naming its ID, and a root that is not a ConstraintLayout
 * fails at bind's cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.ClearEditText;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated
 * hierarchy through getRoot.
 */
public final class ActPayWayBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot returns it without a cast; bind supplies it by casting
     * the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FakeTextView btnConfirm;

    @NonNull
    public final ClearEditText etAccount;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only caller; it passes the views in the same order it looked them
     * up.
     */
    private ActPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull FakeTextView btnConfirm,
            @NonNull ClearEditText etAccount, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull TextView tvAddress, @NonNull TextView tvBank, @NonNull TextView tvIdcard,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAccount = etAccount;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvAddress = tvAddress;
        this.tvBank = tvBank;
        this.tvIdcard = tvIdcard;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to give the root its layout params. attachToRoot stays false
        // because LayoutInflater would otherwise return the parent, not the inflated root that
        // bind needs. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.act_pay_way, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPayWayBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block to report the first missing view.
        int id;
        // For example, if the ll1 lookup returns null, the break leaves id equal to R.id.ll1, so
        // the message ends in id/ll1.
        missingId: {
            // id is assigned before every lookup so that, after a break, it still holds the ID
            // that was not found.
            id = R.id.btnConfirm;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none matches.
            FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etAccount;
            ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tvIdcard;
            TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcard == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActPayWayBinding((ConstraintLayout) rootView, btnConfirm, etAccount, ll1, ll2,
                    tvAddress, tvBank, tvIdcard, tvName);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the failure can
        // be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
