/*
 * Connects the vertical promotion item's card and image to the abstract binding and tracks whether
 * a bind is pending. mapBindings fills a three-slot array from the view tree, after which the
 * private constructor casts slots 1 and 2 into the parent and marks the binding dirty. Later bind
 * passes only clear that mark, because setVariable keeps nothing and onFieldChange never asks for
 * a rebind.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysabex.cpandroidsdk.R;

public class ChatPromotionVerticalItemLayoutBindingImpl extends ChatPromotionVerticalItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card takes slot 1 and the image slot 2, while slot 0 is reserved for the root,
        // giving the array length of 3.
        sViewsWithIds.put(R.id.vertical_item_card, 1);
        sViewsWithIds.put(R.id.vertical_item_image, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ChatPromotionVerticalItemLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private ChatPromotionVerticalItemLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag comes first, so that setRootTag can then store this binding on
        // the root view for later lookup from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1, so hasPendingBindings answers true until executeBindings sets it
            // back to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so false is returned for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
