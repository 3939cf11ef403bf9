/*
 * Binds recycler_custom: a LinearLayout root holding a date bar (llDate with tvDate, tvStartDate
 * and tvEndDate), a confirm label, a RelativeLayout, a StateLayout, and a PageRefreshLayout with a
 * RecyclerView. bind resolves nine ids in the alphabetical order of the field names and builds the
 * binding only when all are found; otherwise it throws naming the first absent id. The inflate
 * overloads only create the view tree and defer to bind, so bind also works on a view inflated
 * elsewhere, as long as its root is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for recycler_custom. */
public final class RecyclerCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the btn prefix, this is typed and looked up as a TextView.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final PageRefreshLayout refresh;

    @NonNull
    public final RelativeLayout rl;

    /**
     * StateLayout and PageRefreshLayout are each found by id only; bind does not check how they
     * nest around the RecyclerView.
     */
    @NonNull
    public final StateLayout state;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    private RecyclerCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull LinearLayout llDate, @NonNull RecyclerView recycler, @NonNull PageRefreshLayout refresh, @NonNull RelativeLayout rl, @NonNull StateLayout state, @NonNull TextView tvDate, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.llDate = llDate;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rl = rl;
        this.state = state;
        this.tvDate = tvDate;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false yields its layout params; addView then
        // attaches only on request.
        View root = inflater.inflate(R.layout.recycler_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCustomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the constructor's parameters, so the first gap in this
        // sequence decides the message.
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.state;
            StateLayout state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            // tvEndDate is checked before tvStartDate, so if both date labels are missing the
            // error names tvEndDate.
            id = R.id.tvStartDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            return new RecyclerCustomBinding((LinearLayout) rootView, btnConfirm, llDate, recycler, refresh, rl, state, tvDate, tvEndDate, tvStartDate);
        }
        // A layout without the StateLayout passes five lookups and throws with a message ending in
        // id/state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

