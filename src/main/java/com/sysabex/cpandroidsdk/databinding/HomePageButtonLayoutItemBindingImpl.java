/*
 * Concrete binding for the home_page_button_layout_item layout that keeps the button's maximum
 * text length in step with maxChar. A value set through setVariable or setMaxChar is stored,
 * marked with dirty bit 0x1, and a rebind is requested. executeBindings then takes and clears the
 * flags, unboxes the value and applies it with TextViewBindingAdapter.setMaxLength. invalidateAll
 * uses bit 0x2, which the same 0x3 mask covers, so a full refresh reapplies the length too.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysabex.cpandroidsdk.BR;

public class HomePageButtonLayoutItemBindingImpl extends HomePageButtonLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public HomePageButtonLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, both slots are found through the layout's binding tags: slot 0 is the
        // root LinearLayout and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomePageButtonLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            );
        // Both views carried tags needed only for mapping, so each is cleared before the root is
        // linked to this binding and a first pass is scheduled.
        this.homePageButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.maxChar is accepted; any other id leaves state untouched and returns false, and
        // a value that is not an Integer fails the cast with ClassCastException.
        if (BR.maxChar == variableId) {
            setMaxChar((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxChar(@Nullable Integer MaxChar) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new value; observers hear of the change before the rebind is requested.
        this.mMaxChar = MaxChar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxChar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setMaxChar arriving during
            // this pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer maxChar = mMaxChar;
        int maxCharInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read maxChar.intValue()
                maxCharInt0 = ViewDataBinding.safeUnbox(maxChar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.homePageButton, maxCharInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxChar
        flag 1 (0x2L): null
    flag mapping end*/
}
