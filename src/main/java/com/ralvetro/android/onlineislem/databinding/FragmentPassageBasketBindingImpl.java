package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvetro.android.onlineislem.R;

/**
 * Generated implementation with one included loading layout; invalidation, pending checks,
 * lifecycle and execution are all forwarded to that child binding.
 */
public class FragmentPassageBasketBindingImpl extends FragmentPassageBasketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the included loading layout at 1, and the web view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root, index 0, and receives slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_card_content_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webviewPassageBasket, 2);
    }
    // views
    @Nullable
    private final LayoutCardContentLoadingBinding mboundView1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPassageBasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPassageBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.android.onlineislem.customview.NestedWebView) bindings[2]
            );
        this.mboundView1 = (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[1];
        // Registers the include so it is executed and invalidated as part of this binding.
        setContainedBinding(this.mboundView1);
            
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, otherwise its content would stay stale after
        // invalidateAll.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child still has bindings to run, even when this binding is
        // clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData in the loading layout follows this
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after clearing this binding's flags.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
