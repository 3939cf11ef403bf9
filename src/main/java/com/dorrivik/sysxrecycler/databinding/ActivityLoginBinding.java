/*
 * Inflates or wraps the activity_login layout and exposes its eleven required child views (two
 * EditTexts, seven TextViews, a nested LinearLayout and a CheckBox) as final fields, with the
 * LinearLayout root returned by getRoot. Every path to an instance goes through bind, which checks
 * the views in declaration order and stops with a NullPointerException at the first id absent from
 * the inflated tree.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout to match the cast in bind, so getRoot can return
     * LinearLayout instead of plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView loginWx;

    /**
     * Reached only from bind, so every field is non-null once constructed.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull LinearLayout llCode, @NonNull EditText etCode, @NonNull TextView tvGetCode, @NonNull TextView tvType, @NonNull TextView tvForgetPwd, @NonNull TextView btnLogin, @NonNull CheckBox cbAgree, @NonNull TextView tvAgreement, @NonNull TextView tvRegister, @NonNull TextView loginWx) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.llCode = llCode;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvType = tvType;
        this.tvForgetPwd = tvForgetPwd;
        this.btnLogin = btnLogin;
        this.cbAgree = cbAgree;
        this.tvAgreement = tvAgreement;
        this.tvRegister = tvRegister;
        this.loginWx = loginWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root has no parent
        // to build its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the add below is conditional, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was
        // missing; for example, with cbAgree absent, id is R.id.cbAgree and tvAgreement,
        // tvRegister and loginWx are never looked up.
        missingId: {
            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.llCode;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            // The id is spelled tv_agreement while the field is tvAgreement, and likewise
            // tv_register for tvRegister, so a text search for one spelling will not find the
            // other.
            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.loginWx;
            TextView loginWx = ViewBindings.findChildViewById(rootView, id);
            if (loginWx == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, etPhone, llCode, etCode, tvGetCode, tvType, tvForgetPwd, btnLogin, cbAgree, tvAgreement, tvRegister, loginWx);
        }
        // getResourceName yields the package:type/name form, so the exception text ends in
        // something like ":id/cbAgree" rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

