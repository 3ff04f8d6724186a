/*
 * Keeps the identity scanner screen in step with the LiveData values of its view model. Texts for
 * the button, the checkbox and four text views come from one BiometricPermInfo value. The header
 * binding receives a HeaderInfo value. The warning text's visibility follows a Boolean, and the
 * checkbox state flows both ways. Observers, setters and invalidateAll set bits in mDirtyFlags
 * while holding the instance lock and then call requestRebind. executeBindings takes those bits,
 * clears them and recomputes only the groups whose mask matches. The included header binding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalSubscriptionIdentityScannerBindingImpl extends FragmentDigitalSubscriptionIdentityScannerBinding  {

    /**
     * Marks slot 0, the root, as holding one include: the header layout, whose binding goes to
     * slot 7 of the 12-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 8 to 11, so that mapBindings can still
     * find them for the public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 must equal the slot count that the public constructor passes to mapBindings, since
        // include slots and id slots share one array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {7},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewScan, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private InverseBindingListener checkBoxAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies its checked state into
        // isAgreementCheckedLiveData. The LiveData observer then sets bit 0x4 and the next pass
        // pushes the same value back to the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreementCheckedLiveData
            //         is viewModel.isAgreementCheckedLiveData.setValue((Boolean) callbackArg_0)
            boolean isAgreementCheckedLiveDataCallbackArg0 = checkBoxAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel viewModel = mDigitalSubscriptionIdentityScannerViewModel;
            // viewModel.isAgreementCheckedLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementCheckedLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is set, the toggle is not stored anywhere and the checkbox keeps
            // only its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched from the model again on each change, so the write always
                // goes to whatever instance the model returns now.
                viewModelIsAgreementCheckedLiveData = viewModel.isAgreementCheckedLiveData();

                // A null LiveData drops the change silently instead of throwing.
                if (viewModelIsAgreementCheckedLiveData != null) {
                    // read viewModel.isAgreementCheckedLiveData
                    // read viewModel.isAgreementCheckedLiveData.setValue((Boolean) callbackArg_0)
                    viewModelIsAgreementCheckedLiveData.setValue(((boolean) (isAgreementCheckedLiveDataCallbackArg0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array by tag and id before the
     * private constructor takes its views from it.
     */
    public FragmentDigitalSubscriptionIdentityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable slots: slot 0 for the header and slots 1 to 4 for the
     * LiveData fields. These match the cases of onFieldChange and the indices passed to
     * updateLiveDataRegistration. Example: bindings[6] becomes buttonScan and bindings[3] becomes
     * checkBoxAgreement.
     */
    private FragmentDigitalSubscriptionIdentityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // layout markers once the binding owns the views.
        this.buttonScan.setTag(null);
        this.checkBoxAgreement.setTag(null);
        // Links the included header binding to this one, so that header changes reach
        // onFieldChange slot 0.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewContract.setTag(null);
        this.textViewEdevletDesc.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewWarning.setTag(null);
        // Tags the root with this binding, so that later lookups on the root view return this
        // instance.
        setRootTag(root);
        // Queues the first full pass, and the constructor's final assignments are done before it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x40 and not OR. 0x40 is part of every group mask in
                // executeBindings, so one bit recomputes all groups and also runs the listener
                // setup and the header step. The header bit 0x1 is not needed here because
                // header.invalidateAll covers the header.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's own flags and any bindings the header has not
        // yet executed.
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
        // 27 is the only variable id this binding accepts, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (27 == variableId) {
            setDigitalSubscriptionIdentityScannerViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then sees every LiveData as null: the checkbox is unchecked, the
     * texts are null, the warning is GONE and the header gets null. It also unregisters the
     * observers of the previous model.
     */
    public void setDigitalSubscriptionIdentityScannerViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel DigitalSubscriptionIdentityScannerViewModel) {
        this.mDigitalSubscriptionIdentityScannerViewModel = DigitalSubscriptionIdentityScannerViewModel;
        synchronized(this) {
            // 0x20 is in all four group masks, so a new model causes every LiveData to be fetched
            // and observed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed against this owner,
        // so without an owner LiveData changes do not trigger rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes its own LiveData, so it needs the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
            case 4 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelBiometricPermInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside every mask tested in executeBindings, so a header change recomputes
     * nothing here. It only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionIdentityScannerViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelBiometricPermInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo> DigitalSubscriptionIdentityScannerViewModelBiometricPermInfo, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null.
        boolean isWarningTitleVisibleLiveDataViewModelGetValue = false;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionIdentityScannerViewModelHeaderInfo = null;
        boolean isAgreementCheckedLiveDataGetValue = false;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionIdentityScannerViewModelHeaderInfoGetValue = null;
        android.text.SpannableStringBuilder digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEnlightenmentText = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelBiometricPermInfoTitle = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEDevletAgreementContent = null;
        com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelBiometricPermInfoAgreementContent = null;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo> digitalSubscriptionIdentityScannerViewModelBiometricPermInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelBiometricPermInfoButtonTitle = null;
        int digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataViewModelGetValueViewVISIBLEViewGONE = 0;
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel viewModel = mDigitalSubscriptionIdentityScannerViewModel;
        java.lang.String digitalSubscriptionIdentityScannerViewModelBiometricPermInfoNotAgreement = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = null;

        // 0x7e covers bits 0x2 to 0x40. The bits 0x1 alone, or bits added only inside this pass,
        // skip all the model reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is the warning LiveData, the model and full invalidation. For example, a change
            // to isAgreementChecked alone sets 0x4, so 0x4 & 0x62 is 0 and this group is skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWarningTitleVisibleLiveData
                        digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData = viewModel.isWarningTitleVisibleLiveData();
                    }
                    // Moves the slot 1 observer to the current LiveData. A null value only removes
                    // the old observer, so a replaced or removed LiveData stops triggering
                    // rebinds.
                    updateLiveDataRegistration(1, digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData);


                    if (digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData != null) {
                        // read viewModel.isWarningTitleVisibleLiveData.getValue()
                        isWarningTitleVisibleLiveDataViewModelGetValue = ViewDataBinding.safeUnbox(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData.getValue());
                    }


                    if((dirtyFlags & 0x62L) != 0) {
                        if(isWarningTitleVisibleLiveDataViewModelGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ViewModel.isWarningTitleVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataViewModelGetValueViewVISIBLEViewGONE = ((isWarningTitleVisibleLiveDataViewModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 is the agreement LiveData, the model and full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreementCheckedLiveData
                        digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = viewModel.isAgreementCheckedLiveData();
                    }
                    // Observing slot 2 is what lets a write from the inverse listener come back
                    // here as bit 0x4.
                    updateLiveDataRegistration(2, digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData);


                    if (digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData != null) {
                        // read viewModel.isAgreementCheckedLiveData.getValue()
                        isAgreementCheckedLiveDataGetValue = ViewDataBinding.safeUnbox(digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData.getValue());
                    }
            }
            // 0x68 is the headerInfo LiveData, the model and full invalidation. A null LiveData
            // value is passed on to the header as null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerInfo
                        digitalSubscriptionIdentityScannerViewModelHeaderInfo = viewModel.getHeaderInfo();
                    }
                    updateLiveDataRegistration(3, digitalSubscriptionIdentityScannerViewModelHeaderInfo);


                    if (digitalSubscriptionIdentityScannerViewModelHeaderInfo != null) {
                        // read viewModel.headerInfo.getValue()
                        digitalSubscriptionIdentityScannerViewModelHeaderInfoGetValue = digitalSubscriptionIdentityScannerViewModelHeaderInfo.getValue();
                    }
            }
            // 0x70 is the biometricPermInfo LiveData, the model and full invalidation. All six
            // texts come from one value, so any change to it resets all six views.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.biometricPermInfo
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfo = viewModel.getBiometricPermInfo();
                    }
                    updateLiveDataRegistration(4, digitalSubscriptionIdentityScannerViewModelBiometricPermInfo);


                    if (digitalSubscriptionIdentityScannerViewModelBiometricPermInfo != null) {
                        // read viewModel.biometricPermInfo.getValue()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue = digitalSubscriptionIdentityScannerViewModelBiometricPermInfo.getValue();
                    }


                    // When the value is null, all six texts stay null and every bound view
                    // receives null text.
                    if (digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue != null) {
                        // read viewModel.biometricPermInfo.getValue().getEnlightenmentText()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEnlightenmentText = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getEnlightenmentText();
                        // read viewModel.biometricPermInfo.getValue().getTitle()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoTitle = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getTitle();
                        // read viewModel.biometricPermInfo.getValue().getEDevletAgreementContent()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEDevletAgreementContent = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getEDevletAgreementContent();
                        // read viewModel.biometricPermInfo.getValue().getAgreementContent()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoAgreementContent = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getAgreementContent();
                        // read viewModel.biometricPermInfo.getValue().getButtonTitle()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoButtonTitle = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getButtonTitle();
                        // read viewModel.biometricPermInfo.getValue().getNotAgreement()
                        digitalSubscriptionIdentityScannerViewModelBiometricPermInfoNotAgreement = digitalSubscriptionIdentityScannerViewModelBiometricPermInfoGetValue.getNotAgreement();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

                // CompoundButtonBindingAdapter.setChecked changes the checkbox only when the state
                // differs. This stops a write from the inverse listener from looping back into
                // another change.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAgreement, isAgreementCheckedLiveDataGetValue);
        }
        // 0x40 is set only by invalidateAll. Setting a new model (0x20) does not repeat the
        // listener setup or the header step.
        if ((dirtyFlags & 0x40L) != 0) {

                // setListeners installs a checked-change listener that calls the inverse listener.
                // It replaces any listener the checkbox had, and null means nothing else is
                // forwarded.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAgreementandroidCheckedAttrChanged);
                // The step is a constant, so it is set only on full invalidation and not on each
                // model change.
                this.header.setStep(-1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScan, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoButtonTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxAgreement, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoAgreementContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewContract, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEnlightenmentText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEdevletDesc, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoEDevletAgreementContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWarning, digitalSubscriptionIdentityScannerViewModelBiometricPermInfoNotAgreement);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Sets the header variable before executeBindingsOn below, so the header shows the
                // new value in the same pass.
                this.header.setHeaderInfo(digitalSubscriptionIdentityScannerViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // GONE also removes the warning from layout, so the views constrained to it move
                // when it is hidden.
                this.textViewWarning.setVisibility(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataViewModelGetValueViewVISIBLEViewGONE);
        }
        // Runs the header's pending bindings at the end of every pass, whichever bits were set.
        // This includes a pass started by bit 0x1 alone.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.isWarningTitleVisibleLiveData
        flag 2 (0x4L): viewModel.isAgreementCheckedLiveData
        flag 3 (0x8L): viewModel.headerInfo
        flag 4 (0x10L): viewModel.biometricPermInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isWarningTitleVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isWarningTitleVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
