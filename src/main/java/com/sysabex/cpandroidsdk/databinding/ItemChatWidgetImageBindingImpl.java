/*
 * Concrete binding for item_chat_widget_image: it finds the layout's views once, through a static
 * table that maps view ids to array slots, and hands them to the abstract parent in the order its
 * constructor expects. A single dirty-flag word drives the ViewDataBinding rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under a
 * lock on this object. The layout declares no variables or expressions, so no view is written
 * during a rebind.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatWidgetImageBindingImpl extends ItemChatWidgetImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imgCardItem, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPrice, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtTitle, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtDescription, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.lytLinear, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view2, 7);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtCollapsible, 8);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.btnDetail, 9);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtDetail, 10);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imgvDetail, 11);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.btnBuy, 12);
    }

    public ItemChatWidgetImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and stores each view it finds at its slot from
        // sViewsWithIds. sIncludes is null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatWidgetImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root card, passed as crdview. The other indexes must follow the slot
        // table above, or a ClassCastException or a wrong view results.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the plain tag that marked the root for mapBindings, which has already read it;
        // setRootTag then links this binding to the root, so a later bind on the same view returns
        // it.
        this.crdview.setTag(null);
        setRootTag(root);
        // Sets the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because the binding has a single invalidation reason, and
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, so any value is dropped and the result is true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, clearing the flags is the whole rebind;
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
