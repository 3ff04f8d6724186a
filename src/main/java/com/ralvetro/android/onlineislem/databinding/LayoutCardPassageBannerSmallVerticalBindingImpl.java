/*
 * Implements the banner card binding: it finds its views once, then on each rebind copies the
 * DTO's image URL into an image view and its title into a text view. Setting the DTO or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them under the instance lock, and touches the views only when a
 * relevant bit is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCardPassageBannerSmallVerticalBindingImpl extends LayoutCardPassageBannerSmallVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 to 2 are not keyed
        // here and hold the root card, image and title views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutRoot, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewPosition, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewPosition, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView2;

    public LayoutCardPassageBannerSmallVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest being textViewPosition at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCardPassageBannerSmallVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            );
        // Clears the binding tags on the bound views, then setRootTag tags the root with this
        // binding so the binding can be reached from the view.
        this.cardViewRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the views are populated even before any DTO is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending DTO bit, which is harmless because
                // executeBindings reacts to either bit through the 0x3 mask.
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
        // 4 is the variable id for bannerCardDTO and matches the notifyPropertyChanged call in the
        // setter; any other id returns false.
        if (4 == variableId) {
            setBannerCardDTO((com.ralvetro.data.model.v4.BannerCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerCardDTO(@Nullable com.ralvetro.data.model.v4.BannerCardDTO BannerCardDTO) {
        // Only the dirty bit is updated under the lock; the field itself is written before it.
        this.mBannerCardDTO = BannerCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Takes the snapshot and resets the flags under the lock, so a DTO set during this
            // pass marks the flags again and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.v4.BannerCardDTO bannerCardDTO = mBannerCardDTO;
        java.lang.String bannerCardDTOTitle = null;
        java.lang.String bannerCardDTOImageUrl = null;

        // Bit 0 means the DTO changed and bit 1 means full invalidation. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views refresh even
        // with a null DTO and receive a null URL and a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerCardDTO != null) {
                    // read bannerCardDTO.title
                    bannerCardDTOTitle = bannerCardDTO.getTitle();
                    // read bannerCardDTO.imageUrl
                    bannerCardDTOImageUrl = bannerCardDTO.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through the shared image setter with the remaining arguments null
            // and 0, and the title goes through the standard TextView adapter.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.mboundView1, bannerCardDTOImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bannerCardDTOTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
