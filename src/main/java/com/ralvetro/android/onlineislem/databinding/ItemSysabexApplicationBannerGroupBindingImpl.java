/*
 * Concrete binding for the banner-group layout. It maps a three-slot view tree and stores a
 * CardListGroupDTO but binds nothing from it. Setting the group only stores the reference, without
 * marking anything dirty or requesting a rebind. executeBindings only clears the dirty flags. As a
 * result, no view in this layout is written here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemSysabexApplicationBannerGroupBindingImpl extends ItemSysabexApplicationBannerGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root takes slot 0, and the title and list are found
        // by id in slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewTitle, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSysabexApplicationBannerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSysabexApplicationBannerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root view's tag is cleared, because it is the only view marked for binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2 and schedules a pass, and that pass does nothing
                // more than reset the flags.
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
        // Id 7 is the only variable id this layout accepts, and it is the group. Any other id
        // returns false.
        if (7 == variableId) {
            setCardListGroupDTO((com.ralvetro.data.model.creditcard.CardListGroupDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardListGroupDTO(@Nullable com.ralvetro.data.model.creditcard.CardListGroupDTO CardListGroupDTO) {
        // Only stores the group. No dirty bit is set, no observer is notified and no rebind is
        // requested, so hasPendingBindings is unaffected by this call.
        this.mCardListGroupDTO = CardListGroupDTO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false after a pass, even though
            // no view was written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardListGroupDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
