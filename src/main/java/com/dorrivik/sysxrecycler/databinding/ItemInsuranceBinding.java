/*
 * Binds the item_insurance layout, whose LinearLayout root holds rl, imgSelect, tv1 and tv2. Each
 * inflate overload inflates the row detached and passes it to bind. bind resolves the four ids in
 * declaration order and either returns the finished binding or throws on the first id it cannot
 * find. No state exists beyond the final view references.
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

/** Typed view references for item_insurance. */
public final class ItemInsuranceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Private constructor: bind is the only producer, and it passes only non-null views. The order
     * of tv1 and tv2 must match bind, since both are TextView and a swap would still compile.
     */
    private ItemInsuranceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull ImageView imgSelect, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.rl = rl;
        this.imgSelect = imgSelect;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so inflate returns it rather than the parent.
        // attachToParent true needs a non-null parent for the addView.
        View root = inflater.inflate(R.layout.item_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id holding that id. For example, a missing imgSelect
        // leaves id at R.id.imgSelect, and tv1 and tv2 are never checked.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // Only reached when all four views exist. The cast throws if rootView is not a
            // LinearLayout.
            return new ItemInsuranceBinding((LinearLayout) rootView, rl, imgSelect, tv1, tv2);
        }
        // Names the failing id in readable resource form inside the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

