/*
 * Concrete binding for the home_celly_icon_tooltip_item layout: it finds the layout's views once,
 * through a static table from view id to array slot, and passes them to the abstract parent. The
 * layout declares no variables and no observed fields, so the dirty-flag cycle carries a single
 * flag. invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

public class HomeCellyIconTooltipItemBindingImpl extends HomeCellyIconTooltipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is not listed
        // because it holds the root, which the constructor casts to ConstraintLayout and stores as
        // celly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_init_button_celly, 1);
        sViewsWithIds.put(R.id.chat_back_button_celly, 2);
        sViewsWithIds.put(R.id.lottieAnimView, 3);
        sViewsWithIds.put(R.id.sdk_celly_tooltip_Text, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.celly_back_button_text, 6);
    }

    public HomeCellyIconTooltipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is the root slot plus the six id slots, so adding a view to the table means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCellyIconTooltipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter by position, for example bindings[6],
        // the celly_back_button_text view, becomes cellyBackButtonText; a wrong order would fail a
        // cast or swap views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (AppCompatImageButton) bindings[5]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the root's tag once mapping is done, links the root view to this binding, then
        // schedules the first pass.
        this.celly.setTag(null);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions depend on data here, so a pass only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
