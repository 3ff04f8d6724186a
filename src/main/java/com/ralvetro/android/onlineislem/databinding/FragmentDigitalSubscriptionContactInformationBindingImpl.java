/*
 * Binds the contact-information screen's layout to three view models: it maps 22 view slots once,
 * then on each binding pass copies the address hints, the info text, the bottom button title and
 * the header's step and header info into the views. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the view model properties whose masks match, and writes only the matching views. An
 * included header binding is kept in step, because invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. The header info LiveData is registered again on
 * each relevant pass, so its value changes come back through onFieldChange.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvetro.android.onlineislem.R;

/**
 * Bit layout of mDirtyFlags: 0x1 means the header binding changed and 0x2 means the header info
 * LiveData changed. 0x4, 0x8 and 0x10 mean the shared params, contact information and digital
 * subscription view models were set, and 0x20 means full invalidation. 0x40 and 0x80 are only ever
 * set on the local copy in executeBindings, where they pick the button title.
 */
public class FragmentDigitalSubscriptionContactInformationBindingImpl extends FragmentDigitalSubscriptionContactInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the header layout, and that header's binding lands in slot 11
        // of the 22-slot array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[]{"layout_digital_subscription_header"}
                , new int[]{11}
                , new int[]{R.layout.layout_digital_subscription_header});
        // Views found by id and the slot each one fills; slots 1 to 8 are not listed here and are
        // placed by mapBindings from their layout tags, which is why the constructor clears those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Slot 1 of the mapped views; no base-class field holds it, so it is kept here and used only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so a pass run before invalidateAll would treat everything as
     * dirty; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDigitalSubscriptionContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 22 slots once and hands the array to the private constructor; the count must
        // cover the highest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type; slots 9 and 10 are optional, so their nested bindings are
     * created only when the view exists, and null is passed otherwise. The 2 passed to super is
     * the number of observed local fields, which matches cases 0 and 1 of onFieldChange.
     */
    private FragmentDigitalSubscriptionContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.AutoCompleteTextView) bindings[16]
                , (com.ralvetro.core.customview.TButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (bindings[9] != null) ? com.ralvetro.android.onlineislem.databinding.ItemTextAndPlusIconBinding.bind((android.view.View) bindings[9]) : null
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
        this.buttonBottom.setTag(null);
        // Registers the header as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.layoutMain.setTag(null);
        this.layoutSubscription.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textInputLayoutBuildingNo.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutFlatNo.setTag(null);
        this.textInputLayoutStreet.setTag(null);
        this.textViewInfo.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass with bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask executeBindings tests (0x34, 0x28, 0x2a, 0x30), so the
            // next pass recomputes every binding; this assignment replaces any bits already
            // pending rather than adding to them.
            mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately for it to
        // rebind too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit is set here or if the header has pending bindings of its
            // own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (82 == variableId) {
            setSharedParamsViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel) variable);
        } else if (20 == variableId) {
            setDigitalSubscriptionContactInformationViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel) variable);
        } else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x4, so the pass triggered by requestRebind reads
     * the new value; 0x4 feeds only mask 0x34, which is the bottom button title.
     */
    public void setSharedParamsViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Bit 0x8 feeds masks 0x28 and 0x2a, so a new view model updates the header step and moves the
     * header info subscription to its LiveData.
     */
    public void setDigitalSubscriptionContactInformationViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel DigitalSubscriptionContactInformationViewModel) {
        this.mDigitalSubscriptionContactInformationViewModel = DigitalSubscriptionContactInformationViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 0x10 feeds masks 0x34 and 0x30, so the button title, all four address hints and the info
     * text are read again.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so LiveData bound inside it is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the header binding and 1 for the header
        // info LiveData registered in executeBindings. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1:
                return onChangeDigitalSubscriptionContactInformationViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 is in no mask in executeBindings, so such a change
        // leads only to executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDigitalSubscriptionContactInformationViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionContactInformationViewModelHeaderInfo, int fieldId) {
        // A new LiveData value sets 0x2, which is in mask 0x2a only, so the next pass reads
        // getValue() again and pushes it to the header without touching any other view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits raised by setters during
        // this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals copy the fields once, so the whole pass works from one set of view models; with a
        // null view model every derived value keeps its default of null, 0 or false.
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        int digitalSubscriptionContactInformationViewModelStep = 0;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel digitalSubscriptionContactInformationViewModel = mDigitalSubscriptionContactInformationViewModel;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionContactInformationViewModelHeaderInfo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAddressSelect digitalSubscriptionViewModelAddressSelectInfo = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetButtonTitle = null;
        boolean sharedParamsViewModelNavigationSourceNORMALFLOW = false;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetStreetInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetEmailInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetBuildingInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetFlatInputLabel = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetEmailDescription = null;
        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitle = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionContactInformationViewModelHeaderInfoGetValue = null;

        // Runs when the shared params or digital subscription view model changed, or on full
        // invalidation, because the button title depends on both. A null view model or a null
        // navigation source compares unequal to NORMAL_FLOW.
        if ((dirtyFlags & 0x34L) != 0) {
            com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum sharedParamsViewModelNavigationSource = null;
            if (sharedParamsViewModel != null) {
                // read sharedParamsViewModel.navigationSource
                sharedParamsViewModelNavigationSource = sharedParamsViewModel.getNavigationSource();
            }
            // read sharedParamsViewModel.navigationSource == DSSourceScreenEnum.NORMAL_FLOW
            sharedParamsViewModelNavigationSourceNORMALFLOW = ((sharedParamsViewModelNavigationSource) == (com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum.NORMAL_FLOW)) ? true : false;
            // Records the chosen branch on the local flags only, as 0x80 for NORMAL_FLOW or 0x40
            // for any other source, so the 0xc0 block reads just the title that will be shown.
            // Example: a navigationSource of NORMAL_FLOW gives 0x80, so only getButtonTitle() is
            // called.
            if ((dirtyFlags & 0x34L) != 0) {
                if (sharedParamsViewModelNavigationSourceNORMALFLOW) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // The step is read again only when the contact information view model changed or on full
        // invalidation; without a view model it stays 0.
        if ((dirtyFlags & 0x28L) != 0) {
            if (digitalSubscriptionContactInformationViewModel != null) {
                // read digitalSubscriptionContactInformationViewModel.step
                digitalSubscriptionContactInformationViewModelStep = digitalSubscriptionContactInformationViewModel.getStep();
            }
        }

        // Also runs on bit 0x2, when the LiveData itself has emitted a new value.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (digitalSubscriptionContactInformationViewModel != null) {
                // read digitalSubscriptionContactInformationViewModel.headerInfo
                digitalSubscriptionContactInformationViewModelHeaderInfo = digitalSubscriptionContactInformationViewModel.getHeaderInfo();
            }
            // Moves the observation in slot 1 to the current LiveData, or drops it when that is
            // null, so later emissions arrive in onFieldChange case 1.
            updateLiveDataRegistration(1, digitalSubscriptionContactInformationViewModelHeaderInfo);

            if (digitalSubscriptionContactInformationViewModelHeaderInfo != null) {
                // read digitalSubscriptionContactInformationViewModel.headerInfo.getValue()
                digitalSubscriptionContactInformationViewModelHeaderInfoGetValue = digitalSubscriptionContactInformationViewModelHeaderInfo.getValue();
            }
        }

        // These bits are only set inside the 0x34 block above, so this block never runs before the
        // title choice has been made.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo
                digitalSubscriptionViewModelAddressSelectInfo = digitalSubscriptionViewModel.getAddressSelectInfo();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                    // read digitalSubscriptionViewModel.addressSelectInfo.deliveryButtonTitle
                    digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitle = digitalSubscriptionViewModelAddressSelectInfo.getDeliveryButtonTitle();
                }
            }

            if ((dirtyFlags & 0x80L) != 0) {
                if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                    // read digitalSubscriptionViewModel.addressSelectInfo.buttonTitle
                    digitalSubscriptionViewModelAddressSelectInfoGetButtonTitle = digitalSubscriptionViewModelAddressSelectInfo.getButtonTitle();
                }
            }
        }

        // The address hints and info text depend only on the digital subscription view model.
        // addressSelectInfo is read again here because the 0xc0 block may not have run, and a null
        // addressSelectInfo leaves all five strings null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo
                digitalSubscriptionViewModelAddressSelectInfo = digitalSubscriptionViewModel.getAddressSelectInfo();
            }
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.emailInputLabel
                digitalSubscriptionViewModelAddressSelectInfoGetEmailInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getEmailInputLabel();
            }
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.flatInputLabel
                digitalSubscriptionViewModelAddressSelectInfoGetFlatInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getFlatInputLabel();
            }
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.streetInputLabel
                digitalSubscriptionViewModelAddressSelectInfoGetStreetInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getStreetInputLabel();
            }
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.emailDescription
                digitalSubscriptionViewModelAddressSelectInfoGetEmailDescription = digitalSubscriptionViewModelAddressSelectInfo.getEmailDescription();
            }
            if (digitalSubscriptionViewModelAddressSelectInfo != null) {
                // read digitalSubscriptionViewModel.addressSelectInfo.buildingInputLabel
                digitalSubscriptionViewModelAddressSelectInfoGetBuildingInputLabel = digitalSubscriptionViewModelAddressSelectInfo.getBuildingInputLabel();
            }
        }

        java.lang.String digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitleAddressSelectInfoButtonTitle = null;
        // Example: a source other than NORMAL_FLOW set 0x40, so deliveryButtonTitle was read and
        // is chosen here, while the other title stays null and unused.
        if ((dirtyFlags & 0x34L) != 0) {

            // read sharedParamsViewModel.navigationSource == DSSourceScreenEnum.NORMAL_FLOW ? addressSelectInfo.buttonTitle : addressSelectInfo.deliveryButtonTitle
            digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitleAddressSelectInfoButtonTitle = ((sharedParamsViewModelNavigationSourceNORMALFLOW) ? (digitalSubscriptionViewModelAddressSelectInfoGetButtonTitle) : (digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitle));
        }

        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionViewModelAddressSelectInfoGetDeliveryButtonTitleAddressSelectInfoButtonTitle);
        }
        // The header's variables are set here, before executeBindingsOn(header) at the end of the
        // method, so the header sees the new values in this same pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionContactInformationViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.header.setStep(digitalSubscriptionContactInformationViewModelStep);
        }
        // All five address texts are written together whenever mask 0x30 matches, even if only one
        // of them changed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.textInputLayoutBuildingNo.setHint(digitalSubscriptionViewModelAddressSelectInfoGetBuildingInputLabel);
            this.textInputLayoutEmail.setHint(digitalSubscriptionViewModelAddressSelectInfoGetEmailInputLabel);
            this.textInputLayoutFlatNo.setHint(digitalSubscriptionViewModelAddressSelectInfoGetFlatInputLabel);
            this.textInputLayoutStreet.setHint(digitalSubscriptionViewModelAddressSelectInfoGetStreetInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfo, digitalSubscriptionViewModelAddressSelectInfoGetEmailDescription);
        }
        // Runs the header's own pending bindings now, after its variables were set above, instead
        // of waiting for a separate pass.
        executeBindingsOn(header);
    }
}
