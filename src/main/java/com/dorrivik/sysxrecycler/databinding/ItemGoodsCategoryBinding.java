/*
 * Binds the item_goods_category layout, which pairs a category TextView with a nested RecyclerView
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds tvCategory
 * and then recycler, throws with the missing resource's name if either lookup returns null, and
 * otherwise constructs the holder.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_goods_category. */
public final class ItemGoodsCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    /**
     * A nested list view inside this item; no adapter or layout manager is set here, so the caller
     * must assign them before it shows anything.
     */
    @NonNull
    public final RecyclerView recycler;

    private ItemGoodsCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the item root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.item_goods_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // Searched only after tvCategory resolved, so a failure here reports the recycler id.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new ItemGoodsCategoryBinding((LinearLayout) rootView, tvCategory, recycler);
        }
        // id holds whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

