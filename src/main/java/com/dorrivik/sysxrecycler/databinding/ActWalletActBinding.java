/*
 * Holds typed references to the ivBack image, the SlidingTabLayout and the ViewPager of
 * act_wallet_act. inflate builds the tree, and bind looks up ivBack, tabLayout and viewPager by id
 * in that order. It returns the binding only if all three exist and otherwise throws with the
 * first missing id's name. getRoot gives the LinearLayout root.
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
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_wallet_act. */
public final class ActWalletActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActWalletActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWalletActBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWalletActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root for bind rather than parent; addView then attaches it and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.act_wallet_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWalletActBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a missing viewPager leaves id at R.id.viewPager for
        // the message.
        missingId: {
            // The id is iv_back while the field is ivBack; underscores become camel case in field
            // names.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ActWalletActBinding((LinearLayout) rootView, ivBack, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

