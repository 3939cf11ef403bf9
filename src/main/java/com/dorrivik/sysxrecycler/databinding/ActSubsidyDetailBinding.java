/*
 * Holds typed references to the btnBack image and the recycler list of act_subsidy_detail. inflate
 * builds the tree, and bind looks both views up by id, btnBack first. It returns the binding only
 * if both exist and otherwise throws with the first missing id's name. getRoot gives the
 * LinearLayout root.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_subsidy_detail. */
public final class ActSubsidyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView recycler;

    private ActSubsidyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so no layout params come from a container.
     */
    @NonNull
    public static ActSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root itself for bind; addView then attaches it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.act_subsidy_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSubsidyDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned ahead of each lookup, so a missing recycler leaves id at R.id.recycler
        // and the message names it.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout.
            return new ActSubsidyDetailBinding((LinearLayout) rootView, btnBack, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

