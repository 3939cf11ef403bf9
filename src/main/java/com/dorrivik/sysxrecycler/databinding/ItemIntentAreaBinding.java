/*
 * Wraps the item_intent_area layout: a LinearLayout root with a title TextView and an ImageView.
 * inflate creates the root and hands it to bind, which looks up both views in order. bind either
 * builds the binding or throws naming the id that was missing.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_intent_area. */
public final class ItemIntentAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView imCheck;

    private ItemIntentAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imCheck) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.imCheck = imCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntentAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. The explicit
        // addView path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_intent_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntentAreaBinding bind(@NonNull View rootView) {
        int id;
        // The field is tvTitle, but the id looked up is tv_title. Renaming the id in the layout
        // without changing this line makes bind throw.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // If tv_title was found but imCheck is not, id is R.id.imCheck when the break runs, so
            // the message names imCheck.
            id = R.id.imCheck;
            ImageView imCheck = ViewBindings.findChildViewById(rootView, id);
            if (imCheck == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root class throws
            // ClassCastException.
            return new ItemIntentAreaBinding((LinearLayout) rootView, tvTitle, imCheck);
        }
        // Turns the last attempted id into a resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

