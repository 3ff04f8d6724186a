/*
 * Binds a BannerCardDTO to the small banner card by loading only its image URL into the image view
 * held at slot 1. The timer, the position text and the guidelines are reached by id and never
 * bound here. Setting the DTO or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and updates the image when any bit is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.v4.BannerCardDTO;

public class LayoutCardSysabexBannerSmallBindingImpl extends LayoutCardSysabexBannerSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 7; slot 0 is the root card and slot 1 is the bound image.
        sViewsWithIds.put(R.id.textviewTimer, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.cardViewPosition, 6);
        sViewsWithIds.put(R.id.textViewPosition, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public LayoutCardSysabexBannerSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCardSysabexBannerSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.cardViewRoot.setTag(null);
        // The image has no field on the base class, so it is taken from slot 1 and kept here.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and 0x1 a new DTO; the 0x3 test in executeBindings
                // covers both.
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
        // Only variable id 4 is handled, the same id later passed to notifyPropertyChanged.
        if (4 == variableId) {
            setBannerCardDTO((BannerCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, since the base class declares no setter; code holding only the base type
     * reaches it through setVariable.
     */
    public void setBannerCardDTO(@Nullable BannerCardDTO BannerCardDTO) {
        this.mBannerCardDTO = BannerCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is tracked, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerCardDTOImageUrl = null;
        com.ralvetro.data.model.v4.BannerCardDTO bannerCardDTO = mBannerCardDTO;

        // Example: after setBannerCardDTO the flags are 0x1, and 0x1 & 0x3 = 0x1, so the URL is
        // read; a null DTO leaves the URL null, and it is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerCardDTO != null) {
                    // read bannerCardDTO.imageUrl
                    bannerCardDTOImageUrl = bannerCardDTO.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.mboundView1, bannerCardDTOImageUrl, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
