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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * The Class FragmentWalletPersonBinding provides access to the view for person wallet UI.
 */
public final class FragmentWalletPersonBinding implements ViewBinding {
    /**
     * Holds the LinearLayout root of fragment_wallet_person. The root tag must stay a LinearLayout
     * for bind's cast. This is the largest binding here, with sixteen required children, and each
     * one is guaranteed non-null after bind returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constraint layout for expenses.
     */
    @NonNull
    public final ConstraintLayout cvExpenses;

    /**
     * The icon image view 1.
     */
    @NonNull
    public final ImageView iv1;

    /**
     * The icon image view 2.
     */
    @NonNull
    public final ImageView iv2;

    /**
     * The layout for balance.
     */
    @NonNull
    public final LinearLayout llBalance;

    /**
     * The layout for envelope.
     */
    @NonNull
    public final LinearLayout llEnvelope;

    /**
     * The layout for income.
     */
    @NonNull
    public final LinearLayout llIncome;

    /**
     * The layout for information.
     */
    @NonNull
    public final LinearLayout llInfo;

    /**
     * The text view for balance.
     */
    @NonNull
    public final TextView tvBalance;

    /**
     * The text view for envelope.
     */
    @NonNull
    public final TextView tvEnvelope;

    /**
     * The text view for expenses.
     */
    @NonNull
    public final TextView tvExpenses;

    /**
     * The text view for expenses 1.
     */
    @NonNull
    public final TextView tvExpenses1;

    /**
     * The text view for expenses 2.
     */
    @NonNull
    public final TextView tvExpenses2;

    /**
     * The text view for income.
     */
    @NonNull
    public final TextView tvIncome;

    /**
     * The text view for tips.
     */
    @NonNull
    public final TextView tvTips;

    /**
     * The text view for title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The line view.
     */
    @NonNull
    public final View vLine;

    /**
     * Constructor for FragmentWalletPersonBinding.
     *
     * @param rootView Root view.
     * @param cvExpenses Constraint layout for expenses.
     * @param iv1 Icon image view 1.
     * @param iv2 Icon image view 2.
     * @param llBalance Layout for balance.
     * @param llEnvelope Layout for envelope.
     * @param llIncome Layout for income.
     * @param llInfo Layout for information.
     * @param tvBalance Text view for balance.
     * @param tvEnvelope Text view for envelope.
     * @param tvExpenses Text view for expenses.
     * @param tvExpenses1 Text view for expenses 1.
     * @param tvExpenses2 Text view for expenses 2.
     * @param tvIncome Text view for income.
     * @param tvTips Text view for tips.
     * @param tvTitle Text view for title.
     * @param vLine Line view.
     */
    private FragmentWalletPersonBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cvExpenses,
            @NonNull ImageView iv1,
            @NonNull ImageView iv2,
            @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llEnvelope,
            @NonNull LinearLayout llIncome,
            @NonNull LinearLayout llInfo,
            @NonNull TextView tvBalance,
            @NonNull TextView tvEnvelope,
            @NonNull TextView tvExpenses,
            @NonNull TextView tvExpenses1,
            @NonNull TextView tvExpenses2,
            @NonNull TextView tvIncome,
            @NonNull TextView tvTips,
            @NonNull TextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.cvExpenses = cvExpenses;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.llBalance = llBalance;
        this.llEnvelope = llEnvelope;
        this.llIncome = llIncome;
        this.llInfo = llInfo;
        this.tvBalance = tvBalance;
        this.tvEnvelope = tvEnvelope;
        this.tvExpenses = tvExpenses;
        this.tvExpenses1 = tvExpenses1;
        this.tvExpenses2 = tvExpenses2;
        this.tvIncome = tvIncome;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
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
     * @return The inflated FragmentWalletPersonBinding.
     */
    @NonNull
    public static FragmentWalletPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view from a LayoutInflater and a parent.
     *
     * @param inflater Layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach to the parent.
     * @return The inflated FragmentWalletPersonBinding.
     */
    @NonNull
    public static FragmentWalletPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent.
        // Attaching is done by hand. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_wallet_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout into a FragmentWalletPersonBinding.
     *
     * @param rootView Root view.
     * @return The FragmentWalletPersonBinding initialized with UI elements.
     */
    @NonNull
    public static FragmentWalletPersonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup. A missing view breaks out immediately,
        // and the message names only that first missing view.
        missingId: {
            id = R.id.cv_expenses;
            // cv_expenses must be a ConstraintLayout in the XML, or assigning the lookup result
            // throws ClassCastException.
            ConstraintLayout cvExpenses = ViewBindings.findChildViewById(rootView, id);
            if (cvExpenses == null) {
                break missingId;
            }

            // Numeric suffixes in IDs such as iv_1 and tv_expenses_1 become iv1 and tvExpenses1 in
            // field names.
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_envelope;
            LinearLayout llEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (llEnvelope == null) {
                break missingId;
            }

            id = R.id.ll_income;
            LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
            if (llIncome == null) {
                break missingId;
            }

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

            id = R.id.tv_envelope;
            TextView tvEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvelope == null) {
                break missingId;
            }

            id = R.id.tv_expenses;
            TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenses == null) {
                break missingId;
            }

            id = R.id.tv_expenses_1;
            TextView tvExpenses1 = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenses1 == null) {
                break missingId;
            }

            id = R.id.tv_expenses_2;
            TextView tvExpenses2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenses2 == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // vLine is looked up as a plain View, so any widget type with this ID satisfies it.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Sixteen arguments with long same-typed runs, such as eight TextViews in a row. They
            // must follow the constructor's parameter order exactly, since a swap still compiles.
            return new FragmentWalletPersonBinding((LinearLayout) rootView, cvExpenses, iv1, iv2, llBalance, llEnvelope, llIncome, llInfo, tvBalance, tvEnvelope, tvExpenses, tvExpenses1, tvExpenses2, tvIncome, tvTips, tvTitle, vLine);
        }
        // Resolves the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
