/*
 * Inflates or wraps the item_aptitude layout and exposes two TextViews and a nested RecyclerView
 * as final fields, with the LinearLayout root returned by getRoot. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first of the three ids it cannot find.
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

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_aptitude. */
public final class ItemAptitudeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvState;

    /**
     * No adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recycler;

    private ItemAptitudeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvState, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvState = tvState;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAptitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params without attaching it; attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_aptitude, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAptitudeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvTitle, tvState, recycler; with tvState missing, id is left at R.id.tvState
        // and recycler is never checked.
        missingId: {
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

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemAptitudeBinding((LinearLayout) rootView, tvTitle, tvState, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

