/*
 * Concrete binding for the large passage banner that fills the title text and loads the background
 * image from the banner model. The constructor maps nine views, clears tags on the card, image and
 * title, and invalidates so the first pass runs. Setting the model or invalidating records a dirty
 * bit under the instance lock and requests a rebind. executeBindings swaps the bits out atomically
 * and updates both views together when either bit is present. The description and the bottom
 * button are only resolved by id and are never written here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.acquisition.core.databinding.BindingSetter;

public class LayoutCardPassageBannerBigBindingImpl extends LayoutCardPassageBannerBigBinding {

    /**
     * No included layouts, so no nested binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are views found only by id. Slots 0 to 2 (card, image, title) are the views
     * that get bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutRoot, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewDescription, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonBottom, 8);
    }

    /**
     * Fills a nine-slot array from root and hands it to the private constructor.
     */
    public LayoutCardPassageBannerBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCardPassageBannerBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, so each cast must match its slot. For example, slot
        // 8 is buttonBottom and slot 2 is textViewTitle.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Tags on the three bound views are cleared after mapping, and the root is then tagged to
        // link it to this binding.
        this.cardViewRoot.setTag(null);
        this.imageViewBg.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings still treats as
     * dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit counts as pending, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 maps to setBannerCardDTO, and other ids return false. A value of another type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before bit 0x1 is set, so the scheduled pass sees this model. A
        // null model is stored as is.
        this.mBannerCardDTO = BannerCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With no observed fields, no change is acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so setters running concurrently mark the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.v4.BannerCardDTO bannerCardDTO = mBannerCardDTO;
        java.lang.String bannerCardDTOTitle = null;
        java.lang.String bannerCardDTOImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The model is read after the lock is released. A null model leaves the title and
                // URL null, and both views still receive those nulls.
                if (bannerCardDTO != null) {
                    // read bannerCardDTO.title
                    bannerCardDTOTitle = bannerCardDTO.getTitle();
                    // read bannerCardDTO.imageUrl
                    bannerCardDTOImageUrl = bannerCardDTO.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL with null for the next two arguments and 0 for the last. The image
            // and the title are updated together even when only one of them changed.
            BindingSetter.setImageUrl(this.imageViewBg, bannerCardDTOImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, bannerCardDTOTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
