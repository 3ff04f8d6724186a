/*
 * Binds the slider layout, a MotionLayout root holding an included password-creation layout, to
 * typed view fields and keeps that included binding in step with this one. Static tables tell
 * mapBindings where each view lands in a seven-slot array, and the private constructor casts those
 * slots into the base fields. Dirty flags, read and written while synchronized on this, record
 * pending work. Invalidation, lifecycle owners and rebinds are passed on to the included binding,
 * since the root has no expressions of its own.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutSliderComponentBindingImpl extends LayoutSliderComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included password layout, and 2 to 6 the
        // id-mapped views below; setIncludes(0, ...) places the include inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_password_create"},
            new int[] {1},
            new int[] {R.layout.layout_password_create});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCreate, 2);
        sViewsWithIds.put(R.id.textViewMessage, 3);
        sViewsWithIds.put(R.id.textViewLoadingMessage, 4);
        sViewsWithIds.put(R.id.linearLayoutLogo, 5);
        sViewsWithIds.put(R.id.imageViewSliderLogo, 6);
    }

    public LayoutSliderComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSliderComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for layoutPassword, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutPasswordCreateBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as contained by this one, so its rebind requests reach
        // this binding.
        setContainedBinding(this.layoutPassword);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full rebind; assigning rather than OR-ing drops the
                // narrower flag 0, which a full rebind covers.
                mDirtyFlags = 0x2L;
        }
        layoutPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassword((com.ralvetro.android.onlineislem.databinding.LayoutPasswordCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPassword(com.ralvetro.android.onlineislem.databinding.LayoutPasswordCreateBinding LayoutPassword, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the included binding changed, so it
                // schedules a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions on this layout, so the only work is the included binding's
        // pending pass.
        executeBindingsOn(layoutPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPassword
        flag 1 (0x2L): null
    flag mapping end*/
}
