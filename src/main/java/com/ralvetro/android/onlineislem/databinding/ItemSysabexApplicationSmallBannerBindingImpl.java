/*
 * Puts one banner data object on a card layout by loading its image URL into the banner image
 * view. The setter marks a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock. If the data bit or the invalidate bit is set, it reads the URL
 * and passes it to BindingSetter.setImageUrl. Only the setter and invalidateAll start this work.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class ItemSysabexApplicationSmallBannerBindingImpl extends ItemSysabexApplicationSmallBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. These four views get slots 2 to 5, while the card root
        // (0) and the banner image (1) are reached through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.textviewTimer, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
    }

    /**
     * Bit 0x1 marks new data and 0x2 a full invalidation. Starting at -1 sets both before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemSysabexApplicationSmallBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSysabexApplicationSmallBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange reporting no changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardViewRoot.setTag(null);
        this.imageViewBanner.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setAppCardV4Dto((com.ralvetro.data.model.card.AppCardV4Dto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppCardV4Dto(@Nullable com.ralvetro.data.model.card.AppCardV4Dto AppCardV4Dto) {
        this.mAppCardV4Dto = AppCardV4Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts. The rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during a pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.AppCardV4Dto appCardV4Dto = mAppCardV4Dto;
        java.lang.String appCardV4DtoImageUrl = null;

        // The mask 0x3 covers both bits. For example, after the setter the flags are 0x1, and 0x1
        // & 0x3 = 0x1, so the URL is read. Null data leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (appCardV4Dto != null) {
                    // read appCardV4Dto.imageUrl
                    appCardV4DtoImageUrl = appCardV4Dto.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL, which may be null, is passed with fixed null, null and 0 arguments.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewBanner, appCardV4DtoImageUrl, null, null, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
