/*
 * Concrete binding for the search-all item: it keeps a CommonItemDto and copies its category,
 * title and image URL into buttonLink, textViewTitle and imageViewIcon. setCommonItemDto and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, and writes the views only if bit 0 or bit 1 was set.
 * No observable fields are watched, so the views change only through those two calls.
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

public class ItemSearchAllBindingImpl extends ItemSearchAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding tag to fixed slots of the bindings array: divider to 4,
        // image card to 5 and arrow to 6; the four views whose tags are cleared in the constructor
        // fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.cardView_image, 5);
        sViewsWithIds.put(R.id.imageViewArrow, 6);
    }

    public ItemSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled; for example slot 0 is the root
        // ConstraintLayout and slot 3 is buttonLink, and a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (TTextView) bindings[3]
            , (MaterialCardView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TTextView) bindings[2]
            , (View) bindings[4]
            );
        // Clears the tags on these four views so they are not left on them after mapping.
        this.buttonLink.setTag(null);
        this.imageViewIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views
        // are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 test in executeBindings, forcing every view to be
                // rewritten.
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
        // 13 is the variable id for commonItemDto, the same id passed to notifyPropertyChanged
        // below; any other id returns false and changes nothing, and a value of another type
        // throws ClassCastException.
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
        // Only the flag update below is synchronized; this field write is not.
        this.mCommonItemDto = CommonItemDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 13, then requests a rebind so that executeBindings
        // runs later with flag 0x1 set.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change reports false and triggers no rebind.
        switch (localFieldId) {
            default:
        case 0 :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a set that lands during this pass leaves a
        // fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrlCommonItemDto = null;
        String titleCommonItemDto = null;
        String categoryCommonItemDto = null;
        CommonItemDto commonItemDto = mCommonItemDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, so both texts and the image URL are
                // bound as null. Example: after setCommonItemDto the flags are 0x1, and 0x1 & 0x3
                // is 1, so this branch reads the item.
                if (commonItemDto != null) {
                    // read commonItemDto.category
                    categoryCommonItemDto = commonItemDto.getCategory();
                    // read commonItemDto.title
                    titleCommonItemDto = commonItemDto.getTitle();
                    // read commonItemDto.imageUrl
                    imageUrlCommonItemDto = commonItemDto.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonLink, categoryCommonItemDto);
            // The trailing null, null and 0 are passed unchanged to BindingSetter.setImageUrl.
            BindingSetter.setImageUrl(this.imageViewIcon, imageUrlCommonItemDto, null, null, 0);
            TextViewBindingAdapter.setText(this.textViewTitle, titleCommonItemDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonItemDto
        flag 1 (0x2L): null
    flag mapping end*/
}
