/*
 * Binds the layout_custom_recycler layout: a PageRefreshLayout from the BRV library, a
 * RecyclerView and a TextView under a LinearLayout root. inflate creates the views and calls bind,
 * which looks up refresh, recycler and tvXdsj in that order and throws a NullPointerException
 * naming the first missing id. Every field of a returned binding is therefore non-null, ready for
 * callers to configure the list and its refresh container.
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
import com.drake.brv.PageRefreshLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for layout_custom_recycler. */
public final class LayoutCustomRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageRefreshLayout refresh;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvXdsj;

    /**
     * Only bind calls this, after all three lookups returned views.
     */
    private LayoutCustomRecyclerBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout refresh, @NonNull RecyclerView recycler, @NonNull TextView tvXdsj) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.recycler = recycler;
        this.tvXdsj = tvXdsj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for adding the root to the screen.
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutCustomRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflater only reads layout params from parent, and addView does
        // the attaching.
        View root = inflater.inflate(R.layout.layout_custom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before each lookup so that a break leaves it naming the view that
            // failed.
            id = R.id.refresh;
            // A view at this id that is not a PageRefreshLayout throws ClassCastException on
            // assignment, not the missing-id exception.
            PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvXdsj;
            TextView tvXdsj = ViewBindings.findChildViewById(rootView, id);
            if (tvXdsj == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayout; otherwise ClassCastException is
            // thrown here.
            return new LayoutCustomRecyclerBinding((LinearLayout) rootView, refresh, recycler, tvXdsj);
        }
        // Example: with refresh present but recycler absent, id is R.id.recycler and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

