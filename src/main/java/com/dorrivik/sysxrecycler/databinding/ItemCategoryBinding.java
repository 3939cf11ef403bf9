/*
 * Binds the item_category layout to an object that holds its image and two text views alongside
 * the LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up img,
 * tvCategory and tvPrice in that order, stops at the first one it cannot find and throws with its
 * resource name, and otherwise constructs the instance.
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

/** Typed view references for item_category. */
public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private so every instance passes through the null checks in bind.
     */
    private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView tvCategory, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.img = img;
        this.tvCategory = tvCategory;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind expects,
        // rather than parent.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the throw below, with id naming whichever view
        // was missing.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemCategoryBinding((LinearLayout) rootView, img, tvCategory, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException that carries the full resource name; for
        // example, a missing tvCategory aborts before tvPrice is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

