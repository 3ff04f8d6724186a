/*
 * Concrete binding for activity_forgetme that only finds views. mapBindings fills a nine-slot
 * array, with the root in slot 0 and eight views mapped by id in slots 1 to 8. The private
 * constructor casts each slot into the base fields. With no variables or observed fields, the
 * dirty bit set by invalidateAll only keeps hasPendingBindings true until executeBindings clears
 * it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ActivityForgetmeBindingImpl extends ActivityForgetmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, so the constructor must map them back to the base's
        // alphabetical parameters; for example, buttonForgetMe is slot 8 but the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.textViewBack, 2);
        sViewsWithIds.put(R.id.textViewSectionTitle, 3);
        sViewsWithIds.put(R.id.textViewSectionDescription, 4);
        sViewsWithIds.put(R.id.imageViewClose, 5);
        sViewsWithIds.put(R.id.linearLayoutForgetMe, 6);
        sViewsWithIds.put(R.id.textViewForgetMeInfo, 7);
        sViewsWithIds.put(R.id.buttonForgetMe, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgetmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which handles none and returns false.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports work
        // until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables, nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses keeps
            // hasPendingBindings consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // pending-change bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
