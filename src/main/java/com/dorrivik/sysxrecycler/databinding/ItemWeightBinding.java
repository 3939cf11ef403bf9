/*
 * Binds the item_weight layout, a LinearLayout root with two TextViews, to typed fields. inflate
 * hands the new root to bind, which looks up tv1 and then tvWeight and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_weight. */
public final class ItemWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvWeight;

    /**
     * Private; bind is the only caller and passes views it already checked for null.
     */
    private ItemWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws at addView, so both must be given together.
     */
    @NonNull
    public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that adding the root is left to addView, and the parent is used only
        // for layout params.
        View root = inflater.inflate(R.layout.item_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeightBinding bind(@NonNull View rootView) {
        int id;
        // If tv1 is missing, the block exits before tvWeight is searched and the message names
        // tv1.
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different top element throws ClassCastException
            // here.
            return new ItemWeightBinding((LinearLayout) rootView, tv1, tvWeight);
        }
        // Turns the failing int id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

