/*
 * Copies a SearchBasicItem's title into the description text. setItem ORs dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears mDirtyFlags
 * under the lock and writes the text when either bit is set. Every access to the flags
 * synchronizes on this.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close image has an id-only slot (slot 2). The root (slot 0) and the description
        // (slot 1) are found from tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.img_close, 2);
    }

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.textViewBasicSearchDesc.setTag(null);
        setRootTag(root);
        // The first pass binds a null title when no item has been assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 63 is accepted; any other id returns false and nothing changes.
        if (63 == variableId) {
            setItem((com.sysabex.local.pref.model.SearchBasicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter does not override anything, because the base class declares no item setter.
     * Callers holding only the base type reach it through setVariable(63, item).
     */
    public void setItem(@Nullable com.sysabex.local.pref.model.SearchBasicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so a concurrent setItem marks a new pass
            // instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.local.pref.model.SearchBasicItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemTitle null, so the description text is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBasicSearchDesc, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
