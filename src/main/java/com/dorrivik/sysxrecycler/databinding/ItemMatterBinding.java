/*
 * Binds the item_matter layout: a LinearLayout root holding img and tv1. Both inflate overloads
 * hand the inflated root to bind. bind finds img, then tv1, and throws naming the first one
 * absent. The instance only stores the found references.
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

/** Typed view references for item_matter. */
public final class ItemMatterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv1;

    private ItemMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.img = img;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the layout root is returned. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_matter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatterBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of the block with id still holding the failing id. If img is
        // missing, tv1 is never looked up.
        missingId: {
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

            // Reached only when both views were found. The cast throws ClassCastException for a
            // non-LinearLayout root.
            return new ItemMatterBinding((LinearLayout) rootView, img, tv1);
        }
        // getResourceName converts the int id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

