/*
 * Holds typed references for the item_filter layout: the LinearLayout root, a RelativeLayout and
 * the tvContent text view. inflate builds the tree and optionally attaches it, then calls bind.
 * bind resolves rl before tvContent and returns the holder, or throws naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_filter. */
public final class ItemFilterBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it must be a LinearLayout because bind casts to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvContent;

    private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.rl = rl;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given and attachToRoot false, the inflater builds the root's layout
        // parameters for parent but returns the item root itself.
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the code after the block can name a missing view.
        int id;
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemFilterBinding((LinearLayout) rootView, rl, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the full resource name so the failing view can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

