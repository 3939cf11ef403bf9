/*
 * Gives typed access to the item_quotation layout: a LinearLayout root holding an ImageView, two
 * TextViews and an EditText, each found by id. Callers either inflate the layout, optionally
 * adding it to a parent, or hand bind a view already inflated from it. Both routes share the same
 * lookup and failure handling.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for item_quotation. */
public final class ItemQuotationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as EditText, so the view with id edt_content must be an EditText or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText edtContent;

    @NonNull
    public final TextView tvUnit;

    private ItemQuotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvName, @NonNull EditText edtContent, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.edtContent = edtContent;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller adds the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuotationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so whichever lookup comes back null leaves its own id behind
        // for the error message after the block.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.edt_content;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemQuotationBinding((LinearLayout) rootView, ivPic, tvName, edtContent, tvUnit);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

