/*
 * Holds typed references to the views of act_register_pay. inflate creates the tree, and bind
 * resolves nine views under the root by id, in field order from tvCountdown to tvCancel. It
 * returns an instance only if every one is found and otherwise throws with the name of the first
 * missing id. The LinearLayout root comes back from getRoot; the other fields are the TextView,
 * LinearLayout and ImageView children beneath it.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for act_register_pay. */
public final class ActRegisterPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id tv_countdown; underscores in an id become camel case in the field name,
     * while ids such as tvPrice keep their spelling.
     */
    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final ImageView imWechat;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final ImageView imAlipay;

    @NonNull
    public final LinearLayout llBalancePay;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvCancel;

    private ActRegisterPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountdown, @NonNull TextView tvPrice, @NonNull LinearLayout llWechat, @NonNull ImageView imWechat, @NonNull LinearLayout llAlipay, @NonNull ImageView imAlipay, @NonNull LinearLayout llBalancePay, @NonNull TextView tvPay, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvCountdown = tvCountdown;
        this.tvPrice = tvPrice;
        this.llWechat = llWechat;
        this.imWechat = imWechat;
        this.llAlipay = llAlipay;
        this.imAlipay = imAlipay;
        this.llBalancePay = llBalancePay;
        this.tvPay = tvPay;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRegisterPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRegisterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; parent, if
        // given, only lends layout params here. Attaching happens afterwards by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.act_register_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRegisterPayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, so breaking out leaves id at the view that was not
        // found; with llAlipay absent, the four views before it were found and the exception names
        // llAlipay's resource.
        missingId: {
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.llWechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.imWechat;
            ImageView imWechat = ViewBindings.findChildViewById(rootView, id);
            if (imWechat == null) {
                break missingId;
            }

            id = R.id.llAlipay;
            LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.imAlipay;
            ImageView imAlipay = ViewBindings.findChildViewById(rootView, id);
            if (imAlipay == null) {
                break missingId;
            }

            id = R.id.llBalancePay;
            LinearLayout llBalancePay = ViewBindings.findChildViewById(rootView, id);
            if (llBalancePay == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only once all nine lookups succeed; the cast fails unless the layout's root
            // is a LinearLayout.
            return new ActRegisterPayBinding((LinearLayout) rootView, tvCountdown, tvPrice, llWechat, imWechat, llAlipay, imAlipay, llBalancePay, tvPay, tvCancel);
        }
        // getResourceName turns the int id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

