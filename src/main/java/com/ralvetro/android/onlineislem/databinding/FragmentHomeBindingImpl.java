/*
 * Concrete home binding that maps the inflated view tree into an array, registers the included
 * loading card as a child binding and keeps a dirty-flag word of pending work. Bit 0 is set when
 * the included binding reports a change, and bit 1 marks a full invalidation. executeBindings
 * clears both bits and delegates to the child, since this class binds no variables or expressions
 * of its own. invalidateAll and setLifecycleOwner are forwarded to the child so the two stay in
 * step.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included card and 2 card_compose, matching the count
        // of 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares one include under root index 0, stored at slot 1 and built from
        // layout_card_content_loading; the three arrays must line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_card_content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts card_compose in slot 2, which the constructor casts to ComposeView.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.card_compose, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the included binding, which becomes localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[1]
            );
        // Registers the included binding so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutCardContentLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried for view mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with bit 1 alone; the child is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutCardContentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, whatever the child reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work in the included card still counts.
        if (layoutCardContentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardContentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding LayoutCardContentLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 records that the included card changed; returning true reports the
                        // change as handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so changes that arrive during the child pass set fresh
            // bits.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCardContentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCardContentLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
