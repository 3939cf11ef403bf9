/*
 * Wraps an inflated pop_detail_category layout, whose root is a LinearLayout, in one object
 * holding a search field and icon, two paged lists (left and right, each a PageRefreshLayout plus
 * a RecyclerView), and cancel and complete labels. Both inflate overloads end in bind, and bind is
 * the only path that creates an instance. bind looks up each id once, in a fixed order, and either
 * returns a fully filled binding or throws, so callers never receive a binding with a missing
 * view. Every field is final and set once in the private constructor.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for pop_detail_category. */
public final class PopDetailCategoryBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot, whose return type narrows
     * ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final PageRefreshLayout refreshLeft;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final PageRefreshLayout refreshRight;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    private PopDetailCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull PageRefreshLayout refreshLeft, @NonNull RecyclerView rvLeft, @NonNull PageRefreshLayout refreshRight, @NonNull RecyclerView rvRight, @NonNull TextView tvCancel, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.refreshLeft = refreshLeft;
        this.rvLeft = rvLeft;
        this.refreshRight = refreshRight;
        this.rvRight = rvRight;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
    }

    /**
     * Returns the same LinearLayout that bind received, so repeated calls yield one instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params derived from
     * a parent.
     */
    @NonNull
    public static PopDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDetailCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the inflater can still build
        // layout params from it; the view is then added by hand only when attachToParent asks for
        // it.
        View root = inflater.inflate(R.layout.pop_detail_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDetailCategoryBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so a break out of the block
        // leaves the id of the first missing view here.
        int id;
        missingId: {
            id = R.id.et_search;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which sends control to the error path.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.refresh_left;
            PageRefreshLayout refreshLeft = ViewBindings.findChildViewById(rootView, id);
            if (refreshLeft == null) {
                break missingId;
            }

            id = R.id.rv_left;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.refresh_right;
            PageRefreshLayout refreshRight = ViewBindings.findChildViewById(rootView, id);
            if (refreshRight == null) {
                break missingId;
            }

            id = R.id.rv_right;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; any other root fails here
            // with ClassCastException, even after all eight lookups succeeded.
            return new PopDetailCategoryBinding((LinearLayout) rootView, etSearch, ivSearch, refreshLeft, rvLeft, refreshRight, rvRight, tvCancel, tvComplete);
        }
        // getResourceName turns the int id into its package:type/name form, so a missing
        // tv_complete gives a message ending in id/tv_complete. Only the first gap is reported: if
        // both rv_left and tv_cancel are absent, the message names rv_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

