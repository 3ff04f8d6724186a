/*
 * Binds a video-recording screen's views to four view models: shared params, timer, video record
 * and digital subscription. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, and writes them into the texts, the record indicator's visibility and the
 * included small header binding. The header binding and three LiveData values are watched as local
 * fields 0 to 3. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to the header.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionVideoRecordBindingImpl extends FragmentDigitalSubscriptionVideoRecordBinding {

    /**
     * The root (index 0) includes the small header layout, which lands in bindings slot 8; the
     * size 21 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header_small"},
            new int[] {8},
            new int[] { R.layout.layout_digital_subscription_header_small});
        // Views located by id rather than by binding tag, each given a fixed slot from 9 to 20;
        // the constructor casts each slot to a concrete view type, so slot numbers and casts must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupVideoViews, 9);
        sViewsWithIds.put(R.id.groupStartViews, 10);
        sViewsWithIds.put(R.id.groupRecordingViews, 11);
        sViewsWithIds.put(R.id.groupEndViews, 12);
        sViewsWithIds.put(R.id.previewView, 13);
        sViewsWithIds.put(R.id.maskedOverlay, 14);
        sViewsWithIds.put(R.id.viewVideoTarget, 15);
        sViewsWithIds.put(R.id.buttonStopRecording, 16);
        sViewsWithIds.put(R.id.viewEndDim, 17);
        sViewsWithIds.put(R.id.guidelineCenter, 18);
        sViewsWithIds.put(R.id.imageViewEndStatus, 19);
        sViewsWithIds.put(R.id.textViewEndStatusMessage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDigitalSubscriptionVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 21-slot array: tagged views in slots 0
        // to 7, the include in 8, id-mapped views in 9 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange; the order of the slot arguments must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (LayoutDigitalSubscriptionHeaderSmallBinding) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvetro.android.onlineislem.customview.MaskedOverlay) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[13]
            , (com.ralvetro.core.customview.TTextView) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Tags that were used to locate these views are cleared once the views are mapped.
        this.buttonContinue.setTag(null);
        this.buttonRestart.setTag(null);
        this.buttonStartRecording.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.header);
        this.imageViewRecordIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewSpeechBubble.setTag(null);
        this.textViewTimer.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask in executeBindings (0x110, 0x12c, 0x124, 0x128,
                // 0x142, 0x180) contains it, so this single bit makes every block run; assigning
                // rather than OR-ing is enough because all blocks will run anyway.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too, so it redraws in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work here; otherwise the answer depends
            // on the header alone.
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
        // Maps numeric variable ids to typed setters; an unknown id returns false without storing
        // anything, while a value of the wrong type for a known id fails on the cast.
        if (82 == variableId) {
            setSharedParamsViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (96 == variableId) {
            setTimerViewModel((com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel) variable);
        }
        else if (44 == variableId) {
            setDigitalSubscriptionVideoRecordViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedParamsViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        // Stores the view model, then sets flag 4 (0x10), which the 0x110 mask picks up to re-read
        // biometricReadText; notifyPropertyChanged uses the same id as setVariable.
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTimerViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel TimerViewModel) {
        // Flag 5 (0x20) falls inside both 0x124 and 0x128, so remainingTime and
        // timerIndicatorVisible are each re-read and re-observed from the new view model.
        this.mTimerViewModel = TimerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setDigitalSubscriptionVideoRecordViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel DigitalSubscriptionVideoRecordViewModel) {
        // Flag 6 (0x40) falls inside 0x142, so headerInfo is re-read, re-observed and passed to
        // the header.
        this.mDigitalSubscriptionVideoRecordViewModel = DigitalSubscriptionVideoRecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        // Flag 7 (0x80) falls inside 0x180, so all four button and message texts are re-read.
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header receives the same lifecycle owner, so its own LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the header, and 1 to 3 as passed to
        // updateLiveDataRegistration in executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutDigitalSubscriptionHeaderSmallBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionVideoRecordViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
            case 2 :
                return onChangeTimerViewModelRemainingTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerViewModelTimerIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutDigitalSubscriptionHeaderSmallBinding Header, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change id, marks the binding dirty; any other
            // property id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionVideoRecordViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionVideoRecordViewModelHeaderInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies in 0x142, so only the header info is pushed again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimerViewModelRemainingTime(androidx.lifecycle.LiveData<java.lang.String> TimerViewModelRemainingTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 lies in 0x124, so only the timer text is refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimerViewModelTimerIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TimerViewModelTimerIndicatorVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 lies in 0x128, so only the record indicator's visibility is
                        // refreshed.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from the same view model
        // references even if a setter runs meanwhile.
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel timerViewModel = mTimerViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> timerViewModelTimerIndicatorVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> timerViewModelRemainingTime = null;
        java.lang.String sharedParamsViewModelBiometricReadText = null;
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel digitalSubscriptionVideoRecordViewModel = mDigitalSubscriptionVideoRecordViewModel;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording = null;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionVideoRecordViewModelHeaderInfo = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionVideoRecordViewModelHeaderInfo1 = null;
        java.lang.String timerViewModelRemainingTimeGetValue = null;
        java.lang.Boolean timerViewModelTimerIndicatorVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue = false;

        // Example: setSharedParamsViewModel sets 0x10, and 0x10 & 0x110 is non-zero, so the text
        // is read; a null view model leaves it null, and the speech bubble gets null text.
        if ((dirtyFlags & 0x110L) != 0) {



                if (sharedParamsViewModel != null) {
                    // read SharedParamsViewModel.biometricReadText
                    sharedParamsViewModelBiometricReadText = sharedParamsViewModel.getBiometricReadText();
                }
        }
        // 0x12c is the union of the two inner masks, 0x124 and 0x128; for example a remainingTime
        // change sets 0x4, which matches 0x12c and 0x124 but not 0x128, so only the timer text is
        // re-read.
        if ((dirtyFlags & 0x12cL) != 0) {


            if ((dirtyFlags & 0x124L) != 0) {

                        if (timerViewModel != null) {
                            // read TimerViewModel.remainingTime
                            timerViewModelRemainingTime = timerViewModel.getRemainingTime();
                        }
                        // Moves observation under local id 2 to the current LiveData, or drops it
                        // when there is no timer view model.
                        updateLiveDataRegistration(2, timerViewModelRemainingTime);


                if (timerViewModelRemainingTime != null) {
                    // read TimerViewModel.remainingTime.getValue()
                    timerViewModelRemainingTimeGetValue = timerViewModelRemainingTime.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                        if (timerViewModel != null) {
                            // read TimerViewModel.timerIndicatorVisible
                            timerViewModelTimerIndicatorVisible = timerViewModel.getTimerIndicatorVisible();
                        }
                        // Same re-registration under local id 3 for the indicator LiveData.
                        updateLiveDataRegistration(3, timerViewModelTimerIndicatorVisible);


                if (timerViewModelTimerIndicatorVisible != null) {
                    // read TimerViewModel.timerIndicatorVisible.getValue()
                    timerViewModelTimerIndicatorVisibleGetValue = timerViewModelTimerIndicatorVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TimerViewModel.timerIndicatorVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(timerViewModelTimerIndicatorVisibleGetValue);
            }
        }
        // 0x142 combines flag 8, flag 6 (the view model was replaced) and flag 1 (its headerInfo
        // LiveData changed).
        if ((dirtyFlags & 0x142L) != 0) {


                if (digitalSubscriptionVideoRecordViewModel != null) {
                    // read digitalSubscriptionVideoRecordViewModel.headerInfo
                    digitalSubscriptionVideoRecordViewModelHeaderInfo1 = digitalSubscriptionVideoRecordViewModel.getHeaderInfo();
                }
                // Observed under local id 1, so a new HeaderInfo value arrives through
                // onChangeDigitalSubscriptionVideoRecordViewModelHeaderInfo.
                updateLiveDataRegistration(1, digitalSubscriptionVideoRecordViewModelHeaderInfo1);


                if (digitalSubscriptionVideoRecordViewModelHeaderInfo1 != null) {
                    // read digitalSubscriptionVideoRecordViewModel.headerInfo.getValue()
                    digitalSubscriptionVideoRecordViewModelHeaderInfo = digitalSubscriptionVideoRecordViewModelHeaderInfo1.getValue();
                }
        }
        // biometricConfirmationInfo is read directly and not observed, so changes inside it show
        // only after the view model is set again or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {


                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.biometricConfirmationInfo
                    com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricConfirmationMessages digitalSubscriptionViewModelBiometricConfirmationInfo = digitalSubscriptionViewModel.getBiometricConfirmationInfo();


                    if (digitalSubscriptionViewModelBiometricConfirmationInfo != null) {
                        // read digitalSubscriptionViewModel.biometricConfirmationInfo.bioConfirmationStartRecording
                        digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationStartRecording();
                        // read digitalSubscriptionViewModel.biometricConfirmationInfo.bioConfirmationContactConfirmationGoOn
                        digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationContactConfirmationGoOn();
                        // read digitalSubscriptionViewModel.biometricConfirmationInfo.bioConfirmationSaveAgain
                        digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationSaveAgain();
                        // read digitalSubscriptionViewModel.biometricConfirmationInfo.bioConfirmationPressRecordKey
                        digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationPressRecordKey();
                    }
                }
        }
        // Uses the same mask as the read block; if the view model or its confirmation info is
        // null, all four texts are set to null.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonContinue, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRestart, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStartRecording, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The header gets the current HeaderInfo, which is null when the view model or its
            // LiveData value is absent.
            this.header.setHeaderInfo(digitalSubscriptionVideoRecordViewModelHeaderInfo);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setVisibility(this.imageViewRecordIndicator, androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeechBubble, sharedParamsViewModelBiometricReadText);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimer, timerViewModelRemainingTimeGetValue);
        }
        // The header's pending bindings run after this binding's, so the header info just set is
        // applied in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionVideoRecordViewModel.headerInfo
        flag 2 (0x4L): timerViewModel.remainingTime
        flag 3 (0x8L): timerViewModel.timerIndicatorVisible
        flag 4 (0x10L): sharedParamsViewModel
        flag 5 (0x20L): timerViewModel
        flag 6 (0x40L): digitalSubscriptionVideoRecordViewModel
        flag 7 (0x80L): digitalSubscriptionViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
