/*
 * Binds the act_person_info layout, whose root is a RelativeLayout, to nine typed child views.
 * Both inflate overloads end in bind. bind finds each child by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Because only bind
 * can call the private constructor, any instance that exists holds non-null references to all nine
 * views. The class only locates views; it sets no text, images or listeners, so the caller fills
 * and wires them.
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

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

/**
 * Implements ViewBinding so generic holders can obtain the inflated root through getRoot.
 */
public final class ActPersonInfoBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout so getRoot can return the concrete type; it is filled from bind's
     * cast of the view it was passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FakeTextView btnQuit;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private so that instances only come from bind, after every lookup has returned a non-null
     * view.
     */
    private ActPersonInfoBinding(@NonNull RelativeLayout rootView, @NonNull FakeTextView btnQuit,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout llAvatar,
            @NonNull LinearLayout llCategory, @NonNull LinearLayout llNickName,
            @NonNull LinearLayout llPhone, @NonNull TextView tvCategory, @NonNull TextView tvNickName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnQuit = btnQuit;
        this.ivAvatar = ivAvatar;
        this.llAvatar = llAvatar;
        this.llCategory = llCategory;
        this.llNickName = llNickName;
        this.llPhone = llPhone;
        this.tvCategory = tvCategory;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached from any parent; the root then has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because true would make inflate
        // return the parent rather than this layout's root. The parent still supplies layout
        // params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.act_person_info, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must also pass
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPersonInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block to report the first missing view.
        int id;
        // Each successful lookup falls through to the next; any null jumps past the return to the
        // error code after the block.
        missingId: {
            // Setting id first means the error path always reports the lookup that failed, not the
            // last one that succeeded.
            id = R.id.btnQuit;
            FakeTextView btnQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnQuit == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llAvatar;
            LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }

            // The field is llCategory but the resource is ll_category, so a missing view here is
            // reported with the underscore name, ending in id/ll_category.
            id = R.id.ll_category;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llNickName;
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.llPhone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeeded; a root of any type other than
            // RelativeLayout throws ClassCastException here.
            return new ActPersonInfoBinding((RelativeLayout) rootView, btnQuit, ivAvatar, llAvatar,
                    llCategory, llNickName, llPhone, tvCategory, tvNickName, tvPhone);
        }
        // For example, if tvPhone is the first view that is missing, id still equals R.id.tvPhone
        // and the message ends in id/tvPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
