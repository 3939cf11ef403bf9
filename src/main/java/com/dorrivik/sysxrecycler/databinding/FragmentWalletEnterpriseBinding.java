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

import com.dorrivik.sysxrecycler.R;

/**
 * The Class FragmentWalletEnterpriseBinding provides access to the view for wallet enterprise UI.
 */
public final class FragmentWalletEnterpriseBinding implements ViewBinding {
    /**
     * Holds the LinearLayout root of fragment_wallet_enterprise. The root tag must stay a
     * LinearLayout for bind's cast. All five view fields are non-null once built.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout for information.
     */
    @NonNull
    public final LinearLayout llInfo;

    /**
     * The balance text view.
     */
    @NonNull
    public final TextView tvBalance;

    /**
     * The detail text view.
     */
    @NonNull
    public final TextView tvDetail;

    /**
     * The tips text view.
     */
    @NonNull
    public final TextView tvTips;

    /**
     * The withdrawal text view.
     */
    @NonNull
    public final TextView tvWithdrawal;

    /**
     * Constructor for FragmentWalletEnterpriseBinding.
     *
     * @param rootView Root view.
     * @param llInfo Information layout.
     * @param tvBalance Balance text view.
     * @param tvDetail Detail text view.
     * @param tvTips Tips text view.
     * @param tvWithdrawal Withdrawal text view.
     */
    private FragmentWalletEnterpriseBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llInfo,
            @NonNull TextView tvBalance,
            @NonNull TextView tvDetail,
            @NonNull TextView tvTips,
            @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.tvBalance = tvBalance;
        this.tvDetail = tvDetail;
        this.tvTips = tvTips;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Gets the root view.
     *
     * @return The root view as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view from a LayoutInflater.
     *
     * @param inflater Layout inflater.
     * @return The inflated FragmentWalletEnterpriseBinding.
     */
    @NonNull
    public static FragmentWalletEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated FragmentWalletEnterpriseBinding.
     */
    @NonNull
    public static FragmentWalletEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. Attaching happens
        // afterwards only on request. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wallet_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a FragmentWalletEnterpriseBinding.
     *
     * @param rootView Root view.
     * @return The FragmentWalletEnterpriseBinding initialized with UI elements.
     */
    @NonNull
    public static FragmentWalletEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup's ID, so after a break it names the first missing view.
        missingId: {
            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // The root is cast only after all children are found. Four adjacent TextView arguments
            // mean a reordering compiles but binds the wrong views.
            return new FragmentWalletEnterpriseBinding((LinearLayout) rootView, llInfo, tvBalance, tvDetail, tvTips, tvWithdrawal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
