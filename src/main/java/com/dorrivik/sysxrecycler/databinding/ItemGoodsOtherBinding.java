/*
 * Binds the two text views of the item_goods_other layout, tvSign and tvName, under a LinearLayout
 * root. Both inflate overloads inflate the layout and optionally attach it before calling bind.
 * bind resolves the views or throws a NullPointerException naming the first resource that is
 * absent.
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

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_goods_other. */
public final class ItemGoodsOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.tv_sign; the field name differs from the resource id, so search the layout
     * for tv_sign.
     */
    @NonNull
    public final TextView tvSign;

    /**
     * Looked up by R.id.tv_name.
     */
    @NonNull
    public final TextView tvName;

    private ItemGoodsOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSign, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvSign = tvSign;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsOtherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These lookups use the underscore id names, so each R.id constant must match the id
            // name declared in the layout.
            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGoodsOtherBinding((LinearLayout) rootView, tvSign, tvName);
        }
        // For a missing tv_name, id is R.id.tv_name and the message carries that full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

