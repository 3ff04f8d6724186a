/*
 * Copies FavoriteItem.getTitle() into textViewBasicSearchDesc. setItem and invalidateAll each set
 * a flag bit and request a rebind. executeBindings then takes the flags under the lock and, when
 * either bit is set, writes the title, or null when no item is present. imgClose is only located
 * and stored, never bound.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.turkcellsearch.FavoriteItem;

public class ItemSearchFavoriteBindingImpl extends ItemSearchFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img_close is found by id, in slot 2. Slots 0 and 1 hold the root and the
        // description view, which gives an array of 3.
        sViewsWithIds.put(R.id.img_close, 2);
    }

    public ItemSearchFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Clears the tags of the two views located without an id entry, the root and the
        // description view.
        this.layoutRoot.setTag(null);
        this.textViewBasicSearchDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and replaces the all-ones starting value. The
                // constructor's call makes the first pass write the title, or null if setItem was
                // never called.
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
        // 63 must equal the id notified in setItem. Other ids return false, which tells the caller
        // the variable was not applied.
        if (63 == variableId) {
            setItem((FavoriteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FavoriteItem Item) {
        // The item is assigned before the flag is set, so the next executeBindings reads it.
        // Passing null clears the text on that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the title read consistent if setItem runs during this pass.
        com.ralvetro.data.model.turkcellsearch.FavoriteItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Both 0x1 and 0x2 fall inside the 0x3 mask, so a new item or a full refresh rewrites the
        // text. When the flags are zero, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBasicSearchDesc, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
