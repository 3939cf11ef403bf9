/*
 * Inflates or wraps the activity_main layout and exposes its two required children, an AppTabBar
 * and a FrameLayout, as final fields, with the LinearLayout root returned by getRoot. Both inflate
 * overloads funnel into bind, which fails with a NullPointerException naming the first missing id.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;
import com.dorrivik.sysxrecycler.widget.AppTabBar;

/** Typed view references for activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTabBar appTabBar;

    @NonNull
    public final FrameLayout container;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppTabBar appTabBar, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.appTabBar = appTabBar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params; adding happens
        // below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // If app_tab_bar is missing, id stays R.id.app_tab_bar and container is never looked up;
        // if only container is missing, id becomes R.id.container.
        missingId: {
            id = R.id.app_tab_bar;
            AppTabBar appTabBar = ViewBindings.findChildViewById(rootView, id);
            if (appTabBar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, appTabBar, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

