/*
 * Concrete binding for pop_quotation. A static table assigns each child id a slot, the public
 * constructor has ViewDataBinding map the inflated tree into an array by those slots, and the
 * private constructor hands the entries to the parent's fields. Because the layout has no
 * variables or expressions, the binding's state is one dirty flag. The constructor sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock the writers take.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxrecycler.R;

public class PopQuotationBindingImpl extends PopQuotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 reserve slot 0 for the root LinearLayout, giving the 9 entries requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_face, 4);
        sViewsWithIds.put(R.id.rb_unit_price, 5);
        sViewsWithIds.put(R.id.rb_total_price, 6);
        sViewsWithIds.put(R.id.edt_money, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public PopQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 9 entries, with the root at slot 0 and the eight
        // views above in their assigned slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not the slots. For example, edtMoney reads
        // slot 7 and rbTotalPrice reads slot 6 while rbUnitPrice reads slot 5, so swapping entries
        // would put the wrong button in a field. No fields are watched, hence 0.
        super(bindingComponent, root, 0
            , (com.elvora.widget.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The marker tag from inflation is cleared so that setRootTag can record this binding on
        // the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just clears the flag; no expressions exist, so the views show whatever the calling code
        // assigns.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
