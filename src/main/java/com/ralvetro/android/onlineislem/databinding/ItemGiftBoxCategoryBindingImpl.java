/*
 * Copies a LoyaltyCorpBenefitCategoryDto's title, icon URL and background URL into a text view and
 * two image views. setCategoryDto sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock and refreshes all three views when either
 * bit is present.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGiftBoxCategoryBindingImpl extends ItemGiftBoxCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view in this layout is reached through its binding tag, so
        // mapBindings needs no ID table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemGiftBoxCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card, 1 the background image, 2 the icon and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.cardViewCategory.setTag(null);
        this.imageViewCategory.setTag(null);
        // This view has no public field in the parent class, so it is kept here to receive the
        // background image URL.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewCategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone still satisfies the 0x3 check, so the first
                // pass fills every view.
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
        // Only ID 10 is accepted; any other ID returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setCategoryDto((com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDto(@Nullable com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto CategoryDto) {
        this.mCategoryDto = CategoryDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto categoryDto = mCategoryDto;
        java.lang.String categoryDtoTitle = null;
        java.lang.String categoryDtoIconUrl = null;
        java.lang.String categoryDtoBackgroundImageUrl = null;

        // With a null category all three values stay null, so the text and both images are given
        // null instead of keeping the previous values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (categoryDto != null) {
                    // read categoryDto.title
                    categoryDtoTitle = categoryDto.getTitle();
                    // read categoryDto.iconUrl
                    categoryDtoIconUrl = categoryDto.getIconUrl();
                    // read categoryDto.backgroundImageUrl
                    categoryDtoBackgroundImageUrl = categoryDto.getBackgroundImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and background go through the same BindingSetter.setImageUrl call, differing
            // only in target view and URL.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewCategory, categoryDtoIconUrl, null, null, 0);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.mboundView1, categoryDtoBackgroundImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategoryTitle, categoryDtoTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
