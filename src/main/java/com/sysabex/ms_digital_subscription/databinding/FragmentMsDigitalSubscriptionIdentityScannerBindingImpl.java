/*
 * Binds the identity-scanner screen's layout to its view model and keeps the two in sync. The
 * constructor maps the inflated view tree into a 12-slot array, passes the views to the parent,
 * and schedules a full bind. Setting the view model, or a change in one of its four observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the values whose bits are set, and pushes them into the texts, the
 * checkbox, the warning visibility and the included header. The checkbox also writes back: its
 * inverse listener copies the checked state into the agreement LiveData.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionIdentityScannerBindingImpl extends FragmentMsDigitalSubscriptionIdentityScannerBinding  {

    /**
     * Describes the one included layout: the header layout is inflated under the root (slot 0) and
     * its binding lands in slot 7 of a 12-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {7},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // Views that have ids but no binding expressions get fixed slots 8 to 11, so the private
        // constructor can cast bindings[8] to bindings[11] to the scroll view, the two guidelines
        // and the scan image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineStart, 9);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.imageViewScan, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 12-element array, indexed by slot, with the views
     * and the header binding; the private constructor does the casts.
     */
    public FragmentMsDigitalSubscriptionIdentityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionIdentityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields (header plus four LiveData), matching
        // localFieldId 0 to 4 in onFieldChange. The cast order must follow the parent
        // constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other use.
        this.buttonScan.setTag(null);
        this.checkBoxAgreement.setTag(null);
        // Makes this binding the container of the included header binding, tying the header into
        // this binding's rebind cycle.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewContract.setTag(null);
        this.textViewEdevletDesc.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewWarning.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind, so every view is filled before the screen is first drawn.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 alone. Every section mask in executeBindings contains 0x40
     * (for example 0x62 = 0x40 | 0x20 | 0x02), so this one bit makes every value be re-read and
     * re-applied. It also runs the 0x40-only section that attaches the checkbox listener and sets
     * the header step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header has its own flags, so it must be invalidated separately to redo its bindings
        // too.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included header still has
     * unbound changes.
     */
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

    /**
     * Only the scanner view model id is accepted; any other id returns false and changes nothing.
     * A value of the wrong type would fail the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalSubscriptionIdentityScannerViewModel == variableId) {
            setDigitalSubscriptionIdentityScannerViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every value mask (0x62, 0x64, 0x68, 0x70) contains, so a new view model
     * re-reads and re-observes all four LiveData. It does not set 0x40, so the checkbox listener
     * and header step are not reapplied. A null view model unregisters all four observers, clears
     * the texts, unchecks the box and sets the warning to GONE.
     */
    public void setDigitalSubscriptionIdentityScannerViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel DigitalSubscriptionIdentityScannerViewModel) {
        this.mDigitalSubscriptionIdentityScannerViewModel = DigitalSubscriptionIdentityScannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionIdentityScannerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given when observing: 0 for the header, 1 to 4 for the LiveData
     * registered in executeBindings. Each handler sets one dirty bit. Returning true tells the
     * caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo>) object, fieldId);
            case 3 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDigitalSubscriptionIdentityScannerViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification is acted on; other property ids return false and leave the
     * flags alone. Bit 0x1 makes hasPendingBindings report true, while the header's own values are
     * applied through executeBindingsOn(header).
     */
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x62, so a warning-flag change re-reads just the warning
     * visibility.
     */
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x64, so a new permission-info value refreshes the six texts and
     * nothing else.
     */
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo> DigitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x68, so only the checkbox's checked state is reapplied.
     */
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0x70, so only the header info is pushed again.
     */
    private boolean onChangeDigitalSubscriptionIdentityScannerViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionIdentityScannerViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values for each dirty group into locals, then it writes
     * them to views under the same masks. The locals default to null, false or 0, so a missing
     * view model or empty LiveData yields null texts, an unchecked box and a hidden warning.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGet = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoTitle = null;
        java.lang.Boolean digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValue = null;
        boolean digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataI = false;
        android.text.SpannableStringBuilder digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEnlightenmentText = null;
        // Reads the view model once, so every section in this pass uses the same instance even if
        // the setter runs meanwhile.
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel digitalSubscriptionIdentityScannerViewModel = mDigitalSubscriptionIdentityScannerViewModel;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo> digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo = null;
        int digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValueViewVISIBLEViewGONE = 0;
        java.lang.String digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoButtonTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoAgreementContent = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoNotAgreement = null;
        com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet = null;
        java.lang.String digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEDevletAgreementContent = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGetValue = null;
        java.lang.Boolean digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue = false;

        // 0x7e covers bits 1 to 6: any dirty bit other than the header-only bit needs values read.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (digitalSubscriptionIdentityScannerViewModel != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData()
                        digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData = digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData();
                    }
                    // Observes this LiveData as local field 1 and replaces any earlier
                    // registration. Passing null, when there is no view model, drops the observer.
                    updateLiveDataRegistration(1, digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData);


                    // getValue is null until the LiveData is first set; safeUnbox below turns that
                    // null into false.
                    if (digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData().getValue()
                        digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValue = digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveData.getValue();
                    }


                    // read com.sysabex.ms_digital_subscription.BR.digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData().getValue()
                    digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataI = androidx.databinding.ViewDataBinding.safeUnbox(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValue);
                // Records which branch of the visibility choice applies in the local copy only.
                // For example, a value of TRUE sets 0x100 and a value of null (false) sets 0x80.
                if((dirtyFlags & 0x62L) != 0) {
                    if(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataI) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
                // Runs when the permission info, the view model or a full invalidation is dirty.
                if ((dirtyFlags & 0x64L) != 0) {


                    if (digitalSubscriptionIdentityScannerViewModel != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo = digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo();
                    }
                    updateLiveDataRegistration(2, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo);


                    if (digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfo.getValue();
                    }


                    // If the LiveData holds null, all six strings stay null and the six views
                    // below receive null text.
                    if (digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getButtonTitle()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoButtonTitle = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getButtonTitle();
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getAgreementContent()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoAgreementContent = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getAgreementContent();
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getTitle()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoTitle = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getTitle();
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getNotAgreement()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoNotAgreement = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getNotAgreement();
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getEDevletAgreementContent()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEDevletAgreementContent = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getEDevletAgreementContent();
                        // read digitalSubscriptionIdentityScannerViewModel.getMsBiometricPermInfo().getValue().getEnlightenmentText()
                        digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEnlightenmentText = digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoGet.getEnlightenmentText();
                    }
                }
                // The Boolean is unboxed with safeUnbox, so a null value checks nothing (false).
                if ((dirtyFlags & 0x68L) != 0) {


                    if (digitalSubscriptionIdentityScannerViewModel != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData()
                        digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData();
                    }
                    updateLiveDataRegistration(3, digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData);


                    if (digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData().getValue()
                        digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue = digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData.getValue();
                    }


                    // read com.sysabex.ms_digital_subscription.BR.digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue);
                }
                // Fetches the header info LiveData, re-registers it as field 4, and reads its
                // current value.
                if ((dirtyFlags & 0x70L) != 0) {


                    if (digitalSubscriptionIdentityScannerViewModel != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.getMsHeaderInfo()
                        digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGet = digitalSubscriptionIdentityScannerViewModel.getMsHeaderInfo();
                    }
                    updateLiveDataRegistration(4, digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGet);


                    if (digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGet != null) {
                        // read digitalSubscriptionIdentityScannerViewModel.getMsHeaderInfo().getValue()
                        digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGetValue = digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGet.getValue();
                    }
                }
                // Example: a warning value of null unboxes to false and gives View.GONE; TRUE
                // gives View.VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataI) {
                            digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
        }
        // View writes follow the same masks as the reads above, so a view is touched only when its
        // source changed.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScan, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoButtonTitle);
            // The checkbox gets its label here, while its checked state is set separately under
            // mask 0x68.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxAgreement, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoAgreementContent);
            // The enlightenment text is a SpannableStringBuilder, so any spans it carries reach
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewContract, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEnlightenmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEdevletDesc, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoEDevletAgreementContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWarning, digitalSubscriptionIdentityScannerViewModelMsBiometricPermInfoNotAgreement);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter skips the call when the box already has this state, so the write-back
            // from the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAgreement, androidxDatabindingViewDataBindingSafeUnboxDigitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveDataGetValue);
        }
        // Runs only on invalidateAll (bit 0x40): the listener is attached once, and the header
        // step is fixed at -1 for this screen.
        if ((dirtyFlags & 0x40L) != 0) {

            // No plain OnCheckedChangeListener is set; each user toggle fires
            // checkBoxAgreementandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAgreementandroidCheckedAttrChanged);
            this.header.setStep(-1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionIdentityScannerViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.textViewWarning.setVisibility(digitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataDigitalSubscriptionIdentityScannerViewModelIsWarningTitleVisibleLiveDataGetValueViewVISIBLEViewGONE);
        }
        // Runs the header's pending bindings after setHeaderInfo and setStep above, so the header
        // shows this pass's values in the same frame.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener checkBoxAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into the agreement MutableLiveData. That setValue fires local
        // field 3, sets 0x8 and rebinds, and setChecked then finds the box already in that state.
        // If the view model or its LiveData is null, the toggle is dropped.
        @Override
        public void onChange() {
            // Inverse of digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData().getValue()
            //         is digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData().setValue(callbackArg_0)
            boolean callbackArg0 = checkBoxAgreement.isChecked();
            // localize variables for thread safety
            // digitalSubscriptionIdentityScannerViewModel != null
            boolean digitalSubscriptionIdentityScannerViewModelJavaLangObjectNull = false;
            // digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = null;
            // digitalSubscriptionIdentityScannerViewModel
            com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel digitalSubscriptionIdentityScannerViewModel = mDigitalSubscriptionIdentityScannerViewModel;



            digitalSubscriptionIdentityScannerViewModelJavaLangObjectNull = (digitalSubscriptionIdentityScannerViewModel) != (null);
            if (digitalSubscriptionIdentityScannerViewModelJavaLangObjectNull) {




                digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData = digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData();

                if (digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData != null) {
                    // read digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData().setValue(callbackArg_0)
                    digitalSubscriptionIdentityScannerViewModelIsAgreementCheckedLiveData.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData()
        flag 2 (0x4L): digitalSubscriptionIdentityScannerViewModel.msBiometricPermInfo
        flag 3 (0x8L): digitalSubscriptionIdentityScannerViewModel.isAgreementCheckedLiveData()
        flag 4 (0x10L): digitalSubscriptionIdentityScannerViewModel.msHeaderInfo
        flag 5 (0x20L): digitalSubscriptionIdentityScannerViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): digitalSubscriptionIdentityScannerViewModel.isWarningTitleVisibleLiveData().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
