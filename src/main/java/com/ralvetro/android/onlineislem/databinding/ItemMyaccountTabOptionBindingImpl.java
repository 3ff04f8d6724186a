/*
 * Concrete binding that copies the item's title into titleView and hides that view when the title
 * is null. Each change is recorded as a bit in mDirtyFlags: setItem sets 0x1 and invalidateAll
 * sets 0x2, and both then ask for a rebind. executeBindings reads and clears the bits under the
 * lock and applies text and visibility only when one of those two bits was set. The icon is
 * captured but never bound here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class ItemMyaccountTabOptionBindingImpl extends ItemMyaccountTabOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon's id to slot 2 of the bindings array, matching the cast of bindings[2] to
        // the image view below.
        sViewsWithIds.put(R.id.image_view_icon, 2);
    }

    public ItemMyaccountTabOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, whose slots 0, 1 and 2 are read as the root
        // card, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyaccountTabOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Tags are cleared once the views are captured, so they no longer carry binding markers.
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only 0x2, replacing the all-ones initial value. The first executeBindings then sees
        // 0x2 & 0x3 != 0 with a null item, sets empty text and marks the title GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are dropped, because 0x2 alone forces every
                // binding to run.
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
        // Only the same id that setItem reports is accepted; any other id returns false without
        // changing state.
        if (56 == variableId) {
            setItem((com.ralvetro.data.model.general.PasajMyAccountItemDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ralvetro.data.model.general.PasajMyAccountItemDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // The flags are copied and cleared together, so a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemTitleNull = false;
        com.ralvetro.data.model.general.PasajMyAccountItemDTO item = mItem;

        // 0x3 covers both item-changed and invalidate-all, so either one triggers a reread of the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.title == null
                itemTitleNull = (itemTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNull) {
                        // Bits 0x4 and 0x8 only record which visibility branch was taken; nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // For example, an item whose title is "Orders" gives that text and VISIBLE, while a
            // null item or a null title gives GONE.
            this.titleView.setVisibility(((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L), flag 3 (0x8L): item.title == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
