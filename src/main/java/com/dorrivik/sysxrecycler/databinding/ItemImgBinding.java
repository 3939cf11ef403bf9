/*
 * Binds the item_img layout: a LinearLayout root holding rl and img. The inflate overloads create
 * the root and pass it to bind. bind checks rl first and then img, and throws on the first one it
 * cannot find. A built instance keeps only these three references.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_img. */
public final class ItemImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * rl and img are looked up independently under the root, so img is found whether or not it
     * sits inside rl.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageView img;

    private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl, @NonNull ImageView img) {
        this.rootView = rootView;
        this.rl = rl;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; attaching is done explicitly and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out with id still set, so if rl is absent, img is never looked up and the
        // message names rl.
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

            // Reached only when both views exist. The cast throws if the root is not a
            // LinearLayout.
            return new ItemImgBinding((LinearLayout) rootView, rl, img);
        }
        // Resolves the last id tried into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

