/*
 * Exposes the views of the item_goods layout as final fields: an image plus title, price, quantity
 * and unit text views under a LinearLayout root. The inflate overloads create the tree, attach it
 * when asked and hand it to bind. bind looks up the five children in field order. It either builds
 * the holder through the private constructor or throws a NullPointerException naming the first
 * missing resource, so fields are never null on a returned instance.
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

/** Typed view references for item_goods. */
public final class ItemGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvUnit;

    private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.img = img;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a check breaks out it still holds the
        // failing view's id.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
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

            // Example: if the layout lacks tvQty, then img, tvTitle and tvPrice resolve first, id
            // is R.id.tvQty at the break, tvUnit is never searched and the exception names tvQty.
            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemGoodsBinding((LinearLayout) rootView, img, tvTitle, tvPrice, tvQty, tvUnit);
        }
        // Turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

