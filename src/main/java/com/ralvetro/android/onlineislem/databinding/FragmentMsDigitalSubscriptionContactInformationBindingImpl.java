/*
 * Connects a contact-information form to three view models. On each rebind it takes the header
 * info and step from the contact-information view model, and the field hints and email description
 * from the subscription view model's address-select info. It picks the bottom button title by
 * whether the shared-params navigation source is NORMAL_FLOW. Setters and change callbacks set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits together, then refreshes only the view groups whose mask matches. The included
 * header binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAddressSelect;
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum;

public class FragmentMsDigitalSubscriptionContactInformationBindingImpl extends FragmentMsDigitalSubscriptionContactInformationBinding {

    /**
     * Holds one included layout, the header, placed at index 11 of the bindings array under the
     * root at index 0. The size 22 covers indices 0 to 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {11},
            new int[] {R.layout.layout_ms_digital_subscription_header});
        // Views found by id rather than by binding tag, each mapped to a fixed slot of the
        // bindings array. The private constructor reads the same slots, so both sides must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSubscriptionClosedComponent, 9);
        sViewsWithIds.put(R.id.layoutSubscriptionPreferences, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.spinnerCity, 13);
        sViewsWithIds.put(R.id.spinnerCounty, 14);
        sViewsWithIds.put(R.id.spinnerDistrict, 15);
        sViewsWithIds.put(R.id.autocompleteTextView, 16);
        sViewsWithIds.put(R.id.textInputEditTextBuildingNo, 17);
        sViewsWithIds.put(R.id.textInputEditTextFlatNo, 18);
        sViewsWithIds.put(R.id.textInputEditTextEmail, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
        sViewsWithIds.put(R.id.guidelineLayoutSubscription, 21);
    }
    /**
     * LinearLayout from slot 1, kept only so its tag can be cleared after binding.
     */
    @NonNull
    private final android.widget.LinearLayout layoutContainer;

    /**
     * mapBindings walks the root view and fills a 22-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its typed field.
     */
    public FragmentMsDigitalSubscriptionContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the local field count: slot 0 is the msHeaderInfo LiveData and slot
     * 1 is the header binding, matching the cases in onFieldChange. Slots 9 and 10 get their own
     * bindings only when the view exists, otherwise null.
     */
    private FragmentMsDigitalSubscriptionContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[9] != null) ? ItemTextAndPlusIconBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[10] != null) ? com.sysabex.acquisition.digital_subscription.databinding.LayoutSubscriptionPreferencesBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tags.
        this.buttonBottom.setTag(null);
        // Registers header as a child binding, so changes in it reach this binding through
        // onFieldChange slot 1.
        setContainedBinding(this.header);
        this.layoutMain.setTag(null);
        this.layoutSubscription.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.textInputLayoutBuildingNo.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutFlatNo.setTag(null);
        this.textInputLayoutStreet.setTag(null);
        this.textViewInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is in every group mask (0x34, 0x29, 0x28, 0x30), so
        // all groups run. Flags 0x40 and 0x80 are derived again from the navigation source during
        // binding.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the header too, so its own views are also refreshed on the next pass.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setSharedParamsViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (20 == variableId) {
            setDigitalSubscriptionContactInformationViewModel((MsDigitalSubscriptionContactInformationViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets its dirty bit, notifies id 82 and requests a rebind. Bit 0x4 is
     * only in mask 0x34, so only the button title is recomputed.
     */
    public void setSharedParamsViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x29 and 0x28, so both the header info and the step are read again.
     */
    public void setDigitalSubscriptionContactInformationViewModel(@Nullable MsDigitalSubscriptionContactInformationViewModel digitalSubscriptionContactInformationViewModel) {
        this.mDigitalSubscriptionContactInformationViewModel = digitalSubscriptionContactInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x30 and 0x34, so the hints, the info text and the button title are all
     * recomputed.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionContactInformationViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
            case 1 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionContactInformationViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionContactInformationViewModelMsHeaderInfo, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is in mask 0x29 but not 0x28, so the header info
        // is read again while the step is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Sets bit 0x2 for a change reported by the included header and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock. Changes that arrive
        // during binding then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, so a missing view model yields null texts and hints
        // and step 0 rather than an exception.
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionContactInformationViewModelMsHeaderInfoValue = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum sharedParamsViewModelNavigationSource = null;
        MsDigitalSubscriptionContactInformationViewModel digitalSubscriptionContactInformationViewModel = mDigitalSubscriptionContactInformationViewModel;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionContactInformationViewModelMsHeaderInfo = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoButtonTitle = null;
        boolean sharedParamsViewModelNavigationSourceNormalFlow = false;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoDeliveryButtonTitle = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoEmailInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoFlatInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoEmailDescription = null;
        int digitalSubscriptionContactInformationViewModelMsStep = 0;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoStreetInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoBuildingInputLabel = null;
        DigitalSubscriptionAddressSelect digitalSubscriptionViewModelAddressSelectInfo = null;

        // Runs when the shared-params view model, the subscription view model or invalidate-all
        // changes, since the button title depends on both models. With no shared params the source
        // stays null, so normalFlow is false.
        if ((dirtyFlags & 0x34L) != 0) {
            if (sharedParamsViewModel != null) {
                // read sharedParamsViewModel.navigationSource
                sharedParamsViewModelNavigationSource = sharedParamsViewModel.getNavigationSource();
            }
            // read sharedParamsViewModel.navigationSource == MsDSSourceScreenEnum.NORMAL_FLOW
            sharedParamsViewModelNavigationSourceNormalFlow = sharedParamsViewModelNavigationSource == MsDSSourceScreenEnum.NORMAL_FLOW;
            // pick which button title has to be read below
            if (sharedParamsViewModelNavigationSourceNormalFlow) {
                // Adds derived bits to the local snapshot only, to choose which title the 0xc0
                // block reads. NORMAL_FLOW gives 0x80, which reads buttonTitle; any other source,
                // or null, gives 0x40, which reads deliveryButtonTitle.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Runs on a contact view model swap (0x8), a msHeaderInfo value change (0x1) or
        // invalidate-all (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
            if (digitalSubscriptionContactInformationViewModel != null) {
                // read digitalSubscriptionContactInformationViewModel.msHeaderInfo
                digitalSubscriptionContactInformationViewModelMsHeaderInfo = digitalSubscriptionContactInformationViewModel.getMsHeaderInfo();
            }
            // Moves observation in slot 0 to the current LiveData, or drops it when null. Later
            // value changes then arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, digitalSubscriptionContactInformationViewModelMsHeaderInfo);

            if (digitalSubscriptionContactInformationViewModelMsHeaderInfo != null) {
                // read digitalSubscriptionContactInformationViewModel.msHeaderInfo.getValue()
                digitalSubscriptionContactInformationViewModelMsHeaderInfoValue = digitalSubscriptionContactInformationViewModelMsHeaderInfo.getValue();
            }
            // The step is read only on a view model swap or invalidate-all, not on a header-info
            // value change, because it is not observed.
            if ((dirtyFlags & 0x28L) != 0 && digitalSubscriptionContactInformationViewModel != null) {
                // read digitalSubscriptionContactInformationViewModel.msStep
                digitalSubscriptionContactInformationViewModelMsStep = digitalSubscriptionContactInformationViewModel.getMsStep();
            }
        }
        // Runs on a subscription view model swap (0x10) or invalidate-all (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo
                digitalSubscriptionViewModelAddressSelectInfo = digitalSubscriptionViewModel.getAddressSelectInfo();
            }

            // A null address-select info leaves all five strings null, which clears the hints and
            // the info text.
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.emailInputLabel
                digitalSubscriptionViewModelAddressSelectInfoEmailInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getEmailInputLabel();
                // read digitalSubscriptionViewModel.addressSelectInfo.flatInputLabel
                digitalSubscriptionViewModelAddressSelectInfoFlatInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getFlatInputLabel();
                // read digitalSubscriptionViewModel.addressSelectInfo.streetInputLabel
                digitalSubscriptionViewModelAddressSelectInfoStreetInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getStreetInputLabel();
                // read digitalSubscriptionViewModel.addressSelectInfo.emailDescription
                digitalSubscriptionViewModelAddressSelectInfoEmailDescription = digitalSubscriptionViewModelAddressSelectInfo.getEmailDescription();
                // read digitalSubscriptionViewModel.addressSelectInfo.buildingInputLabel
                digitalSubscriptionViewModelAddressSelectInfoBuildingInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getBuildingInputLabel();
            }
        }
        // Reads the address-select info again because the 0x30 block may not have run. For
        // example, a shared-params change alone gives 0x4, which sets 0x40 or 0x80 but not 0x30.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo
                digitalSubscriptionViewModelAddressSelectInfo = digitalSubscriptionViewModel.getAddressSelectInfo();
            }

            // Only the title for the branch chosen above is read; the other one stays null.
            if ((dirtyFlags & 0x40L) != 0 && digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.deliveryButtonTitle
                digitalSubscriptionViewModelAddressSelectInfoDeliveryButtonTitle = digitalSubscriptionViewModelAddressSelectInfo.getDeliveryButtonTitle();
            }
            if ((dirtyFlags & 0x80L) != 0 && digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.buttonTitle
                digitalSubscriptionViewModelAddressSelectInfoButtonTitle = digitalSubscriptionViewModelAddressSelectInfo.getButtonTitle();
            }
        }
        // Uses the same mask that derived the branch bits, so the title shown always matches the
        // navigation-source check made in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, (sharedParamsViewModelNavigationSourceNormalFlow ? (digitalSubscriptionViewModelAddressSelectInfoButtonTitle) : (digitalSubscriptionViewModelAddressSelectInfoDeliveryButtonTitle)));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Passes null when there is no LiveData or it holds no value yet.
            this.header.setHeaderInfo(digitalSubscriptionContactInformationViewModelMsHeaderInfoValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.header.setStep(digitalSubscriptionContactInformationViewModelMsStep);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.textInputLayoutBuildingNo.setHint(digitalSubscriptionViewModelAddressSelectInfoBuildingInputLabel);
            this.textInputLayoutEmail.setHint(digitalSubscriptionViewModelAddressSelectInfoEmailInputLabel);
            this.textInputLayoutFlatNo.setHint(digitalSubscriptionViewModelAddressSelectInfoFlatInputLabel);
            this.textInputLayoutStreet.setHint(digitalSubscriptionViewModelAddressSelectInfoStreetInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfo, digitalSubscriptionViewModelAddressSelectInfoEmailDescription);
        }
        // Lets the header run its own pending bindings after the values above have been pushed
        // into it.
        executeBindingsOn(header);
    }
    /**
     * Starts with all bits set and is read and written only under synchronized(this). The
     * constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionContactInformationViewModel.msHeaderInfo
        flag 1 (0x2L): header
        flag 2 (0x4L): sharedParamsViewModel
        flag 3 (0x8L): digitalSubscriptionContactInformationViewModel
        flag 4 (0x10L): digitalSubscriptionViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): navigationSource is not NORMAL_FLOW, deliveryButtonTitle is shown
        flag 7 (0x80L): navigationSource is NORMAL_FLOW, buttonTitle is shown
    flag mapping end*/
}
