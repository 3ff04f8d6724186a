/*
 * Binds customer_bubble by locating the customer text, the triangle view and the time text under a
 * LinearLayout root, with no variables or expressions. mapBindings fills a four-slot array, and
 * the private constructor hands slots 3, 1 and 2 to the parent as tvTime, txtCustomer and
 * viewTriange. invalidateAll then marks flag 0x1. executeBindings only clears the flags, so
 * hasPendingBindings is true from construction until the first pass.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class CustomerBubbleBindingImpl extends CustomerBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.txtCustomer, 1);
        sViewsWithIds.put(R.id.viewTriange, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CustomerBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 4 slots: the root plus three identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing depends on the flags here, so a pass simply marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CustomerBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order tvTime, txtCustomer, viewTriange, which is why slot
        // 3 comes first.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no declared variables, every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
