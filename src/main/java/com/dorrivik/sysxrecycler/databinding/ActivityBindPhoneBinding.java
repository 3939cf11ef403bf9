/*
 * Wraps the phone-binding layout, whose root is a NestedScrollView, and exposes six children found
 * by id. It also exposes the root itself through a public field. That field and the private root
 * returned by getRoot always hold the same object, because bind passes the same cast root view for
 * both. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.CleanEditText;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView_;

    @NonNull
    public final FakeTextView btnBind;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final CleanEditText etPhone;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Filled from the root view itself rather than from a child lookup, so it always equals
     * getRoot().
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FakeTextView tvAreaNo;

    @NonNull
    public final FakeTextView tvGetCode;

    /**
     * rootView and rootView1 receive the same object from bind; keeping them as separate
     * parameters matches the two fields.
     */
    private ActivityBindPhoneBinding(@NonNull NestedScrollView rootView, @NonNull FakeTextView btnBind,
            @NonNull EditText etCode, @NonNull CleanEditText etPhone, @NonNull ImageView imgLogo,
            @NonNull NestedScrollView rootView1, @NonNull FakeTextView tvAreaNo,
            @NonNull FakeTextView tvGetCode) {
        this.rootView_ = rootView;
        this.btnBind = btnBind;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.imgLogo = imgLogo;
        this.rootView = rootView1;
        this.tvAreaNo = tvAreaNo;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, so that bind
        // receives the NestedScrollView.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBind;
            FakeTextView btnBind = ViewBindings.findChildViewById(rootView, id);
            if (btnBind == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            CleanEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById does not match the
            // view it searches from. A root of another type throws ClassCastException here, before
            // tv_area_no is checked.
            NestedScrollView rootView1 = (NestedScrollView) rootView;

            id = R.id.tv_area_no;
            FakeTextView tvAreaNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaNo == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            FakeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The root is passed twice, once for getRoot and once as rootView1, so both fields
            // refer to one view.
            return new ActivityBindPhoneBinding((NestedScrollView) rootView, btnBind, etCode, etPhone,
                    imgLogo, rootView1, tvAreaNo, tvGetCode);
        }
        // Only reached through a break; id still holds the value of the failed lookup, which names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
