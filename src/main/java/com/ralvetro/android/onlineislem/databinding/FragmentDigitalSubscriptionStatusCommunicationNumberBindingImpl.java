/*
 * Binds the communication-number screen. Two view models feed a bottom button's text, a GSM input
 * layout's hint, a label, and the header info of an included header binding. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, rereads only the values behind the set bits, re-registers LiveData
 * observers and pushes the results to the views. The included header binding is invalidated,
 * checked for pending work and given the lifecycle owner along with this binding, and its own
 * bindings run at the end of every pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionStatusCommunicationNumberBindingImpl extends FragmentDigitalSubscriptionStatusCommunicationNumberBinding {

    /**
     * Describes one included layout: it sits under root slot 0, and its binding lands in slot 4 of
     * the 9-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 8, so mapBindings can find these views by id and place them in
     * those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 here must equal the slot count passed to mapBindings in the public constructor, or
        // slot 8 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {4},
            new int[] {R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.textInputEditTextGsm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionStatusCommunicationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-element array indexed by slot, which
        // the private constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusCommunicationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the query LiveData, 1 is the
        // header binding, 2 is the headerInfo LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.buttonBottom.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutGsm.setTag(null);
        this.textViewGsmLabel.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first pass, so views show view model data
        // once the variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is assigned rather than OR'd. That is enough because 0x20 appears
                // in every mask executeBindings tests (0x2c, 0x31 and 0x20), so every section runs
                // on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its own views are rebound rather than only receiving
        // new header info.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local dirty bit is set or if the included header binding
            // still has pending work.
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
        // These ids match the ones notified by the two setters. Any other id leaves both fields
        // untouched and returns false, telling the caller this layout has no such variable.
        if (39 == variableId) {
            setDigitalSubscriptionStatusCommunicationNumberViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionStatusCommunicationNumberViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel DigitalSubscriptionStatusCommunicationNumberViewModel) {
        this.mDigitalSubscriptionStatusCommunicationNumberViewModel = DigitalSubscriptionStatusCommunicationNumberViewModel;
        synchronized(this) {
            // Flag 3 lies in mask 0x2c, so the next pass rereads headerInfo from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own bindable property, separately from the view
        // rebind requested next.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // Flag 4 lies in mask 0x31, so the next pass rereads the communication-number LiveData
            // and its three strings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that its LiveData observers follow the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the observable was registered. Returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber((androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber>) object, fieldId);
            case 1 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber(androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber> DigitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber, int fieldId) {
        // Only fieldId 0, a whole-value change, counts. Any other field id is ignored and causes
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither 0x2c nor 0x31, so a header change only leads to
                    // executeBindingsOn(header) at the end of the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 lies in mask 0x2c, so a new headerInfo value is passed to the header
                    // on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so changes arriving during the pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberInputLabel = null;
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel digitalSubscriptionStatusCommunicationNumberViewModel = mDigitalSubscriptionStatusCommunicationNumberViewModel;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber> digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber = null;
        java.lang.String digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberTitle = null;
        java.lang.String digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberButtonTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfoAndroidXLifecycleMutableLiveData = null;

        // 0x2c is 0x20, 0x8 and 0x4 together: a full rebind, a new status view model, or a
        // headerInfo change. For example, the setter sets 0x8, and 0x8 & 0x2c = 0x8 is nonzero.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (digitalSubscriptionStatusCommunicationNumberViewModel != null) {
                    // read digitalSubscriptionStatusCommunicationNumberViewModel.headerInfo
                    digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfoAndroidXLifecycleMutableLiveData = digitalSubscriptionStatusCommunicationNumberViewModel.getHeaderInfo();
                }
                // Re-points observer slot 2 at the current LiveData. A null view model yields null
                // here, which drops the earlier observer.
                updateLiveDataRegistration(2, digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfoAndroidXLifecycleMutableLiveData);


                // A null LiveData or value leaves the header info null, and that null is still
                // handed to the header below.
                if (digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfoAndroidXLifecycleMutableLiveData != null) {
                    // read digitalSubscriptionStatusCommunicationNumberViewModel.headerInfo.getValue()
                    digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo = digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfoAndroidXLifecycleMutableLiveData.getValue();
                }
        }
        // 0x31 is 0x20, 0x10 and 0x1 together: a full rebind, a new subscription view model, or a
        // new LiveData value. A LiveData emission sets 0x1, and 0x1 & 0x31 is nonzero.
        if ((dirtyFlags & 0x31L) != 0) {


                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber
                    digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber = digitalSubscriptionViewModel.getDigitalSubscriptionQueryCommunicationNumber();
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber);


                if (digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber != null) {
                    // read digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.getValue()
                    digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue = digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumber.getValue();
                }


                // When the value is null, all three strings stay null, so the button, hint and
                // label are set to null below.
                if (digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue != null) {
                    // read digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.getValue().getInputLabel()
                    digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberInputLabel = digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue.getInputLabel();
                    // read digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.getValue().getTitle()
                    digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberTitle = digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue.getTitle();
                    // read digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.getValue().getButtonTitle()
                    digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberButtonTitle = digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberValue.getButtonTitle();
                }
        }
        // Uses the same mask as the read above, so views are only written in a pass where the
        // strings were recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberButtonTitle);
            this.textInputLayoutGsm.setHint(digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGsmLabel, digitalSubscriptionViewModelDigitalSubscriptionQueryCommunicationNumberTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionStatusCommunicationNumberViewModelHeaderInfo);
        }
        // Only a full rebind (flag 5) reaches this. The header step is fixed at -1 and never comes
        // from a view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.header.setStep(-1);
        }
        // Runs the header's pending bindings in the same pass, after its header info and step have
        // been set above.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionStatusCommunicationNumberViewModel.headerInfo
        flag 3 (0x8L): digitalSubscriptionStatusCommunicationNumberViewModel
        flag 4 (0x10L): digitalSubscriptionViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
