/*
 * Concrete binding for the search campaign item: it keeps a CommonItemDto and writes its image URL
 * to imageViewIcon, its title to textViewDescription and its category to textViewLink.
 * setCommonItemDto and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, and updates the views only if bit 0
 * or bit 1 was set. No observable fields are watched, so the views change only through those two
 * calls.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.CommonItemDto;
import com.sysabex.acquisition.core.databinding.BindingSetter;

public class ItemSearchCampaignBindingImpl extends ItemSearchCampaignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only constraintLayoutAll lacks a binding tag, so it gets slot 4; the four views whose
        // tags are cleared below fill slots 0 to 3.
        sViewsWithIds.put(R.id.constraintLayoutAll, 4);
    }

    public ItemSearchCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match mapBindings: 0 is the root card, 1 the icon, 2 the description, 3
        // the link and 4 the inner layout; a mismatch would cast the wrong view.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TTextView) bindings[2]
            , (TTextView) bindings[3]
            );
        this.cardViewRoot.setTag(null);
        this.imageViewIcon.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewLink.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first pass, so the views
        // are written even before an item is set.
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
        // 13 is the id for commonItemDto, the same one passed to notifyPropertyChanged; other ids
        // return false and change nothing, and a value of another type throws ClassCastException.
        if (13 == variableId) {
            setCommonItemDto((CommonItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonItemDto(@Nullable CommonItemDto CommonItemDto) {
        this.mCommonItemDto = CommonItemDto;
        synchronized(this) {
            // Only the flag update is locked; the field write above is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        // No observable fields are registered, so every change reports false and triggers no
        // rebind.
        case 0 :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives mid-pass sets a
        // fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrlCommonItemDto = null;
        String categoryCommonItemDto = null;
        String titleCommonItemDto = null;
        CommonItemDto commonItemDto = mCommonItemDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, so the views are bound with null.
                // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so this
                // branch runs even if no item was set.
                if (commonItemDto != null) {
                    // read commonItemDto.imageUrl
                    imageUrlCommonItemDto = commonItemDto.getImageUrl();
                    // read commonItemDto.category
                    categoryCommonItemDto = commonItemDto.getCategory();
                    // read commonItemDto.title
                    titleCommonItemDto = commonItemDto.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingSetter.setImageUrl(this.imageViewIcon, imageUrlCommonItemDto, null, null, 0);
            // The title goes to the description view and the category to the link view, unlike the
            // search-all item, which shows the title in textViewTitle and the category in
            // buttonLink.
            TextViewBindingAdapter.setText(this.textViewDescription, titleCommonItemDto);
            TextViewBindingAdapter.setText(this.textViewLink, categoryCommonItemDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonItemDto
        flag 1 (0x2L): null
    flag mapping end*/
}
