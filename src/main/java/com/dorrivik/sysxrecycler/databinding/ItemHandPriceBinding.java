/*
 * Gives typed, non-null access to the twelve views of the item_hand_price layout, including the
 * nested containers llWaste, llSubsidy and llOperate and the text views inside them. Both inflate
 * overloads end in bind. bind checks every required id in turn and stops at the first one missing,
 * so a single failure message names exactly one absent view. Once built, the object is an
 * immutable set of references.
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

/** Typed view references for item_hand_price. */
public final class ItemHandPriceBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout rather than a plain View, so callers can use
     * LinearLayout methods without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final LinearLayout llWaste;

    @NonNull
    public final TextView tvReferPrice;

    @NonNull
    public final LinearLayout llSubsidy;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final LinearLayout llOperate;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvDelete;

    /**
     * Arguments must follow the order used at the return in bind. Several neighbouring parameters
     * share the TextView type, so swapping two would compile and silently bind the wrong views.
     */
    private ItemHandPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull LinearLayout llWaste, @NonNull TextView tvReferPrice, @NonNull LinearLayout llSubsidy, @NonNull TextView tvSubsidy, @NonNull TextView tvUnitPrice, @NonNull TextView tvCount, @NonNull LinearLayout llOperate, @NonNull TextView tvModify, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.llWaste = llWaste;
        this.tvReferPrice = tvReferPrice;
        this.llSubsidy = llSubsidy;
        this.tvSubsidy = tvSubsidy;
        this.tvUnitPrice = tvUnitPrice;
        this.tvCount = tvCount;
        this.llOperate = llOperate;
        this.tvModify = tvModify;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHandPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the root detached and without parent layout params; the
        // caller adds it to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHandPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. The manual addView
        // below does the attaching, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hand_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHandPriceBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. When a lookup returns null, the break leaves id
        // pointing at that failed id for the error message below the block.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.ll_waste;
            LinearLayout llWaste = ViewBindings.findChildViewById(rootView, id);
            if (llWaste == null) {
                break missingId;
            }

            id = R.id.tv_refer_price;
            TextView tvReferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReferPrice == null) {
                break missingId;
            }

            // Nesting does not matter to the lookup. tv_subsidy is found wherever it sits under
            // the root, whether or not ll_subsidy encloses it.
            id = R.id.ll_subsidy;
            LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (llSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            // Example: if tv_unit_price is absent, the seven lookups before it succeed, id stays
            // at R.id.tv_unit_price, and tv_count through tv_delete are never examined.
            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.ll_operate;
            LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
            if (llOperate == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            TextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast fails with
            // ClassCastException if the root passed in is not a LinearLayout.
            return new ItemHandPriceBinding((LinearLayout) rootView, ivPic, tvName1, tvName2, llWaste, tvReferPrice, llSubsidy, tvSubsidy, tvUnitPrice, tvCount, llOperate, tvModify, tvDelete);
        }
        // Converts the failing int id into its resource name, so the NullPointerException says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

