/*
 * Binds the item_waste_category_left layout to three typed fields: two TextViews and an ImageView
 * under a LinearLayout root. inflate passes the new root to bind, which checks tv_name, iv_subsidy
 * and tv_count in that order. A missing id ends with a NullPointerException naming it, so a
 * returned instance never has a null field.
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

/** Typed view references for item_waste_category_left. */
public final class ItemWasteCategoryLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivSubsidy;

    @NonNull
    public final TextView tvCount;

    /**
     * Private; bind is the only caller and supplies views that were already found.
     */
    private ItemWasteCategoryLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivSubsidy, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivSubsidy = ivSubsidy;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWasteCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no parent layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemWasteCategoryLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.item_waste_category_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWasteCategoryLeftBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id set to the missing resource; reaching the
        // return means all three were found.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.iv_subsidy;
            // A view at iv_subsidy that is not an ImageView throws ClassCastException on this
            // assignment instead of breaking out.
            ImageView ivSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (ivSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's top element is one; otherwise
            // this line throws ClassCastException.
            return new ItemWasteCategoryLeftBinding((LinearLayout) rootView, tvName, ivSubsidy, tvCount);
        }
        // id here is the first id whose lookup returned null, turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

