/*
 * Holds typed references to the two FakeTextView controls btnGuJia and btnMianYi and the recycler
 * of act_valuation. inflate creates the tree, and bind finds the three views by id in that order.
 * It returns the binding only if all three exist and otherwise throws with the first missing id's
 * resource name. getRoot returns the LinearLayout root.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvora.widget.FakeTextView;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_valuation. */
public final class ActValuationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FakeTextView btnGuJia;

    @NonNull
    public final FakeTextView btnMianYi;

    @NonNull
    public final RecyclerView recycler;

    private ActValuationBinding(@NonNull LinearLayout rootView, @NonNull FakeTextView btnGuJia, @NonNull FakeTextView btnMianYi, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.btnGuJia = btnGuJia;
        this.btnMianYi = btnMianYi;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActValuationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActValuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the root for bind; parent, if present, only lends
        // layout params, and the addView below requires it to be non-null.
        View root = inflater.inflate(R.layout.act_valuation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActValuationBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every lookup; if btnMianYi is absent, btnGuJia was found and the
        // exception names btnMianYi.
        missingId: {
            id = R.id.btnGuJia;
            FakeTextView btnGuJia = ViewBindings.findChildViewById(rootView, id);
            if (btnGuJia == null) {
                break missingId;
            }

            id = R.id.btnMianYi;
            FakeTextView btnMianYi = ViewBindings.findChildViewById(rootView, id);
            if (btnMianYi == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Needs a LinearLayout root for the cast.
            return new ActValuationBinding((LinearLayout) rootView, btnGuJia, btnMianYi, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

