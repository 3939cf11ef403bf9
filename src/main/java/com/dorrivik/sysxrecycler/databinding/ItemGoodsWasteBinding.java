/*
 * Holds non-null references to the views of the item_goods_waste layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout, which passes the new root on to
 * bind, or gives an already-inflated root straight to bind. bind looks up seven child ids in a
 * fixed order. It then either builds the object or throws, naming the first id it could not find.
 * A built instance only holds these references and keeps no other state.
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

/** Typed view references for item_goods_waste. */
public final class ItemGoodsWasteBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. The cast in bind means it is always a
     * LinearLayout.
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
    public final TextView tvCount;

    @NonNull
    public final LinearLayout llWaste;

    @NonNull
    public final TextView tvReferPrice;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ItemGoodsWasteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvCount, @NonNull LinearLayout llWaste, @NonNull TextView tvReferPrice, @NonNull TextView tvSubsidy) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvCount = tvCount;
        this.llWaste = llWaste;
        this.tvReferPrice = tvReferPrice;
        this.tvSubsidy = tvSubsidy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsWasteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns
        // the parent rather than the layout's root, and bind would then search the wrong view.
        // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_goods_waste, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsWasteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed. A successful pass returns from inside the block, so the throw after it runs only
        // on a miss.
        missingId: {
            id = R.id.iv_pic;
            // findChildViewById returns null when no view under the root has the id. A view of
            // another class would fail the implicit cast on this assignment instead.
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

            // Example: if only tv_count is absent, the three earlier lookups succeed, id is left
            // as R.id.tv_count, and the message names tv_count. ll_waste and the later ids are
            // never checked.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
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

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, so bind
            // expects the root of this layout.
            return new ItemGoodsWasteBinding((LinearLayout) rootView, ivPic, tvName1, tvName2, tvCount, llWaste, tvReferPrice, tvSubsidy);
        }
        // The local String reuses the label's name, which Java allows because labels have their
        // own namespace. getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

