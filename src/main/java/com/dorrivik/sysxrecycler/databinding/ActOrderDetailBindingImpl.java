/*
 * Concrete binding for act_order_detail that declares no variables and observes no fields, so its
 * binding cycle consists only of clearing a dirty flag. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * superclass fields; slot 0 is the root LinearLayout. Construction ends with invalidateAll, which
 * marks the binding dirty and requests a rebind, and executeBindings later sets the flag back to
 * zero. mDirtyFlags is always read and written inside synchronized(this).
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxrecycler.R;

public class ActOrderDetailBindingImpl extends ActOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 40 index the array built by mapBindings; for example, R.id.iv_back
        // maps to 2, so bindings[2] becomes ivBack in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_customer_service, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.ll_recycler, 8);
        sViewsWithIds.put(R.id.tv_weight, 9);
        sViewsWithIds.put(R.id.ll_quotation_price, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.ll_deal_price, 12);
        sViewsWithIds.put(R.id.tv_pic, 13);
        sViewsWithIds.put(R.id.rv_pic, 14);
        sViewsWithIds.put(R.id.tv_expand, 15);
        sViewsWithIds.put(R.id.ll_order_info, 16);
        sViewsWithIds.put(R.id.tv_order_no, 17);
        sViewsWithIds.put(R.id.tv_create_time, 18);
        sViewsWithIds.put(R.id.tv_update_time, 19);
        sViewsWithIds.put(R.id.tv_goods_title, 20);
        sViewsWithIds.put(R.id.rv_goods, 21);
        sViewsWithIds.put(R.id.ll_vehicles, 22);
        sViewsWithIds.put(R.id.iv_brand, 23);
        sViewsWithIds.put(R.id.tv_brand_sign, 24);
        sViewsWithIds.put(R.id.edt_brand, 25);
        sViewsWithIds.put(R.id.cl_year, 26);
        sViewsWithIds.put(R.id.iv_year, 27);
        sViewsWithIds.put(R.id.tv_year_sign, 28);
        sViewsWithIds.put(R.id.tv_year, 29);
        sViewsWithIds.put(R.id.v_year_line, 30);
        sViewsWithIds.put(R.id.iv_vehicle_front, 31);
        sViewsWithIds.put(R.id.iv_vehicle_back, 32);
        sViewsWithIds.put(R.id.iv_certificate, 33);
        sViewsWithIds.put(R.id.iv_idcard_front, 34);
        sViewsWithIds.put(R.id.iv_idcard_back, 35);
        sViewsWithIds.put(R.id.iv_car_image, 36);
        sViewsWithIds.put(R.id.iv_car_video, 37);
        sViewsWithIds.put(R.id.iv_play, 38);
        sViewsWithIds.put(R.id.ll_tips, 39);
        sViewsWithIds.put(R.id.ll_operate_container, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 array slots: slot 0 for the root plus the 40 id'd views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. The casts must follow
        // the superclass constructor's parameter order, e.g. bindings[26] (cl_year) comes first
        // because clYear is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.elvora.widget.ClearEditText) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
        );
        // Slot 0 is the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Forces an initial binding pass for every new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind requested by invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
