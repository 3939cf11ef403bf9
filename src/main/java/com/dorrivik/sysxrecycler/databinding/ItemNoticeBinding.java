/*
 * Gives typed access to the four views of the item_notice layout: a plain View named vDot and
 * three TextViews. inflate builds the root and delegates to bind. bind checks the ids in a fixed
 * order and throws with the first missing one, otherwise returning an object that only holds the
 * references.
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

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_notice. */
public final class ItemNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class with the vDot id satisfies the lookup. The three
     * TextView fields instead require that exact type.
     */
    @NonNull
    public final View vDot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull View vDot, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.vDot = vDot;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root. Attaching afterwards requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a miss jumps past the return to the throw. For example, if tvContent is
        // missing, id stays R.id.tvContent and tvDetail is skipped.
        missingId: {
            id = R.id.vDot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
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

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            // All four views exist at this point. The cast still throws if the root is not a
            // LinearLayout.
            return new ItemNoticeBinding((LinearLayout) rootView, vDot, tvTitle, tvContent, tvDetail);
        }
        // Reports the failing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

