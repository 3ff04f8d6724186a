/*
 * Concrete binding for item_support_square_list that copies a SupportItemDto's menu icon and title
 * into the icon view and the title text. Setters record each change as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then pushes the values to the views. invalidateAll runs from the constructor and sets its own
 * bit, so the first pass writes both views even before any item is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.hesabim.client.dto.support.SupportItemDto;

public class ItemSupportSquareListBindingImpl extends ItemSupportSquareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 3 and 4 of the bindings array. Slots 0 to 2 come from
        // the tagged views that the constructor clears, for the five slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
    }

    public ItemSupportSquareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views, indexed as mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupportSquareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.menuIconView.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the views are filled even if
        // setSupportItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending supportItem bit is dropped. That is
                // harmless: 0x2 alone still passes the 0x3 test in executeBindings, so the item is
                // re-read anyway.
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
        // Id 48 is the only variable this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (48 == variableId) {
            setSupportItem((SupportItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportItem(@Nullable SupportItemDto SupportItem) {
        // The field is written before the flag is raised, so the next executeBindings pass reads
        // the new item.
        this.mSupportItem = SupportItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 48. requestRebind then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(48);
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
            // Copying and clearing under the same lock as the setters means a setter running
            // during this pass sets a fresh bit that triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportItemMenuIcon = null;
        java.lang.String supportItemTitle = null;
        com.sysabex.hesabim.client.dto.support.SupportItemDto supportItem = mSupportItem;

        // Either bit triggers the update: 0x1 from setSupportItem or 0x2 from invalidateAll. For
        // example, flags 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the icon view gets a null URL and
                // the title gets null text.
                if (supportItem != null) {
                    // read supportItem.menuIcon
                    supportItemMenuIcon = supportItem.getMenuIcon();
                    // read supportItem.title
                    supportItemTitle = supportItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.menuIconView, supportItemMenuIcon, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, supportItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportItem
        flag 1 (0x2L): null
    flag mapping end*/
}
