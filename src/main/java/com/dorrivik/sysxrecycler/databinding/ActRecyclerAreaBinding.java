/*
 * Binds the act_recycler_area layout, which has a ConstraintLayout root, to four children: a
 * FakeTextView, an EditText, a MapView from the imported com.amap.api.maps package, and a
 * TextView. inflate produces the root and passes it to bind. bind looks up each child by ID and
 * returns a binding only when all four are present, otherwise throwing for the first one missing.
 * The binding only locates the views and calls no methods on the MapView, so any setup it needs is
 * left to the caller.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so the root can be reached through getRoot.
 */
public final class ActRecyclerAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FakeTextView btnConfirm;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvCity;

    /**
     * Private, so bind is the only caller, and it passes in only views it has checked for null.
     */
    private ActRecyclerAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull FakeTextView btnConfirm, @NonNull EditText etSearch, @NonNull MapView mapView,
            @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etSearch = etSearch;
        this.mapView = mapView;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRecyclerAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRecyclerAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because true would make inflate return the parent; attaching is
        // done by the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_recycler_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRecyclerAreaBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block to report the first missing view.
        int id;
        // For example, if mapView is absent, the break leaves id equal to R.id.mapView, tvCity is
        // never looked up, and the message ends in id/mapView.
        missingId: {
            id = R.id.btnConfirm;
            FakeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActRecyclerAreaBinding((ConstraintLayout) rootView, btnConfirm, etSearch, mapView,
                    tvCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
