/*
 * Collects the item_payway layout's LinearLayout root and four child views (a RelativeLayout, two
 * ImageViews and a TextView) into one object. Inflating goes through bind, which looks up each
 * view by id in a fixed order and stops at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_payway. */
public final class ItemPaywayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Only bind calls this, and only once all four views have been found, so none of the public
     * fields is ever null.
     */
    private ItemPaywayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull ImageView img, @NonNull TextView tv1, @NonNull ImageView imgSelect) {
        this.rootView = rootView;
        this.rl = rl;
        this.img = img;
        this.tv1 = tv1;
        this.imgSelect = imgSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflated root as the return value even when a parent is
        // given; the optional addView below then attaches it once.
        View root = inflater.inflate(R.layout.item_payway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaywayBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried in the order rl, img, tv1, imgSelect. If img is missing, id still
        // equals R.id.img when the block is left, and tv1 and imgSelect are never searched.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            // The cast assumes the bound view is a LinearLayout; any other root type raises
            // ClassCastException here after all the lookups pass.
            return new ItemPaywayBinding((LinearLayout) rootView, rl, img, tv1, imgSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

