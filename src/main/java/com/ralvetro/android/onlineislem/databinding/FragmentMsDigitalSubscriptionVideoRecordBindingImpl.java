/*
 * Binds a video-record screen layout to four view models. It finds the bound views once when
 * constructed, then copies view-model values into them whenever state changes. The setters and the
 * LiveData change callbacks set bits in one shared dirty mask and request a rebind.
 * executeBindings later takes a snapshot of that mask, clears it, and refreshes only the views
 * whose inputs are marked. The nested header binding is kept in step: invalidation, lifecycle
 * owner and pending-work checks are passed on to it, and its own bindings run last, after it has
 * received the header info.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.util.databinding.BindingSetter;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel;

/**
 * The superclass holds the view fields and the four view-model fields that the setters below
 * assign and executeBindings reads.
 */
public class FragmentMsDigitalSubscriptionVideoRecordBindingImpl extends FragmentMsDigitalSubscriptionVideoRecordBinding {

    /**
     * Describes the one included layout: slot 0, the root, contains the small header layout, and
     * that layout's binding is stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 through 20. These views are only located so the superclass
     * fields can reach them; executeBindings never writes to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 21 must match the slot count passed to mapBindings and the highest slot
        // index plus one (20 + 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header_small"},
            new int[] {8},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_ms_digital_subscription_header_small});
        // Each id here is found by id, not by layout tag, so the constructor does not clear tags
        // on these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupVideoViews, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupStartViews, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupRecordingViews, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupEndViews, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.previewView, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.maskedOverlay, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.viewVideoTarget, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonStopRecording, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.viewEndDim, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineCenter, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewEndStatus, 19);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewEndStatusMessage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 21-entry array, using layout tags, the include
     * table and the id table; that array feeds the private constructor.
     */
    public FragmentMsDigitalSubscriptionVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. The order of the arguments must match the superclass
     * constructor exactly, or views are assigned to the wrong fields.
     */
    private FragmentMsDigitalSubscriptionVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of local observable slots, ids 0 to 3, that onFieldChange
        // dispatches on.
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
            , (com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding) bindings[8]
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
        // Views found through layout tags have those tags cleared once mapping is done; the root
        // is handled separately by setRootTag.
        this.buttonContinue.setTag(null);
        this.buttonRestart.setTag(null);
        this.buttonStartRecording.setTag(null);
        // Registers the header as a contained binding of this one, so the header is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.header);
        this.imageViewRecordIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewSpeechBubble.setTag(null);
        this.textViewTimer.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first full bind; without it the views would stay empty until some variable or
        // LiveData changed.
        invalidateAll();
    }

    /**
     * Schedules a full refresh of this binding and of the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x100 is part of every mask tested in
                // executeBindings (0x110, 0x12c, 0x124, 0x128, 0x142, 0x180), so every block runs.
                // For example, 0x100 & 0x124 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit set or when the header still has work
     * pending.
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
     * Dispatches by binding-variable id to the matching typed setter; ids other than 82, 96, 44
     * and 45 return false. A non-null value of the wrong type throws ClassCastException at the
     * cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setSharedParamsViewModel((MsDigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (96 == variableId) {
            setTimerViewModel((MsTimerViewModel) variable);
        }
        else if (44 == variableId) {
            setDigitalSubscriptionVideoRecordViewModel((MsDigitalSubscriptionVideoRecordViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the reference, set its own dirty bit under the
     * lock, notify listeners under the variable id, then request a rebind. This one sets bit 0x10,
     * which only gates the speech-bubble text.
     */
    public void setSharedParamsViewModel(@Nullable MsDigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls under both 0x124 and 0x128, so replacing the timer model re-reads both
     * remainingTime and timerIndicatorVisible and re-registers their observers.
     */
    @Override
    public void setTimerViewModel(@Nullable MsTimerViewModel TimerViewModel) {
        this.mTimerViewModel = TimerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls under 0x142, so the header-info LiveData is looked up again from the new
     * model.
     */
    public void setDigitalSubscriptionVideoRecordViewModel(@Nullable MsDigitalSubscriptionVideoRecordViewModel DigitalSubscriptionVideoRecordViewModel) {
        this.mDigitalSubscriptionVideoRecordViewModel = DigitalSubscriptionVideoRecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x80 falls under 0x180 only, so the four button and message texts are re-read from the
     * new model.
     */
    public void setDigitalSubscriptionViewModel(@Nullable MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the header, so the header's observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the id used when each observable was registered: 0 is the header and 1
     * to 3 are the LiveData fields registered in executeBindings. A true result reports that a
     * rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionVideoRecordViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
            case 2 :
                return onChangeTimerViewModelRemainingTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerViewModelTimerIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. Any other fieldId leaves the mask unchanged and returns false,
     * so no rebind follows.
     */
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A header-info change sets bit 0x2, which matches only the 0x142 blocks, so only the header
     * is bound again.
     */
    private boolean onChangeDigitalSubscriptionVideoRecordViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionVideoRecordViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new remaining-time value sets bit 0x4. In executeBindings, 0x4 & 0x124 is nonzero
     * and 0x4 & 0x128 is zero, so only textViewTimer is updated.
     */
    private boolean onChangeTimerViewModelRemainingTime(androidx.lifecycle.LiveData<java.lang.String> TimerViewModelRemainingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches 0x12c and 0x128, so only the record-indicator visibility is recomputed.
     */
    private boolean onChangeTimerViewModelTimerIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TimerViewModelTimerIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Any change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedParamsViewModelBiometricReadText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue = false;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel timerViewModel = mTimerViewModel;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionVideoRecordViewModelMsHeaderInfoGetValue = null;
        java.lang.String timerViewModelRemainingTimeGetValue = null;
        java.lang.Boolean timerViewModelTimerIndicatorVisibleGetValue = null;
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel digitalSubscriptionVideoRecordViewModel = mDigitalSubscriptionVideoRecordViewModel;
        androidx.lifecycle.LiveData<java.lang.String> timerViewModelRemainingTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> timerViewModelTimerIndicatorVisible = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionVideoRecordViewModelMsHeaderInfo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricConfirmationMessages digitalSubscriptionViewModelBiometricConfirmationInfo = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain = null;
        java.lang.String digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;

        // 0x110 is the shared-params model being replaced (0x10) or a full refresh (0x100).
        if ((dirtyFlags & 0x110L) != 0) {
            if (sharedParamsViewModel != null) {
                // read sharedParamsViewModel.biometricReadText
                sharedParamsViewModelBiometricReadText = sharedParamsViewModel.getBiometricReadText();
            }
        }
        // 0x12c combines bits 0x4, 0x8, 0x20 and 0x100. It is the outer guard for the two timer
        // sub-blocks below.
        if ((dirtyFlags & 0x12cL) != 0) {
            // 0x124 is a remainingTime change, a new timer model, or a full refresh.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (timerViewModel != null) {
                        // read timerViewModel.remainingTime
                        timerViewModelRemainingTime = timerViewModel.getRemainingTime();
                    }
                // Observes the current LiveData under local id 2 and replaces any earlier
                // registration, so its later emissions come back through
                // onChangeTimerViewModelRemainingTime. When the timer model is null, null is
                // passed here.
                updateLiveDataRegistration(2, timerViewModelRemainingTime);


                if (timerViewModelRemainingTime != null) {
                    // read timerViewModel.remainingTime.getValue()
                    timerViewModelRemainingTimeGetValue = timerViewModelRemainingTime.getValue();
                }
            }
            // 0x128 is a timerIndicatorVisible change, a new timer model, or a full refresh.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (timerViewModel != null) {
                        // read timerViewModel.timerIndicatorVisible
                        timerViewModelTimerIndicatorVisible = timerViewModel.getTimerIndicatorVisible();
                    }
                // Registers under local id 3, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, timerViewModelTimerIndicatorVisible);


                if (timerViewModelTimerIndicatorVisible != null) {
                    // read timerViewModel.timerIndicatorVisible.getValue()
                    timerViewModelTimerIndicatorVisibleGetValue = timerViewModelTimerIndicatorVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(timerViewModel.timerIndicatorVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(timerViewModelTimerIndicatorVisibleGetValue);
            }
        }
        // 0x142 is a header-info change, a new video-record model, or a full refresh.
        if ((dirtyFlags & 0x142L) != 0) {

                if (digitalSubscriptionVideoRecordViewModel != null) {
                    // read digitalSubscriptionVideoRecordViewModel.msHeaderInfo
                    digitalSubscriptionVideoRecordViewModelMsHeaderInfo = digitalSubscriptionVideoRecordViewModel.getMsHeaderInfo();
                }
            // Registers under local id 1, matching case 1 in onFieldChange.
            updateLiveDataRegistration(1, digitalSubscriptionVideoRecordViewModelMsHeaderInfo);


            if (digitalSubscriptionVideoRecordViewModelMsHeaderInfo != null) {
                // read digitalSubscriptionVideoRecordViewModel.msHeaderInfo.getValue()
                digitalSubscriptionVideoRecordViewModelMsHeaderInfoGetValue = digitalSubscriptionVideoRecordViewModelMsHeaderInfo.getValue();
            }
        }
        // biometricConfirmationInfo is read directly and never observed. Changes inside it only
        // show up after setDigitalSubscriptionViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x180L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.biometricConfirmationInfo
                    digitalSubscriptionViewModelBiometricConfirmationInfo = digitalSubscriptionViewModel.getBiometricConfirmationInfo();
                }


            // If the info object is null, all four texts stay null and are still written to their
            // views below.
            if (digitalSubscriptionViewModelBiometricConfirmationInfo != null) {
                // read digitalSubscriptionViewModel.biometricConfirmationInfo texts
                digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationStartRecording();
                digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationContactConfirmationGoOn();
                digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationSaveAgain();
                digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey = digitalSubscriptionViewModelBiometricConfirmationInfo.getBioConfirmationPressRecordKey();
            }
        }
        // The apply phase reuses the values computed above under the same masks, so each view is
        // written only when its inputs were marked dirty.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.buttonContinue, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationContactConfirmationGoOn);
            TextViewBindingAdapter.setText(this.buttonRestart, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationSaveAgain);
            TextViewBindingAdapter.setText(this.buttonStartRecording, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationStartRecording);
            TextViewBindingAdapter.setText(this.textViewMessage, digitalSubscriptionViewModelBiometricConfirmationInfoBioConfirmationPressRecordKey);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The header receives the current value, which may be null when the model, its
            // LiveData or the value itself is absent.
            this.header.setHeaderInfo(digitalSubscriptionVideoRecordViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The boolean comes from the safeUnbox step, so it is false when no value exists.
            BindingSetter.setVisibility(this.imageViewRecordIndicator, androidxDatabindingViewDataBindingSafeUnboxTimerViewModelTimerIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The text is null when no shared-params model is set.
            TextViewBindingAdapter.setText(this.textViewSpeechBubble, sharedParamsViewModelBiometricReadText);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The text is null when the timer model, its LiveData or its current value is missing.
            TextViewBindingAdapter.setText(this.textViewTimer, timerViewModelRemainingTimeGetValue);
        }
        // Runs last so the header binds with the header info set just above, within this same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionVideoRecordViewModel.msHeaderInfo
        flag 2 (0x4L): timerViewModel.remainingTime
        flag 3 (0x8L): timerViewModel.timerIndicatorVisible
        flag 4 (0x10L): sharedParamsViewModel
        flag 5 (0x20L): timerViewModel
        flag 6 (0x40L): digitalSubscriptionVideoRecordViewModel
        flag 7 (0x80L): digitalSubscriptionViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
