package com.sysabex.ms_digital_subscription.databinding;

import com.sysabex.ms_digital_subscription.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBindingImpl extends LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is bound by id alone; the one view is reached through its binding expressions.
        sViewsWithIds = null;
    }

    public LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit and is covered by both masks in
                // executeBindings, so both the checked state and the text rebind.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false.
        if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Setting only this bit rebinds the checked state and leaves the text unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Setting only this bit rebinds the text and leaves the checked state unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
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
            // Taking and clearing the flags inside one lock means a setter running at the same
            // moment schedules a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataHelperStr = mNumber;
        java.lang.Boolean dataHelperChecked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHelperChecked = false;

        // 0x6 is the checked bit plus full invalidation; a null Boolean unboxes to false, so the
        // view shows as unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataHelperChecked)
                androidxDatabindingViewDataBindingSafeUnboxDataHelperChecked = androidx.databinding.ViewDataBinding.safeUnbox(dataHelperChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkedTextView.setChecked(androidxDatabindingViewDataBindingSafeUnboxDataHelperChecked);
        }
        // 0x5 is the number bit plus full invalidation; for example, after setNumber alone the flags are
        // 0x1, so only this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, dataHelperStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
