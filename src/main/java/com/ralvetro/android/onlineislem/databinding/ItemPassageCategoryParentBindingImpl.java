/*
 * Puts a PasajCategoryItemDTO's icon URL and title into iconImage and titleText of the
 * item_passage_category_parent layout. setItem and invalidateAll mark bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later swaps the bits out and updates the
 * views. The root view is held separately in mboundView0, while mainLayout is an inner
 * ConstraintLayout found by id. backImage and mainLayout are looked up only and receive no bound
 * values.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemPassageCategoryParentBindingImpl extends ItemPassageCategoryParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expressions, so they are found by id into slots 3 and 4
        // of the bindings array.
        sViewsWithIds.put(R.id.constraint_layout_main, 3);
        sViewsWithIds.put(R.id.image_view_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassageCategoryParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array: slot 0 is the root, 1 and 2 are the bound icon and title, and
        // 3 and 4 are the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPassageCategoryParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainLayout comes from slot 3, not slot 0, so it is an inner layout and not the root
        // returned by getRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        // The root view has a binding tag too but no public field, so it is kept privately and its
        // tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 1 set, so the views get values, null ones if no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every other bit, because a full refresh already includes
                // the item update.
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
        // Only this one variable id is accepted; any other leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setItem((com.ralvetro.data.model.general.PasajCategoryItemDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralvetro.data.model.general.PasajCategoryItemDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field under that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taking a snapshot and zeroing the field lets a setItem that arrives during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconUrl = null;
        com.ralvetro.data.model.general.PasajCategoryItemDTO item = mItem;
        java.lang.String itemTitle = null;

        // Either bit passes this test: 0x1 & 0x3 is 1 and 0x2 & 0x3 is 2, so an item change and a
        // full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null both locals remain null and the views are bound with null.
                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.iconImage, itemIconUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flags: bit 0 (0x1L) item changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
