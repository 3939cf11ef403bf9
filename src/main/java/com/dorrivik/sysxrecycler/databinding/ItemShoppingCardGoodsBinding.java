/*
 * Exposes the item_shopping_card_goods layout as one object: a LinearLayout root plus twelve
 * children (ImageViews, TextViews and three nested LinearLayouts), each found by id. Both inflate
 * overloads lead to bind, which searches for the twelve ids in declaration order and builds the
 * binding only when every one is found. A missing view ends the search at once with a
 * NullPointerException carrying that view's resource name.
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

/** Typed view references for item_shopping_card_goods. */
public final class ItemShoppingCardGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    /**
     * Typed as LinearLayout, so the view with id llSubsidy must be a LinearLayout; the same holds
     * for llMenu and llWeight.
     */
    @NonNull
    public final LinearLayout llSubsidy;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llWeight;

    /**
     * The field keeps the spelling tvWight of its id, R.id.tvWight, which is what bind searches
     * for.
     */
    @NonNull
    public final TextView tvWight;

    /**
     * Takes thirteen views, one per field; only bind calls it, after each lookup has returned
     * non-null.
     */
    private ItemShoppingCardGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull LinearLayout llSubsidy, @NonNull TextView tvSubsidy, @NonNull LinearLayout llMenu, @NonNull ImageView ivReduce, @NonNull TextView tvQty, @NonNull ImageView ivAdd, @NonNull LinearLayout llWeight, @NonNull TextView tvWight) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.llSubsidy = llSubsidy;
        this.tvSubsidy = tvSubsidy;
        this.llMenu = llMenu;
        this.ivReduce = ivReduce;
        this.tvQty = tvQty;
        this.ivAdd = ivAdd;
        this.llWeight = llWeight;
        this.tvWight = tvWight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so this call yields the item's root view. When
        // attachToParent is true, the separate addView attaches it, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_shopping_card_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCardGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Twelve sequential lookups share one label. Any null breaks out with id set to that
        // lookup's id, so later ids are never searched. For example, a layout lacking tvQty stops
        // at the ninth lookup and reports tvQty even if ivAdd is also missing.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.llSubsidy;
            LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (llSubsidy == null) {
                break missingId;
            }

            id = R.id.tvSubsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ivReduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.llWeight;
            LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missingId;
            }

            id = R.id.tvWight;
            TextView tvWight = ViewBindings.findChildViewById(rootView, id);
            if (tvWight == null) {
                break missingId;
            }

            // Only reached when all twelve children exist; the root must also be a LinearLayout
            // for this cast.
            return new ItemShoppingCardGoodsBinding((LinearLayout) rootView, ivCheck, ivImage, tvTitle, tvPrice, llSubsidy, tvSubsidy, llMenu, ivReduce, tvQty, ivAdd, llWeight, tvWight);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

