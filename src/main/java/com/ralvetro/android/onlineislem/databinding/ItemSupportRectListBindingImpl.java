/*
 * Copies a SupportItemDto's menu icon URL and title into iconImage and titleText of
 * item_support_rect_list. setItem and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears the bits and updates both views. The
 * constructor maps the view tree, clears the bound views' tags and calls invalidateAll so the
 * first pass is queued. cardView and contentLayout are only looked up by id and get no bound
 * values.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSupportRectListBindingImpl extends ItemSupportRectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        // Views without binding expressions are found by id and placed in slots 3 and 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.linearLayout, 4);
    }

    public ItemSupportRectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 and 2 the bound icon and title, 3 and 4
        // the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupportRectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        // Clears the binding tag on each bound view so it is not treated as a binding marker
        // again.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending item bit, since bit 1 on its own refreshes
                // every bound view.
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
        // This binding accepts only this variable id; setVariable returns false for any other.
        if (48 == variableId) {
            setItem((com.sysabex.hesabim.client.dto.support.SupportItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sysabex.hesabim.client.dto.support.SupportItemDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable checks, so listeners on this binding learn the item
        // changed.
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
            // The flags are read and zeroed in one locked step, so a setItem during this pass sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.sysabex.hesabim.client.dto.support.SupportItemDto item = mItem;
        java.lang.String itemMenuIcon = null;

        // 0x3 matches either bit: 0x1 after setItem, 0x2 after invalidateAll, both giving a
        // nonzero AND.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the image and text setters are called
                // with null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.menuIcon
                    itemMenuIcon = item.getMenuIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon comes from menuIcon, not from any icon URL field, and the three trailing
            // arguments are fixed as null, null and 0.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.iconImage, itemMenuIcon, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flags: bit 0 (0x1L) item changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
