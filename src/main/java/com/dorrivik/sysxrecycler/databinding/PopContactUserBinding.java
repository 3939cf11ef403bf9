/*
 * Binds the pop_contact_user layout, a LinearLayout root holding an ImageView and two
 * LinearLayouts, to typed fields. inflate creates the views and calls bind, which looks up
 * iv_close, ll_phone and ll_online in that order. bind throws a NullPointerException naming the
 * first id it cannot find, so callers get either all three views or an exception.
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

/** Typed view references for pop_contact_user. */
public final class PopContactUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llOnline;

    /**
     * Private; bind supplies every argument after confirming each is non-null.
     */
    private PopContactUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llPhone, @NonNull LinearLayout llOnline) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llPhone = llPhone;
        this.llOnline = llOnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopContactUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static PopContactUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that addView alone attaches the root, and the parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.pop_contact_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopContactUserBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the lookup that failed, and the code after the block reports
        // it.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            // Typed LinearLayout; a view of another class at ll_phone throws ClassCastException on
            // this assignment.
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_online;
            LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
            if (llOnline == null) {
                break missingId;
            }

            // Requires a LinearLayout root; other root classes fail at this cast.
            return new PopContactUserBinding((LinearLayout) rootView, ivClose, llPhone, llOnline);
        }
        // Example: if ll_online is missing, id is R.id.ll_online here and the message gives its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

