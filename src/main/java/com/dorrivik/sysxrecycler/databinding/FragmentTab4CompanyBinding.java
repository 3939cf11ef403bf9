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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * The Class FragmentTab4CompanyBinding provides access to the view for company tab UI.
 */
public final class FragmentTab4CompanyBinding implements ViewBinding {
    /**
     * Holds the NestedScrollView root of fragment_tab4_company. The root tag in that layout must
     * stay a NestedScrollView for bind's cast to succeed. All view fields are non-null once
     * constructed, since bind checks each one first.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The settings button.
     */
    @NonNull
    public final ImageView btnSet;

    /**
     * The logo image.
     */
    @NonNull
    public final ImageView imgLogo;

    /**
     * The layout for join information.
     */
    @NonNull
    public final LinearLayout llJoinInfo;

    /**
     * The top layout.
     */
    @NonNull
    public final RelativeLayout llTop;

    /**
     * The wallet layout.
     */
    @NonNull
    public final LinearLayout llWallet;

    /**
     * The recycler view.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The name text view.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Constructor for FragmentTab4CompanyBinding.
     *
     * @param rootView Root view.
     * @param btnSet Settings button.
     * @param imgLogo Logo image.
     * @param llJoinInfo Join information layout.
     * @param llTop Top layout.
     * @param llWallet Wallet layout.
     * @param recycler Recycler view.
     * @param tvName Name text view.
     */
    private FragmentTab4CompanyBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ImageView btnSet,
            @NonNull ImageView imgLogo,
            @NonNull LinearLayout llJoinInfo,
            @NonNull RelativeLayout llTop,
            @NonNull LinearLayout llWallet,
            @NonNull RecyclerView recycler,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnSet = btnSet;
        this.imgLogo = imgLogo;
        this.llJoinInfo = llJoinInfo;
        this.llTop = llTop;
        this.llWallet = llWallet;
        this.recycler = recycler;
        this.tvName = tvName;
    }

    /**
     * Gets the root view.
     *
     * @return The root view as NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates the view from a LayoutInflater.
     *
     * @param inflater Layout inflater.
     * @return The inflated FragmentTab4CompanyBinding.
     */
    @NonNull
    public static FragmentTab4CompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated FragmentTab4CompanyBinding.
     */
    @NonNull
    public static FragmentTab4CompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root itself is returned. The parent still
        // supplies layout params. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_tab4_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a FragmentTab4CompanyBinding.
     *
     * @param rootView Root view.
     * @return The FragmentTab4CompanyBinding initialized with UI elements.
     */
    @NonNull
    public static FragmentTab4CompanyBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the last requested ID, so the exception names the first view that was not
        // found. Checks stop at the first absence.
        missingId: {
            id = R.id.btnSet;
            ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.llJoinInfo;
            LinearLayout llJoinInfo = ViewBindings.findChildViewById(rootView, id);
            if (llJoinInfo == null) {
                break missingId;
            }

            id = R.id.llTop;
            // Declared as RelativeLayout here, unlike llTop in FragmentTab4Binding, which is a
            // ConstraintLayout. A mismatched tag causes ClassCastException on assignment.
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llWallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after all seven children are present. Argument order must
            // follow the constructor's parameter order.
            return new FragmentTab4CompanyBinding((NestedScrollView) rootView, btnSet, imgLogo, llJoinInfo, llTop, llWallet, recycler, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
