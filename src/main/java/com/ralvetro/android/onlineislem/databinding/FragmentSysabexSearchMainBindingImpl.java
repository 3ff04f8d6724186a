/*
 * Finds the eleven id-bearing views of fragment_sysabex_search_main in one pass and keeps a dirty
 * flag for rebinds. The id table gives each view a slot from 1 to 11, and mapBindings fills a
 * twelve-element array with the root in slot 0. The constructor casts each slot into the parent's
 * fields, then tags the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only resets the flag.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentSysabexSearchMainBindingImpl extends FragmentSysabexSearchMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 with the root in slot 0, so the array size below must be 12.
        // Adding an id means adding a slot and raising that size.
        sViewsWithIds.put(R.id.textHistoryTitle, 1);
        sViewsWithIds.put(R.id.textHistoryClear, 2);
        sViewsWithIds.put(R.id.recyclerViewSearchHistory, 3);
        sViewsWithIds.put(R.id.dividerHistory, 4);
        sViewsWithIds.put(R.id.textFavsTitle, 5);
        sViewsWithIds.put(R.id.recyclerViewFavs, 6);
        sViewsWithIds.put(R.id.textSugggestionsTitle, 7);
        sViewsWithIds.put(R.id.recyclerViewSuggestions, 8);
        sViewsWithIds.put(R.id.groupHistory, 9);
        sViewsWithIds.put(R.id.groupFav, 10);
        sViewsWithIds.put(R.id.groupSuggestions, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSysabexSearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSysabexSearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // dividerHistory comes first but is slot 4, and groupFav, which is second, is slot 10. A
        // wrong slot here gives a ClassCastException, or a field that points at the wrong view of
        // the same type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
