/*
 * Builds the binding for chat_flexbox_layout_item, whose FrameLayout root holds six id-mapped
 * views. The constructor fills a seven-slot array from the inflated tree, passes slots 1 to 6 to
 * the parent in its alphabetical parameter order, passes the root to setRootTag and marks itself
 * dirty; since the layout has no variables, the dirty-flag methods only set and clear bit 0x1.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of chat_flexbox_layout_item by id; the layout declares no variables.
 */
public class ChatFlexboxLayoutItemBindingImpl extends ChatFlexboxLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the layout order; the super call reorders them to fit the parent's
        // parameters.
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButtonBorder, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.lytContent, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.lytImgLottie, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imgvIcon, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.animLottieView, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButton, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatFlexboxLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatFlexboxLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: animLottieView sits in slot 5 but comes first here because its field name sorts
        // first.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
            // Clearing here, not in hasPendingBindings, means only a rebind marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
