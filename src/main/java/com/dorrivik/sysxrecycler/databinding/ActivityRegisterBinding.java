/*
 * Inflates or wraps the activity_register layout and exposes its nineteen required child views as
 * final fields, with the LinearLayout root returned by getRoot. The views span two ImageViews, two
 * EditTexts, nine TextViews, three LinearLayouts, a NestedScrollView, a RecyclerView and a
 * CheckBox. Both inflate overloads lead to bind, which looks the nineteen ids up in declaration
 * order and throws a NullPointerException naming the first missing one, so a binding either has
 * every field set or is never made.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for activity_register. */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Private, typed as LinearLayout to match the cast in bind, and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final NestedScrollView sl;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText edtVerifyCode;

    @NonNull
    public final TextView tvVerifyCode;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final TextView tvCategory;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSlideTips;

    /**
     * Private, with twenty parameters whose order must match the call at the end of bind; every
     * argument there has already been checked non-null.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivBack, @NonNull TextView tvCustomer, @NonNull NestedScrollView sl, @NonNull EditText edtPhone, @NonNull EditText edtVerifyCode, @NonNull TextView tvVerifyCode, @NonNull LinearLayout llLocation, @NonNull TextView tvLocation, @NonNull LinearLayout llArea, @NonNull TextView tvArea, @NonNull LinearLayout llCategory, @NonNull TextView tvCategory, @NonNull RecyclerView rvPic, @NonNull CheckBox cbAgree, @NonNull TextView tvAgreement, @NonNull TextView tvPolicy, @NonNull TextView tvRegister, @NonNull TextView tvSlideTips) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBack = ivBack;
        this.tvCustomer = tvCustomer;
        this.sl = sl;
        this.edtPhone = edtPhone;
        this.edtVerifyCode = edtVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
        this.llLocation = llLocation;
        this.tvLocation = tvLocation;
        this.llArea = llArea;
        this.tvArea = tvArea;
        this.llCategory = llCategory;
        this.tvCategory = tvCategory;
        this.rvPic = rvPic;
        this.cbAgree = cbAgree;
        this.tvAgreement = tvAgreement;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
        this.tvSlideTips = tvSlideTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout params are not built from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true so that inflate returns the
        // layout root for bind rather than parent; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a shared exit: any null lookup breaks out with id still holding
        // that view's id and skips every later lookup, so only the first of several missing views
        // is ever reported.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.sl;
            NestedScrollView sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.edt_verify_code;
            EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (edtVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_verify_code;
            TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.ll_category;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            // cbAgree is the one camelCase id among snake_case ids here, such as tv_agreement for
            // the field tvAgreement, so each id's spelling has to be matched exactly against the
            // layout.
            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_slide_tips;
            TextView tvSlideTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideTips == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityRegisterBinding((LinearLayout) rootView, ivBg, ivBack, tvCustomer, sl, edtPhone, edtVerifyCode, tvVerifyCode, llLocation, tvLocation, llArea, tvArea, llCategory, tvCategory, rvPic, cbAgree, tvAgreement, tvPolicy, tvRegister, tvSlideTips);
        }
        // Worked case: if every view through tv_category exists but rv_pic does not, id is
        // R.id.rv_pic and the message ends with its package:id/rv_pic resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

