/*
 * Holds typed references to the pop_tips views: a dismiss image, hint and content labels, and
 * cancel and confirm labels, under a LinearLayout root. Instances come only from bind, reached
 * directly or through either inflate overload. bind throws rather than return a partly filled
 * binding. The fields are final, so a binding stays tied to the view tree it was built from.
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

/** Typed view references for pop_tips. */
public final class PopTipsBinding implements ViewBinding {
    /**
     * getRoot returns this same LinearLayout that bind received, cast once.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imDismiss;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private PopTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDismiss, @NonNull TextView tvHint, @NonNull TextView tvContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.imDismiss = imDismiss;
        this.tvHint = tvHint;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only shapes the root's layout params here; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.pop_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout mixes id styles: imDismiss and tvHint are camel case while the rest use
            // underscores, so a renamed id in the layout must match the exact spelling here.
            id = R.id.imDismiss;
            ImageView imDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imDismiss == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws even though every child
            // was found.
            return new PopTipsBinding((LinearLayout) rootView, imDismiss, tvHint, tvContent, tvCancel, tvConfirm);
        }
        // If imDismiss is absent, checking stops at the first lookup and the message names
        // id/imDismiss; the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

