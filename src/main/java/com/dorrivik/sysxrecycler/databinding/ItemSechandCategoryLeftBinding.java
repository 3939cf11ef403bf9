/*
 * Pairs the item_sechand_category_left LinearLayout root with its two ImageViews and one TextView,
 * found by id, so callers can reach them without repeated lookups. Inflation and binding meet in
 * bind, which throws on the first missing child.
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

/** Typed view references for item_sechand_category_left. */
public final class ItemSechandCategoryLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Takes the views that bind has already verified and does no lookup itself.
     */
    private ItemSechandCategoryLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull ImageView ivCheck) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.ivCheck = ivCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSechandCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSechandCategoryLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, and passing parent still lets
        // the root's XML layout params apply. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_sechand_category_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSechandCategoryLeftBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order iv_logo, tv_name, iv_check. If only iv_check were absent, the
        // first two would succeed and the exception would name iv_check.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            return new ItemSechandCategoryLeftBinding((LinearLayout) rootView, ivLogo, tvName, ivCheck);
        }
        // Builds the message from the resource name of whichever id was current at the break. An
        // id not in the resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

