/*
 * Binds an AppCardV4Dto to a list row, loading the icon from the card's image URL and setting the
 * title from its name. Setting the card ORs in dirty bit 0x1, notifies property 1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock. If either the card bit or
 * the full-invalidation bit 0x2 is set, it reads both values and pushes them to the icon and the
 * title. The open button and divider are only exposed by id and are not bound here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemSysabexApplicationListBindingImpl extends ItemSysabexApplicationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon (slot 1) and title (slot 2) are bound views, and the root is slot 0. The button
        // and divider are found by id in slots 3 and 4, making 5 slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonOpenApplication, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewSpinnerDivider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSysabexApplicationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must equal the number of slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSysabexApplicationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // This clears the tags that mapBindings used to find the icon, root and title.
        this.imageViewApplicationIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewApplicationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value and marks a full refresh for
                // the next pass.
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
        // Id 1 is the card. Any other id returns false, so the caller knows this layout does not
        // use that variable.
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
            // ORing keeps any pending full-invalidation bit set alongside the card bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // mid-pass schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.AppCardV4Dto appCardV4Dto = mAppCardV4Dto;
        java.lang.String appCardV4DtoImageUrl = null;
        java.lang.String appCardV4DtoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the card is null, both locals stay null, so the icon receives a null URL and
                // the title receives null text.
                if (appCardV4Dto != null) {
                    // read appCardV4Dto.imageUrl
                    appCardV4DtoImageUrl = appCardV4Dto.getImageUrl();
                    // read appCardV4Dto.name
                    appCardV4DtoName = appCardV4Dto.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL varies for this row; the other three arguments to setImageUrl are fixed
            // as null, null and 0.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewApplicationIcon, appCardV4DtoImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewApplicationTitle, appCardV4DtoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appCardV4Dto
        flag 1 (0x2L): null
    flag mapping end*/
}
