/*
 * Puts a BannerCardDTO's image URL and title onto an image view and a text view inside the small
 * banner card. The timer text, guidelines, position card and layout root are handed to
 * LayoutCardPassageBannerSmallBinding as references only and receive no values here.
 * setBannerCardDTO records a change as bit 0x1 and invalidateAll as bit 0x2, and each then
 * requests a rebind. executeBindings consumes the bits under the object lock and refreshes both
 * views if either bit is set. The constructor's closing invalidateAll guarantees one pass before
 * any DTO arrives.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutCardPassageBannerSmallBindingImpl extends LayoutCardPassageBannerSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 hold views located by id. The root card, image and title in slots 0 to 2 are
     * located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayoutRoot, 3);
        sViewsWithIds.put(R.id.textViewTimer, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.cardViewPosition, 8);
        sViewsWithIds.put(R.id.textViewPosition, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView2;

    public LayoutCardPassageBannerSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover the three tagged views plus the seven ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCardPassageBannerSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.cardViewRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Raises the initial bit and schedules the first pass, which writes nulls if no DTO has
        // been set yet.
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
                // Any set bit counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. A value of another type under that id makes the cast
        // throw ClassCastException, and any other id returns false without changing anything.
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
        this.mBannerCardDTO = BannerCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 4 are told first. The views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field exists whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerCardDTOTitle = null;
        java.lang.String bannerCardDTOImageUrl = null;
        com.ralvetro.data.model.v4.BannerCardDTO bannerCardDTO = mBannerCardDTO;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerCardDTO != null) {
                    // read bannerCardDTO.title
                    bannerCardDTOTitle = bannerCardDTO.getTitle();
                    // read bannerCardDTO.imageUrl
                    bannerCardDTOImageUrl = bannerCardDTO.getImageUrl();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the image
        // setter receives the URL (or null) and the title text is set.
        if ((dirtyFlags & 0x3L) != 0) {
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
