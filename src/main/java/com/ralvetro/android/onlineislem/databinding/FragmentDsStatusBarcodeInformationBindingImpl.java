/*
 * Binds fragment_ds_status_barcode_information, whose root includes a header layout with its own
 * binding next to five views with ids. Every lifecycle call is mirrored onto the header, as in the
 * other binding with an included header. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handle the outer dirty flag first and then forward to the header binding. The
 * view model arrives through setVariable with id 17 or through setViewModel, and both only store
 * it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

/**
 * With no bound expressions, this binding keeps the barcode and PUK fields, the bottom button,
 * the included header and the screen's view model.
 */
public class FragmentDsStatusBarcodeInformationBindingImpl extends FragmentDsStatusBarcodeInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, the include puts the header at 1, and the five ids take
        // slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"layout_digital_subscription_header"}
                , new int[]{1}
                , new int[]{R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each field layout precedes its edit text, so the barcode field uses slots 2 and 3 and
        // the PUK field uses slots 4 and 5.
        sViewsWithIds.put(R.id.textInputLayoutBarcodeNoLabel, 2);
        sViewsWithIds.put(R.id.textInputEditTextBarcodeNoLabel, 3);
        sViewsWithIds.put(R.id.textInputLayoutPukNumberLabel, 4);
        sViewsWithIds.put(R.id.textInputEditTextPukNumberLabel, 5);
        sViewsWithIds.put(R.id.buttonBottom, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDsStatusBarcodeInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDsStatusBarcodeInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number: 6 is the button, 1 the header, 3 and 5 the edit texts, and 2
        // and 4 their layouts. The order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Routes the header's rebind requests through this binding, so both bindings are refreshed
        // in one pass.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is set, while the flag map gives bit 0 to viewModel. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own bindings are redone in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with the outer flag clear, the header may still have pending work, so its answer is
        // returned.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 maps to the view model. Any other id returns false, so the caller can tell
        // the variable is not in this layout.
        if (17 == variableId) {
            setViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel ViewModel) {
        // No expression in the layout reads this model, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's observers follow the same lifecycle owner as the outer layout.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the included header run its pending bindings after the outer flag is cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
