/*
 * Binds a QuickTransactionItemDto to the bottom-sheet row by passing its icon URL to iconImage.
 * setItem and invalidateAll each raise a bit in mDirtyFlags and ask for a rebind; the later
 * executeBindings pass snapshots and clears those bits under the instance lock, then updates the
 * image if either bit was set. Only iconImage takes a value from the item; nameText is handed to
 * the base class but no expression here writes to it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;


public class ItemNonloginBottomsheetItemBindingImpl extends ItemNonloginBottomsheetItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textViewTransactionName is located by id, into slot 2 of the three-slot array
        // mapBindings builds; slot 0, the root, and slot 1, the icon, are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTransactionName, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ItemNonloginBottomsheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNonloginBottomsheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // The icon's binding tag is no longer needed once mapped, so it is cleared; the root's tag
        // is likewise cleared and then set by setRootTag so the binding can be found from the root
        // view.
        this.iconImage.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass covers
        // every expression even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; assigning rather than or-ing drops a pending 0x1
                // bit, which is harmless because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; the
        // value is discarded.
        if (73 == variableId) {
            setItem((com.ralvetro.data.model.nonlogin.QuickTransactionItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralvetro.data.model.nonlogin.QuickTransactionItemDto Item) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under 73, the same id setVariable routes to setItem.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked; a change inside the item has no
        // effect until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setItem arriving during the pass raises a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.nonlogin.QuickTransactionItemDto item = mItem;
        java.lang.String itemIconImageURL = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is
        // read; a null item leaves it null and null is still passed to the image setter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.iconImageURL
                    itemIconImageURL = item.getIconImageURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.iconImage, itemIconImageURL, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
