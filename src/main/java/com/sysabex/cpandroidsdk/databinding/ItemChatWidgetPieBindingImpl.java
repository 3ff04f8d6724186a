/*
 * Concrete binding for item_chat_widget_pie. Its constructor finds the layout's views through a
 * static table that maps view ids to array slots and passes them to the abstract parent. A
 * dirty-flag word, read and written under a lock on this object, tracks whether a rebind is
 * pending. The layout has no variables, so a rebind only clears that flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatWidgetPieBindingImpl extends ItemChatWidgetPieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and the array built below has 8
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPackageName, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPackageText, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPackageAmount, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.pieChart, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.lytDescriptionText, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtRenevalDate, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtRenevalRemainingDate, 7);
    }

    public ItemChatWidgetPieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[8] by walking the view tree from root. sIncludes is null
        // because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatWidgetPieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent constructor's parameter order, not in slot order. For example,
        // bindings[1] (txtPackageName) is the fifth argument, while bindings[3] (txtPackageAmount)
        // is the fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sysabex.cpandroidsdk.utils.customviews.piechart.NonTooltipPieChart) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the root tag mapBindings used to recognise the layout, then attaches this binding
        // to the root so bind can find it again.
        this.lyt1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to a single bit; the field starts with all bits set, so the
                // binding is pending even before this runs.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind writes no views and only clears the flags, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
