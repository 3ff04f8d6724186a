/*
 * Binds the communication-number status screen. The status view model's communicationNumber
 * LiveData supplies the label text, the input hint and the bottom button title. Its msHeaderInfo
 * LiveData feeds the included header. Setters and change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers each LiveData whose mask is hit, and then writes the views. The shared subscription
 * view model is stored but read by no binding, and the header binding is invalidated, given the
 * lifecycle owner and flushed with this one.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionStatusCommunicationNumberBindingImpl extends FragmentMsDigitalSubscriptionStatusCommunicationNumberBinding {

    /**
     * One include: the header layout under root slot 0 becomes index 4 of the 9-slot bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {4},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // These views are found by id: guidelineStart 5, guidelineTop 6, guidelineEnd 7 and the
        // edit text 8. No expression here targets the edit text, so executeBindings never writes
        // its text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineTop, 6);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineEnd, 7);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.textInputEditTextGsm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 9 slots that the private constructor casts and hands to the base: 0 root,
     * 1 label, 2 input layout, 3 button, 4 header, 5 to 8 id-only views.
     */
    public FragmentMsDigitalSubscriptionStatusCommunicationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusCommunicationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 msHeaderInfo, 1 the header binding, 2
        // communicationNumber. The cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration must match this numbering.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the guidelines and the edit text, located
        // by id, are left alone.
        this.buttonBottom.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutGsm.setTag(null);
        this.textViewGsmLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x20, the bit present in every mask. The
        // first executeBindings therefore fills all views and calls setStep(-1).
        invalidateAll();
    }

    /**
     * 0x20 alone is enough, because it is included in 0x2d, 0x29, 0x2c and the setStep check, so
     * every LiveData is re-read and re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit is set or the header has pending work of its own.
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
     * Dispatches by BR id, and unknown ids return false. The shared view model id is accepted even
     * though setting it starts no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalSubscriptionStatusCommunicationNumberViewModel == variableId) {
            setDigitalSubscriptionStatusCommunicationNumberViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel) variable);
        }
        else if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is inside both 0x29 and 0x2c (0x8 & 0x29 = 0x8, 0x8 & 0x2c = 0x8). A new view model
     * therefore makes both LiveData be re-read and moves both observers to it.
     */
    public void setDigitalSubscriptionStatusCommunicationNumberViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel DigitalSubscriptionStatusCommunicationNumberViewModel) {
        this.mDigitalSubscriptionStatusCommunicationNumberViewModel = DigitalSubscriptionStatusCommunicationNumberViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionStatusCommunicationNumberViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header as well, so the header's LiveData observation shares this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 2 are the LiveData registered in executeBindings and id 1 is the header. Any other
     * id returns false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
            case 1 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber((androidx.lifecycle.MutableLiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1, which hits only mask 0x29, so the header info is refreshed and
     * the texts are left alone.
     */
    private boolean onChangeDigitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, a bit in none of the masks, so the resulting pass only updates the header through
     * executeBindingsOn.
     */
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4: 0x4 & 0x2c is non-zero and 0x4 & 0x29 is zero. Only the label, hint and button
     * title are redone.
     */
    private boolean onChangeDigitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber(androidx.lifecycle.MutableLiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber> DigitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and reset happen under the lock, so a setter racing with this pass leaves its bit
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once. A null view model makes both LiveData null, which drops their
        // observers and writes null to every bound view and to the header info.
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel digitalSubscriptionStatusCommunicationNumberViewModel = mDigitalSubscriptionStatusCommunicationNumberViewModel;
        java.lang.String digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberTitle = null;
        java.lang.String digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberInputLabel = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfoValue = null;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber> digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber = null;
        java.lang.String digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberButtonTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue = null;

        // 0x2d is the union of the inner masks 0x29 and 0x2c, so this test skips all reads when
        // only the header bit 0x2 is set.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 = 0x1 (msHeaderInfo) | 0x8 (view model) | 0x20 (invalidateAll).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (digitalSubscriptionStatusCommunicationNumberViewModel != null) {
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.msHeaderInfo
                        digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo = digitalSubscriptionStatusCommunicationNumberViewModel.getMsHeaderInfo();
                    }
                    // Re-points local field 0 at the current msHeaderInfo LiveData, so its later
                    // changes reach onFieldChange case 0; null clears the observation.
                    updateLiveDataRegistration(0, digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo);


                    if (digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo != null) {
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.msHeaderInfo.getValue()
                        digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfoValue = digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfo.getValue();
                    }
            }
            // 0x2c = 0x4 (communicationNumber) | 0x8 (view model) | 0x20 (invalidateAll).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (digitalSubscriptionStatusCommunicationNumberViewModel != null) {
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber
                        digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber = digitalSubscriptionStatusCommunicationNumberViewModel.getCommunicationNumber();
                    }
                    // Same for local field 2 and the communicationNumber LiveData.
                    updateLiveDataRegistration(2, digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber);


                    if (digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber != null) {
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber.getValue()
                        digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue = digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumber.getValue();
                    }


                    // A null value, such as a LiveData that has not been set yet, leaves all three
                    // strings null.
                    if (digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue != null) {
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber.getValue().title
                        digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberTitle = digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue.getTitle();
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber.getValue().buttonTitle
                        digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberButtonTitle = digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue.getButtonTitle();
                        // read digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber.getValue().inputLabel
                        digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberInputLabel = digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberValue.getInputLabel();
                    }
            }
        }
        // Writes use the same mask as the reads, so these views change only when their source was
        // re-read in this pass.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberButtonTitle);
            // The hint is set directly on the TextInputLayout, not through a binding adapter.
            this.textInputLayoutGsm.setHint(digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGsmLabel, digitalSubscriptionStatusCommunicationNumberViewModelCommunicationNumberTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionStatusCommunicationNumberViewModelMsHeaderInfoValue);
        }
        // Only invalidateAll sets 0x20, so the step is applied on the first pass and after a full
        // invalidation only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.header.setStep(-1);
        }
        // Runs the header's own bindings last, after setHeaderInfo and setStep.
        executeBindingsOn(header);
    }

    // No binding expression reads this variable, so no rebind is requested.
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        // Property listeners are not notified either, because notifyPropertyChanged is not called
        // here.
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionStatusCommunicationNumberViewModel.msHeaderInfo
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionStatusCommunicationNumberViewModel.communicationNumber
        flag 3 (0x8L): digitalSubscriptionStatusCommunicationNumberViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
