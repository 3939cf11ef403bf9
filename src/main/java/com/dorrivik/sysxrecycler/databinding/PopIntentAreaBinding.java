/*
 * Binds the views of pop_intent_area: a search field with a search label, one PageRefreshLayout
 * around a RecyclerView, and cancel and confirm labels, all under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind resolves six ids in order and either constructs
 * the binding or throws with the name of the missing id. The fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for pop_intent_area. */
public final class PopIntentAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final PageRefreshLayout refresh;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private PopIntentAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull PageRefreshLayout refresh, @NonNull RecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.refresh = refresh;
        this.recycler = recycler;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIntentAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and has no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIntentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent shape the root's layout
        // params; the explicit addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_intent_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopIntentAreaBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // refresh and recycler are looked up separately; bind checks only that both exist
            // under the root, not that the RecyclerView sits inside the PageRefreshLayout.
            id = R.id.refresh;
            PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; a root that is not a
            // LinearLayout still fails at this cast.
            return new PopIntentAreaBinding((LinearLayout) rootView, etSearch, tvSearch, refresh, recycler, tvCancel, tvConfirm);
        }
        // Example: a layout lacking tv_confirm passes five checks, breaks at the sixth, and throws
        // a NullPointerException whose message ends with id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

