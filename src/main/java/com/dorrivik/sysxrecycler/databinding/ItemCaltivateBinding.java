/*
 * Wraps the item_caltivate layout in an object that exposes its eight named child views as final
 * fields, plus the root. Callers get one through either inflate overload, which inflates the
 * layout and passes the root to bind, or by calling bind directly on a view inflated elsewhere.
 * bind resolves the children one by one in declaration order and either returns a fully populated
 * instance or throws, so no field is null once construction succeeds.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_caltivate. */
public final class ItemCaltivateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout and fails with a
     * ClassCastException otherwise.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvWay;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView btnConfirm;

    private ItemCaltivateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull TextView tvTitle, @NonNull TextView tvState, @NonNull TextView tvPrice, @NonNull TextView tvWay, @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.rl = rl;
        this.tvTitle = tvTitle;
        this.tvState = tvState;
        this.tvPrice = tvPrice;
        this.tvWay = tvWay;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaltivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the root gets no parent-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaltivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_caltivate, parent, false);
        // Attaching here rather than through the inflater keeps the bind path the same for both
        // cases; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaltivateBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup that returns null breaks out with id still holding the
        // resource that failed, so the code after the block can name it; if all eight resolve, the
        // return inside the block skips the throw.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // If this lookup returns null, rl, tvTitle and tvState have already resolved, id is
            // R.id.tvPrice, the remaining lookups are skipped and the exception names the tvPrice
            // resource.
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvWay;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            return new ItemCaltivateBinding((LinearLayout) rootView, rl, tvTitle, tvState, tvPrice, tvWay, tvAddress, tvTime, btnConfirm);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

