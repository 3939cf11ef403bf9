/*
 * Wraps a layout whose root is a NestedScrollView and exposes eight of its children: three
 * LinearLayouts, three RecyclerViews and two TextViews. The inflate overloads both finish in bind.
 * bind resolves every child by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Once built, the
 * fields never change and never hold null.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActYjhxBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * The RecyclerViews are only exposed here; adapters and layout managers must be set by the
     * caller after binding.
     */
    @NonNull
    public final RecyclerView rcvCategory;

    @NonNull
    public final RecyclerView rcvImg;

    @NonNull
    public final RecyclerView rcvParams;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRemark;

    /**
     * Private so that construction goes through bind, which guarantees that every argument is
     * non-null.
     */
    private ActYjhxBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RecyclerView rcvCategory,
            @NonNull RecyclerView rcvImg, @NonNull RecyclerView rcvParams, @NonNull TextView tvDate,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.rcvCategory = rcvCategory;
        this.rcvImg = rcvImg;
        this.rcvParams = rcvParams;
        this.tvDate = tvDate;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActYjhxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActYjhxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the scroll view itself, which bind
        // requires. The parent, when present, only supplies layout parameters until the optional
        // addView below.
        View root = inflater.inflate(R.layout.act_yjhx, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActYjhxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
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

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.rcvCategory;
            RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rcvCategory == null) {
                break missingId;
            }

            id = R.id.rcvImg;
            RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
            if (rcvImg == null) {
                break missingId;
            }

            id = R.id.rcvParams;
            RecyclerView rcvParams = ViewBindings.findChildViewById(rootView, id);
            if (rcvParams == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Casting to NestedScrollView throws ClassCastException if the layout root is another
            // type, even after all children were found.
            return new ActYjhxBinding((NestedScrollView) rootView, ll1, ll2, ll3, rcvCategory, rcvImg,
                    rcvParams, tvDate, tvRemark);
        }
        // Only reached through a break; getResourceName turns the numeric id into a readable
        // package:id/name string for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
