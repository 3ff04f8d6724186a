/*
 * Concrete bill card binding: it maps the inflated views by id into six slots, casts them into the
 * superclass, and keeps one dirty flag that executeBindings clears without touching any view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWidgetTableItemBindingImpl extends LayoutWidgetTableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5, and slot 0 is the root card; for example, btnDetail maps to 5 and
        // bindings[5] is cast to AsgardCustomDetailButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvWidgetBillTitle, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvWidgetBillPrice, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvWidgetBillDescription, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.rwBillWidgetDetailList, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.btnDetail, 5);
    }

    public LayoutWidgetTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes widgetBillCard, so the layout's root must be a MaterialCardView for
        // this cast to succeed.
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.widgetBillCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1, down from the all-ones value it starts with, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings runs and zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, because there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
