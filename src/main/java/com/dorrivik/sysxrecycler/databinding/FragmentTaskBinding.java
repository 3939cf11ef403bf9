package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.dorrivik.sysxrecycler.R;

/**
 * The Class FragmentTaskBinding provides access to the view for task UI.
 */
public final class FragmentTaskBinding implements ViewBinding {
    /**
     * Holds the RelativeLayout root of fragment_task. refresh and state use classes from the
     * com.drake libraries, so the layout must declare exactly those classes under these IDs. Every
     * view field is non-null after bind returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The recycler view.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The refresh layout for pages.
     */
    @NonNull
    public final PageRefreshLayout refresh;

    /**
     * The title layout.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * The state layout.
     */
    @NonNull
    public final StateLayout state;

    /**
     * The data center text view.
     */
    @NonNull
    public final TextView tvDataCenter;

    /**
     * The location text view.
     */
    @NonNull
    public final TextView tvLocation;

    /**
     * The background view.
     */
    @NonNull
    public final View vBg;

    /**
     * Constructor for FragmentTaskBinding.
     *
     * @param rootView Root view.
     * @param recycler Recycler view.
     * @param refresh Refresh layout for pages.
     * @param rlTitle Title layout.
     * @param state State layout.
     * @param tvDataCenter Data center text view.
     * @param tvLocation Location text view.
     * @param vBg Background view.
     */
    private FragmentTaskBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler,
            @NonNull PageRefreshLayout refresh,
            @NonNull RelativeLayout rlTitle,
            @NonNull StateLayout state,
            @NonNull TextView tvDataCenter,
            @NonNull TextView tvLocation,
            @NonNull View vBg) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rlTitle = rlTitle;
        this.state = state;
        this.tvDataCenter = tvDataCenter;
        this.tvLocation = tvLocation;
        this.vBg = vBg;
    }

    /**
     * Gets the root view.
     *
     * @return The root view as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view from a LayoutInflater.
     *
     * @param inflater Layout inflater.
     * @return The inflated FragmentTaskBinding.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated FragmentTaskBinding.
     */
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root is what gets bound. Adding to the
        // parent is done manually. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a FragmentTaskBinding.
     *
     * @param rootView Root view.
     * @return The FragmentTaskBinding initialized with UI elements.
     */
    @NonNull
    public static FragmentTaskBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the latest lookup, so the thrown message names the first missing
        // view.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // Snake-case IDs such as rl_title and tv_data_center map to camelCase fields. Renaming
            // an ID in the XML changes the R.id constant used here.
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.state;
            StateLayout state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_data_center;
            TextView tvDataCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvDataCenter == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.v_bg;
            // vBg is fetched as a plain View, so any widget type carrying this ID passes the
            // lookup.
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root must be a RelativeLayout.
            return new FragmentTaskBinding((RelativeLayout) rootView, recycler, refresh, rlTitle, state, tvDataCenter, tvLocation, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
