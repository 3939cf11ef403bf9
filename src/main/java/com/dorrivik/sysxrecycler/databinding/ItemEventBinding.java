/*
 * Collects the views of the item_event layout into one immutable holder: a RelativeLayout, an
 * image, four text views and the LinearLayout root. Either inflate overload produces the view tree
 * and passes it to bind, which looks up the six children in declaration order. The first lookup
 * that returns null stops the sequence and raises a NullPointerException naming that resource. The
 * private constructor runs only when all six are found, so each public field is non-null on any
 * returned instance.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_event. */
public final class ItemEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvState;

    /**
     * Private; bind is the only caller and supplies views it has already checked for null.
     */
    private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.rl = rl;
        this.img = img;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-based layout parameters; callers attach it
        // themselves if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either through the return at its end or through a break, after
        // which id identifies the view that was not found.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Last check: a missing tvState is detected only after the five earlier lookups
            // succeed, and its name appears in the message.
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemEventBinding((LinearLayout) rootView, rl, img, tvTitle, tvContent, tvDate, tvState);
        }
        // For example, a layout that lacks tvDate fails here with id equal to R.id.tvDate, and
        // tvState is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

