/*
 * Gives typed access to the item_company_info layout, whose only required child is the ivPic image
 * view. Both inflate methods delegate to bind, which checks that ivPic is present under the root
 * before building the instance and throws otherwise.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_company_info. */
public final class ItemCompanyInfoBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind casts the root view without checking its type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    private ItemCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to derive layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPic;
            // findChildViewById searches the views under rootView; null here means the layout has
            // no ivPic descendant.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            return new ItemCompanyInfoBinding((LinearLayout) rootView, ivPic);
        }
        // Only reached through the break, with id still R.id.ivPic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

