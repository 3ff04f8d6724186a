/*
 * Builds the horizontal promotion item binding from an inflated view tree. It finds the card and
 * image and hands them to the abstract parent, and it tracks only whether a rebind is pending. The
 * public constructor maps the tree into a three-slot array, and the private one casts the slots
 * and marks everything dirty. executeBindings then just clears that flag, since setVariable stores
 * nothing and no local fields are observed.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysabex.cpandroidsdk.R;

public class ChatPromotionHorizontalItemLayoutBindingImpl extends ChatPromotionHorizontalItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the array mapBindings fills is kept for the root, so the card gets 1 and the
        // image 2, which is why the count passed below is 3.
        sViewsWithIds.put(R.id.horizontal_item_card, 1);
        sViewsWithIds.put(R.id.horizontal_item_image, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts as all bits set, so a pending bind is reported even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ChatPromotionHorizontalItemLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private ChatPromotionHorizontalItemLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value and reports success for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
