/*
 * Binds the GSM product-entry layout, which has a header include, a label, a text input layout
 * with its edit text, a bottom button and three guidelines, all fed from one view model. The
 * header binding, the view model itself, its headerInfo, buttonTitle, title and inputLabel
 * LiveData, and invalidate-all each own one dirty bit. executeBindings takes and clears the bits,
 * rereads only the values whose masks match, writes them to the header, the label text, the hint
 * and the button text, and then runs the header's bindings. The edit text and the guidelines are
 * only exposed as fields, and no value is bound to them.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDigitalSubscriptionNewProductGsmBindingImpl extends FragmentDigitalSubscriptionNewProductGsmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the header layout at slot 4 of the 9-element bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {4},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        // Views found by id take slots 5 to 8, while slots 1 to 3 hold the label, the input layout
        // and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextGsm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionNewProductGsmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionNewProductGsmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 covers the header binding (0) and the four LiveData fields (1 to 4). The
        // slots are passed in the base constructor's parameter order, not by index: for example,
        // buttonBottom is slot 3 and guidelineEnd is slot 7.
        super(bindingComponent, root, 5
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Clears the tags of the views reached through slots 0 to 3 once mapping is done.
        this.buttonBottom.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutGsm.setTag(null);
        this.textViewGsmLabel.setTag(null);
        setRootTag(root);
        // The first pass sets every bound value: null texts and hint, and step 0, while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x40 is kept, and every mask in executeBindings
                // (0x60, 0x62, 0x64, 0x68, 0x70) includes it.
                mDirtyFlags = 0x40L;
        }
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
        // Header work counts as pending here, because executeBindings finishes by running it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and stores nothing.
        if (32 == variableId) {
            setDigitalSubscriptionNewProductGsmViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDigitalSubscriptionNewProductGsmViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel DigitalSubscriptionNewProductGsmViewModel) {
        this.mDigitalSubscriptionNewProductGsmViewModel = DigitalSubscriptionNewProductGsmViewModel;
        synchronized(this) {
            // 0x20 is in every value mask, so a new view model rereads step and all four LiveData
            // values and re-registers each observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the same lifecycle owner for its own LiveData expressions.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the id passed to updateLiveDataRegistration in executeBindings
        // (1 headerInfo, 2 buttonTitle, 3 title, 4 inputLabel); case 0 is the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader(((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object), fieldId);
            case 1 :
                return onChangeDigitalSubscriptionNewProductGsmViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionNewProductGsmViewModelButtonTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDigitalSubscriptionNewProductGsmViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDigitalSubscriptionNewProductGsmViewModelInputLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and marks nothing, in this
        // handler and in the four below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNewProductGsmViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionNewProductGsmViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNewProductGsmViewModelButtonTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DigitalSubscriptionNewProductGsmViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNewProductGsmViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DigitalSubscriptionNewProductGsmViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNewProductGsmViewModelInputLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DigitalSubscriptionNewProductGsmViewModelInputLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so changes made during this pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionNewProductGsmViewModelHeaderInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionNewProductGsmViewModelButtonTitle = null;
        java.lang.String digitalSubscriptionNewProductGsmViewModelButtonTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionNewProductGsmViewModelInputLabel = null;
        java.lang.String digitalSubscriptionNewProductGsmViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionNewProductGsmViewModelTitle = null;
        java.lang.String digitalSubscriptionNewProductGsmViewModelInputLabelGetValue = null;
        int digitalSubscriptionNewProductGsmViewModelStep = 0;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel digitalSubscriptionNewProductGsmViewModel = mDigitalSubscriptionNewProductGsmViewModel;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionNewProductGsmViewModelHeaderInfoGetValue = null;

        // 0x60 is invalidate-all (0x40) or a new view model (0x20). step has no LiveData, so only
        // these bits refresh it.
        if ((dirtyFlags & 0x60L) != 0) {



                if (digitalSubscriptionNewProductGsmViewModel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.step
                    digitalSubscriptionNewProductGsmViewModelStep = digitalSubscriptionNewProductGsmViewModel.getStep();
                }
        }
        // 0x62 adds the headerInfo bit 0x2. Local field 1 is then pointed at the current LiveData,
        // or at null with no view model.
        if ((dirtyFlags & 0x62L) != 0) {



                if (digitalSubscriptionNewProductGsmViewModel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.headerInfo
                    digitalSubscriptionNewProductGsmViewModelHeaderInfo = digitalSubscriptionNewProductGsmViewModel.getHeaderInfo();
                }
                updateLiveDataRegistration(1, digitalSubscriptionNewProductGsmViewModelHeaderInfo);


                if (digitalSubscriptionNewProductGsmViewModelHeaderInfo != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.headerInfo.getValue()
                    digitalSubscriptionNewProductGsmViewModelHeaderInfoGetValue = digitalSubscriptionNewProductGsmViewModelHeaderInfo.getValue();
                }
        }
        // For example, when only buttonTitle posts a value, the flags are 0x4: 0x4 & 0x64 is
        // nonzero, while 0x4 & 0x62, 0x68 and 0x70 are all zero, so only the button text is
        // rewritten.
        if ((dirtyFlags & 0x64L) != 0) {


                if (digitalSubscriptionNewProductGsmViewModel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.buttonTitle
                    digitalSubscriptionNewProductGsmViewModelButtonTitle = digitalSubscriptionNewProductGsmViewModel.getButtonTitle();
                }
                updateLiveDataRegistration(2, digitalSubscriptionNewProductGsmViewModelButtonTitle);


                if (digitalSubscriptionNewProductGsmViewModelButtonTitle != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.buttonTitle.getValue()
                    digitalSubscriptionNewProductGsmViewModelButtonTitleGetValue = digitalSubscriptionNewProductGsmViewModelButtonTitle.getValue();
                }
        }
        // 0x68 adds the title bit 0x8, and its LiveData is registered as local field 3.
        if ((dirtyFlags & 0x68L) != 0) {


                if (digitalSubscriptionNewProductGsmViewModel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.title
                    digitalSubscriptionNewProductGsmViewModelTitle = digitalSubscriptionNewProductGsmViewModel.getTitle();
                }
                updateLiveDataRegistration(3, digitalSubscriptionNewProductGsmViewModelTitle);


                if (digitalSubscriptionNewProductGsmViewModelTitle != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.title.getValue()
                    digitalSubscriptionNewProductGsmViewModelTitleGetValue = digitalSubscriptionNewProductGsmViewModelTitle.getValue();
                }
        }
        // 0x70 adds the inputLabel bit 0x10, and its LiveData is registered as local field 4.
        if ((dirtyFlags & 0x70L) != 0) {


                if (digitalSubscriptionNewProductGsmViewModel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.inputLabel
                    digitalSubscriptionNewProductGsmViewModelInputLabel = digitalSubscriptionNewProductGsmViewModel.getInputLabel();
                }
                updateLiveDataRegistration(4, digitalSubscriptionNewProductGsmViewModelInputLabel);


                if (digitalSubscriptionNewProductGsmViewModelInputLabel != null) {
                    // read digitalSubscriptionNewProductGsmViewModel.inputLabel.getValue()
                    digitalSubscriptionNewProductGsmViewModelInputLabelGetValue = digitalSubscriptionNewProductGsmViewModelInputLabel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // A null title, from a missing view model or an unset LiveData, is passed through to
            // setText as it is.
            TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionNewProductGsmViewModelButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionNewProductGsmViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setStep(digitalSubscriptionNewProductGsmViewModelStep);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The hint of the input layout, not the edit text, carries the inputLabel value.
            this.textInputLayoutGsm.setHint(digitalSubscriptionNewProductGsmViewModelInputLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textViewGsmLabel, digitalSubscriptionNewProductGsmViewModelTitleGetValue);
        }
        // Runs the header's pending bindings last, so the step and header info set above show in
        // this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionNewProductGsmViewModel.headerInfo
        flag 2 (0x4L): digitalSubscriptionNewProductGsmViewModel.buttonTitle
        flag 3 (0x8L): digitalSubscriptionNewProductGsmViewModel.title
        flag 4 (0x10L): digitalSubscriptionNewProductGsmViewModel.inputLabel
        flag 5 (0x20L): digitalSubscriptionNewProductGsmViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
