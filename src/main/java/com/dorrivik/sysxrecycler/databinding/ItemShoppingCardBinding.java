/*
 * Holds the item_shopping_card LinearLayout root together with an ImageView, two TextViews and a
 * nested RecyclerView, each taken from the layout by id. Whether the layout is inflated here or
 * passed in, bind performs the four lookups. It either returns a complete binding or throws,
 * naming the first view not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_shopping_card. */
public final class ItemShoppingCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgShopSelectAll;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvSubsidies;

    /**
     * The binding only exposes this RecyclerView; it sets neither an adapter nor a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView recycler;

    private ItemShoppingCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShopSelectAll, @NonNull TextView tvShopTitle, @NonNull TextView tvSubsidies, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.imgShopSelectAll = imgShopSelectAll;
        this.tvShopTitle = tvShopTitle;
        this.tvSubsidies = tvSubsidies;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so the result is this layout's root; addView below
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_shopping_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCardBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order imgShopSelectAll, tvShopTitle, tvSubsidies, recycler. id
        // always holds the one just searched, which is the one reported on a break.
        missingId: {
            id = R.id.imgShopSelectAll;
            ImageView imgShopSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (imgShopSelectAll == null) {
                break missingId;
            }

            id = R.id.tvShopTitle;
            TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tvSubsidies;
            TextView tvSubsidies = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidies == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // All four children are non-null here; the cast needs rootView to be a LinearLayout.
            return new ItemShoppingCardBinding((LinearLayout) rootView, imgShopSelectAll, tvShopTitle, tvSubsidies, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

