/*
 * Holds typed references to the views of act_recycler_level. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds ratingBar, tvFee, tvMoney1, tvMoney2 and btnConfirm
 * by id in that order and returns an instance only if all five exist; otherwise it throws, naming
 * the first missing id. getRoot hands back the LinearLayout root for use as content.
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
import com.elvora.utils.RatingBar;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_recycler_level. */
public final class ActRecyclerLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvMoney1;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView btnConfirm;

    private ActRecyclerLevelBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar, @NonNull TextView tvFee, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.tvFee = tvFee;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRecyclerLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRecyclerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, while parent
        // still supplies layout params; when attachToParent is true, parent must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.act_recycler_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRecyclerLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the view that was absent; if
        // tvMoney2 is missing, ratingBar, tvFee and tvMoney1 were found and the message names
        // tvMoney2.
        missingId: {
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvMoney1;
            TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney1 == null) {
                break missingId;
            }

            id = R.id.tvMoney2;
            TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney2 == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActRecyclerLevelBinding((LinearLayout) rootView, ratingBar, tvFee, tvMoney1, tvMoney2, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

