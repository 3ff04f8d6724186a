/*
 * Copies a CommonItemDto's category into the link text and its title into the title text.
 * setCommonItemDto ORs dirty bit 0x1 into mDirtyFlags and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings then takes and clears the flags while holding the lock, and it
 * rewrites both texts when either bit is set. mDirtyFlags is shared by these methods and is always
 * accessed while synchronized on this.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSearchHelpBindingImpl extends ItemSearchHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: the divider goes to slot 3 and
        // the arrow to slot 4. Slots 0 to 2 (root, title, link) are found from the tags that the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.imageViewArrow, 4);
    }

    public ItemSearchHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, and the private constructor reads those slots by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tags that mapBindings used to find the bound views.
        this.layoutRoot.setTag(null);
        this.textViewLink.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both texts are set even if no item is ever assigned; in that
        // case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 marks the whole binding as stale. Since
                // executeBindings tests the mask 0x3, 0x2 & 0x3 is non-zero and both texts are
                // rebound.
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
        // Only variable id 13 is accepted, the same id that setCommonItemDto notifies with. Any
        // other id returns false without side effects.
        if (13 == variableId) {
            setCommonItemDto((com.ralvetro.data.model.search.CommonItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonItemDto(@Nullable com.ralvetro.data.model.search.CommonItemDto CommonItemDto) {
        // The field is written before the lock is taken, and executeBindings reads it only after
        // it has taken the flags.
        this.mCommonItemDto = CommonItemDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Reads and clears the flags in one step under the lock. A setter that runs during
            // binding therefore sets a fresh bit and triggers another pass, so its change is not
            // lost. For example, after a set the flags are 0x1, and 0x1 & 0x3 = 1 enters both
            // branches below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonItemDtoCategory = null;
        com.ralvetro.data.model.search.CommonItemDto commonItemDto = mCommonItemDto;
        java.lang.String commonItemDtoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both strings null, so both text views receive null text.
                if (commonItemDto != null) {
                    // read commonItemDto.category
                    commonItemDtoCategory = commonItemDto.getCategory();
                    // read commonItemDto.title
                    commonItemDtoTitle = commonItemDto.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLink, commonItemDtoCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, commonItemDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonItemDto
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
