/*
 * Binds the search-result fragment's layout, which has no variables of its own but contains one
 * included empty-result layout. The static tables tell mapBindings which of 12 slots each view
 * lands in, and that the view in slot 2 hosts an include whose binding goes to slot 4. The private
 * constructor passes those slots to the parent in the parent's parameter order. A two-bit dirty
 * word, guarded by the instance lock, records either a change reported by the included binding or
 * a full invalidate. executeBindings clears the word and runs the included binding's pending work.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentSysabexSearchResultBindingImpl extends FragmentSysabexSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here must equal the slot count given to mapBindings; setIncludes on index 2 says
        // the included layout sits inside the view at slot 2 and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_search_empty_result"},
            new int[] {4},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_search_empty_result});
        sViewsWithIds = new android.util.SparseIntArray();
        // The filter-and-sort view is mapped only as a plain view; the constructor wraps it with
        // LayoutFilterSortBinding.bind when present, so it is never registered as a contained
        // binding.
        sViewsWithIds.put(R.id.layoutFilterAndSort, 3);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.recyclerViewCategories, 7);
        sViewsWithIds.put(R.id.constraintLayoutTransactions, 8);
        sViewsWithIds.put(R.id.textView_transaction_title, 9);
        sViewsWithIds.put(R.id.recyclerViewTransaction, 10);
        sViewsWithIds.put(R.id.recyclerViewResult, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentSysabexSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[12] by slot; a slot whose view is
        // absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSysabexSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included empty-view binding that
        // onFieldChange handles; the casts follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvetro.android.onlineislem.databinding.LayoutSearchEmptyResultBinding) bindings[4]
            , (bindings[3] != null) ? com.ralvetro.android.onlineislem.databinding.LayoutFilterSortBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            );
        this.coordinatorLayoutRoot.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as field 0
        // and it is run from executeBindings.
        setContainedBinding(this.layoutEmptyView);
        this.layoutResult.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from that view again.
        setRootTag(root);
        // Runs last so the first binding pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only runs the child's own
        // pending work.
        layoutEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included one still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, the included empty-view binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyView((com.ralvetro.android.onlineislem.databinding.LayoutSearchEmptyResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.ralvetro.android.onlineislem.databinding.LayoutSearchEmptyResultBinding LayoutEmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and asks for a rebind; any other id returns false and
            // changes nothing.
            case 0: {
                synchronized(this) {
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
            // Nothing in this layout is set from variables, so clearing the flags and running the
            // child is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
