/*
 * Inflates or wraps the fragment_order layout and exposes its four required children, two
 * TextViews, a Material TabLayout and a ViewPager2, as final fields, with the LinearLayout root
 * returned by getRoot. Both inflate overloads end in bind, which looks each id up in order and
 * throws a NullPointerException naming the first absent one.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for fragment_order. */
public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView btnTaskHall;

    /**
     * Bound next to viewPager, but this class does not link the two or add any tabs.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, so all four views are non-null.
     */
    private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation, @NonNull TextView btnTaskHall, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
        this.btnTaskHall = btnTaskHall;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the layout root rather than parent;
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        int id;
        // If tabLayout is missing, id is left at R.id.tabLayout, viewPager is skipped, and the
        // exception reports tabLayout even if viewPager is missing too.
        missingId: {
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.btnTaskHall;
            TextView btnTaskHall = ViewBindings.findChildViewById(rootView, id);
            if (btnTaskHall == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentOrderBinding((LinearLayout) rootView, tvLocation, btnTaskHall, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

