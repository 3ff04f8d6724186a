/*
 * Ties a LinearLayout-rooted screen to its bottom button and its textInputEditTextGsm field and
 * holds one view-model variable, but writes no value into any view. mapBindings fills a three-slot
 * array that the private constructor splits between the superclass and the root field, and each
 * rebind pass only clears the dirty flags.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class FragmentMsDigitalSubscriptionNewProductGsmBindingImpl extends com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionNewProductGsmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the bindings array come from these ids, and slot 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.buttonBottom, 1);
        sViewsWithIds.put(R.id.textInputEditTextGsm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsDigitalSubscriptionNewProductGsmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must be one more than the highest slot index used, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionNewProductGsmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and replaces the all-ones start value, so
                // hasPendingBindings stays true until the first executeBindings pass.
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
        // Any other id returns false, so a generic caller knows the variable does not belong to
        // this layout.
        if (BR.digitalSubscriptionNewProductGsmViewModel == variableId) {
            setDigitalSubscriptionNewProductGsmViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and the stored
     * view model is never read here.
     */
    public void setDigitalSubscriptionNewProductGsmViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel DigitalSubscriptionNewProductGsmViewModel) {
        this.mDigitalSubscriptionNewProductGsmViewModel = DigitalSubscriptionNewProductGsmViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there are no view
            // values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionNewProductGsmViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
