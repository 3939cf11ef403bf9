package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.utils.RatingBar;
import com.dorrivik.sysxrecycler.R;

/**
 * The Class FragmentTab4Binding provides access to the view for displaying the tab4 UI.
 */
public final class FragmentTab4Binding implements ViewBinding {
    /**
     * Holds the layout root. bind only succeeds when fragment_tab4 has a NestedScrollView as its
     * root, so changing that root tag means changing this type too. Every public view field below
     * is guaranteed non-null, because bind throws before construction if any one of them is
     * absent.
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
     * The layout for tips.
     */
    @NonNull
    public final LinearLayout llTips;

    /**
     * The top layout.
     */
    @NonNull
    public final ConstraintLayout llTop;

    /**
     * The wallet layout.
     */
    @NonNull
    public final LinearLayout llWallet;

    /**
     * The rating bar.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * The recycler view.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The day text view.
     */
    @NonNull
    public final TextView tvDay;

    /**
     * The money text view.
     */
    @NonNull
    public final TextView tvMoney;

    /**
     * The name text view.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The enterprise text view.
     */
    @NonNull
    public final TextView tvQiye;

    /**
     * The start day text view.
     */
    @NonNull
    public final TextView tvStartDay;

    /**
     * Constructor for FragmentTab4Binding.
     *
     * @param rootView Root view.
     * @param btnSet Settings button.
     * @param imgLogo Logo image.
     * @param llJoinInfo Join information layout.
     * @param llTips Tips layout.
     * @param llTop Top layout.
     * @param llWallet Wallet layout.
     * @param ratingBar Rating bar.
     * @param recycler Recycler view.
     * @param tvDay Day text view.
     * @param tvMoney Money text view.
     * @param tvName Name text view.
     * @param tvQiye Enterprise text view.
     * @param tvStartDay Start day text view.
     */
    private FragmentTab4Binding(
            @NonNull NestedScrollView rootView,
            @NonNull ImageView btnSet,
            @NonNull ImageView imgLogo,
            @NonNull LinearLayout llJoinInfo,
            @NonNull LinearLayout llTips,
            @NonNull ConstraintLayout llTop,
            @NonNull LinearLayout llWallet,
            @NonNull RatingBar ratingBar,
            @NonNull RecyclerView recycler,
            @NonNull TextView tvDay,
            @NonNull TextView tvMoney,
            @NonNull TextView tvName,
            @NonNull TextView tvQiye,
            @NonNull TextView tvStartDay) {
        this.rootView = rootView;
        this.btnSet = btnSet;
        this.imgLogo = imgLogo;
        this.llJoinInfo = llJoinInfo;
        this.llTips = llTips;
        this.llTop = llTop;
        this.llWallet = llWallet;
        this.ratingBar = ratingBar;
        this.recycler = recycler;
        this.tvDay = tvDay;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvQiye = tvQiye;
        this.tvStartDay = tvStartDay;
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
     * @return The inflated FragmentTab4Binding.
     */
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to be resolved against
        // and are dropped. Use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated FragmentTab4Binding.
     */
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root and not
        // the parent. Attaching, when requested, is done by hand afterwards. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a FragmentTab4Binding.
     *
     * @param rootView Root view.
     * @return The FragmentTab4Binding initialized with UI elements.
     */
    @NonNull
    public static FragmentTab4Binding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. After a break it therefore names the
        // first missing view. Lookups run in the order below and stop at the first absence, so
        // only one missing view is ever reported per call.
        int id;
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

            id = R.id.llTips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            id = R.id.llTop;
            // Declared as ConstraintLayout here, while the company layout's llTop is a
            // RelativeLayout. The tag in fragment_tab4 must match, or assigning the lookup result
            // throws ClassCastException.
            ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llWallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // This is the com.elvora.utils RatingBar, not android.widget.RatingBar, so the
            // layout must declare that custom class.
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQiye;
            TextView tvQiye = ViewBindings.findChildViewById(rootView, id);
            if (tvQiye == null) {
                break missingId;
            }

            id = R.id.tvStartDay;
            TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDay == null) {
                break missingId;
            }

            // The root cast runs only after every child has been found, so a missing child is
            // reported before a wrong root type. Several adjacent arguments share a type, so
            // reordering them still compiles but binds the wrong views.
            return new FragmentTab4Binding((NestedScrollView) rootView, btnSet, imgLogo, llJoinInfo, llTips, llTop, llWallet, ratingBar, recycler, tvDay, tvMoney, tvName, tvQiye, tvStartDay);
        }
        // Turns the numeric ID into its full resource name, so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
