/*
 * Maps the item_task layout onto typed fields: a LinearLayout root, an inner LinearLayout, an
 * ImageView, nine TextViews and a LinearLayout container, twelve children in all. Creation runs
 * through bind, which looks up the children in a fixed order and throws on the first one not
 * found. The ids mix camelCase, such as tvName, with snake_case, such as tv_order_time. The
 * three-argument inflate can also attach the new root to a parent.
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

/** Typed view references for item_task. */
public final class ItemTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child with id item, distinct from the root view returned by getRoot.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderNo;

    /**
     * A separate TextView from tvOrderNo, with its own id tv_order_no_copy.
     */
    @NonNull
    public final TextView tvOrderNoCopy;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDoorTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvGoodsCount;

    /**
     * Bound as a LinearLayout from ll_operate_container; the binding only finds it and adds no
     * children to it.
     */
    @NonNull
    public final LinearLayout llOperateContainer;

    /**
     * Called only from bind once all twelve lookups are non-null, which is what the NonNull fields
     * rely on.
     */
    private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item, @NonNull ImageView img, @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoCopy, @NonNull TextView tvAddress, @NonNull TextView tvDoorTime, @NonNull TextView tvRemark, @NonNull TextView tvGoodsCount, @NonNull LinearLayout llOperateContainer) {
        this.rootView = rootView;
        this.item = item;
        this.img = img;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoCopy = tvOrderNoCopy;
        this.tvAddress = tvAddress;
        this.tvDoorTime = tvDoorTime;
        this.tvRemark = tvRemark;
        this.tvGoodsCount = tvGoodsCount;
        this.llOperateContainer = llOperateContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the item root instead of parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        int id;
        // Some field names map to ids with the case converted, so tvOrderTime is found under
        // R.id.tv_order_time while tvName uses R.id.tvName. A null from any lookup breaks out with
        // id still set to it, so a layout missing both tv_address and tv_remark reports only
        // tv_address.
        missingId: {
            id = R.id.item;
            LinearLayout item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_no_copy;
            TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoCopy == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_door_time;
            TextView tvDoorTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorTime == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.ll_operate_container;
            LinearLayout llOperateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOperateContainer == null) {
                break missingId;
            }

            // All twelve children are present by here; the cast requires the root view itself to
            // be a LinearLayout.
            return new ItemTaskBinding((LinearLayout) rootView, item, img, tvName, tvState, tvOrderTime, tvOrderNo, tvOrderNoCopy, tvAddress, tvDoorTime, tvRemark, tvGoodsCount, llOperateContainer);
        }
        // The exception text ends with the resource name for the id kept at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

