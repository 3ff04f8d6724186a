/*
 * Maps the recurring-payment list screen's views into the base class fields and forwards rebinds
 * and lifecycle to one included empty-state layout. Include tags and view ids become slots in a
 * 5-entry array filled by mapBindings. mDirtyFlags, guarded by synchronized(this), takes 0x1 when
 * the child reports a whole-object change and 0x2 on invalidateAll; executeBindings clears it and
 * runs the child's bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentRecurringlistBindingImpl extends FragmentPaymentRecurringlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root 0, header 1, empty-state include 2, description 3, list 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The empty-state include belongs to the root at slot 0 and is stored in slot 2 as a child
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_recurring_payment_empty_order"},
            new int[] {2},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_recurring_payment_empty_order});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is mapped as a plain view, and the constructor wraps it with
        // LayoutTopupSmallHeaderWithBackBinding.bind only when slot 1 is non-null.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_topup_header, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewHeaderDescription, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the 5-slot array that the private
     * constructor reads from.
     */
    public FragmentPaymentRecurringlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentRecurringlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the empty-state child; it is the
        // only localFieldId that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ralvetro.android.onlineislem.databinding.LayoutRecurringPaymentEmptyOrderBinding) bindings[2]
            , (bindings[1] != null) ? com.ralvetro.android.onlineislem.databinding.LayoutTopupSmallHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // The root ConstraintLayout has no public field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child sends its changes to onFieldChange slot 0.
        setContainedBinding(this.layoutEmptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x2 alone keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside this object's lock.
        layoutEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first; if they are clear, a pending child still counts.
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the child the same owner so its observers share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyView((com.ralvetro.android.onlineislem.databinding.LayoutRecurringPaymentEmptyOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.ralvetro.android.onlineislem.databinding.LayoutRecurringPaymentEmptyOrderBinding LayoutEmptyView, int fieldId) {
        // Only field id 0, the id for a whole-object change, sets 0x1 and is reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the child runs, so a change raised during its bindings sets a
        // fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings in the same pass.
        executeBindingsOn(layoutEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
