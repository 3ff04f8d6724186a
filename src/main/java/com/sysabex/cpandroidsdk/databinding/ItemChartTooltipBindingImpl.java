/*
 * Concrete binding for the item_chart_tooltip layout: a static id-to-slot table locates the three
 * TextViews, and the root LinearLayout fills slot 0. With no variables or observed fields,
 * invalidateAll sets one dirty flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ItemChartTooltipBindingImpl extends ItemChartTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root, which the constructor stores as lytTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtWarning, 1);
        sViewsWithIds.put(R.id.txtItemChartText, 2);
        sViewsWithIds.put(R.id.txtItemChartValue, 3);
    }

    public ItemChartTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChartTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with the parent's parameters by position, so bindings[1], the
        // txtWarning view, becomes the last argument, txtWarning.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the root's mapping tag, links the root to this binding, then schedules the first
        // pass.
        this.lytTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions depend on data, so a pass only clears the flag and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
