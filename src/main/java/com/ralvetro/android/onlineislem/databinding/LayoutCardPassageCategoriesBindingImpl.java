/*
 * Implements the category card binding: on each rebind it copies the DTO's icon URL into the image
 * view and its title into the name text. Changes flow one way, from setBestSellerCategoryDto or
 * invalidateAll setting bits in mDirtyFlags, through requestRebind, to executeBindings.
 * executeBindings takes a snapshot of the bits and clears them under the instance lock.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCardPassageCategoriesBindingImpl extends LayoutCardPassageCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the constraint layout and the three guidelines are looked up by id; slots 0 to 2
        // hold the card, icon and name views that the constructor casts and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constLayoutRoot, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 6);
    }

    public LayoutCardPassageCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, the highest being guidelineTop at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCardPassageCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Untags the three bound views and then tags the root, which leaves the root as the place
        // to find this binding from its view.
        this.cardView.setTag(null);
        this.imageViewCategoryIcon.setTag(null);
        this.textViewCategoryName.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the icon and name are set, to null if no DTO has been
        // supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending DTO bit, but the 0x3 mask in executeBindings
                // treats either bit alike.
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
        // 5 is the id for bestSellerCategoryDto and matches the notifyPropertyChanged call in the
        // setter; other ids return false so the caller can tell the variable was not taken.
        if (5 == variableId) {
            setBestSellerCategoryDto((com.ralvetro.data.model.card.BestSellerCategoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the DTO, marks bit 0 dirty, notifies listeners for id 5 and requests a rebind; the
     * views change only when executeBindings runs.
     */
    public void setBestSellerCategoryDto(@Nullable com.ralvetro.data.model.card.BestSellerCategoryDto BestSellerCategoryDto) {
        this.mBestSellerCategoryDto = BestSellerCategoryDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Clearing the flags inside the lock means a setter call made during this pass
            // schedules another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.BestSellerCategoryDto bestSellerCategoryDto = mBestSellerCategoryDto;
        java.lang.String bestSellerCategoryDtoTitle = null;
        java.lang.String bestSellerCategoryDtoIcon = null;

        // Both reads happen only when bit 0 or bit 1 is set; after a setter call the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the icon and title are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bestSellerCategoryDto != null) {
                    // read bestSellerCategoryDto.title
                    bestSellerCategoryDtoTitle = bestSellerCategoryDto.getTitle();
                    // read bestSellerCategoryDto.icon
                    bestSellerCategoryDtoIcon = bestSellerCategoryDto.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL and title are pushed in the same pass, so a null DTO passes null to
            // both setters.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewCategoryIcon, bestSellerCategoryDtoIcon, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategoryName, bestSellerCategoryDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bestSellerCategoryDto
        flag 1 (0x2L): null
    flag mapping end*/
}
