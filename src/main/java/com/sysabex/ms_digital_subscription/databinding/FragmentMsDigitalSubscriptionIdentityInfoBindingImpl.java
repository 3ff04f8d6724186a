/*
 * Binds the identity-information form of the digital subscription flow: it holds the form's views
 * and an included header binding, and fills in button titles, field hints, visibility and the
 * header's info and step from six bindable variables. Each setter stores its value, ORs one bit
 * into a shared dirty mask and requests a rebind, and observed LiveData and StateFlow sources
 * report their changes through onFieldChange, which sets bits of their own. executeBindings later
 * snapshots and clears that mask, derives extra branch bits from idStep, isChild and isGnc, reads
 * only the values those bits call for, and writes only the views whose inputs changed. The header
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

/**
 * Slots 0 to 18 of the bindings array feed the views handed to the superclass; slot 10 holds the
 * included header binding and slots 11 to 18 hold views found by resource id rather than by
 * binding tag.
 */
public class FragmentMsDigitalSubscriptionIdentityInfoBindingImpl extends FragmentMsDigitalSubscriptionIdentityInfoBinding {

    /**
     * Shared, read-only layout tables that every instance's constructor uses to map the inflated
     * view tree into a 19-entry array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root view at slot 0 includes the header layout; its binding is stored at slot 10,
        // which the constructor then casts to the header binding type.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {10},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // Views located by their resource id instead of a binding tag: the scroll view, four text
        // fields, the compose view and the footer take slots 11 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextSerialNo, 12);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextName, 13);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextSurname, 14);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextFatherName, 15);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextBirthDate, 16);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.compose_view, 17);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.footer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMsDigitalSubscriptionIdentityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with the two tables above and returns the filled 19-slot array,
        // which the private constructor then hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionIdentityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many observable local fields exist, matching ids 0 to 2
        // handled in onFieldChange; each cast pairs one slot with one field, so a layout whose
        // slots shifted would fail here with ClassCastException.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[9]
            , (com.ralvetro.core.customview.TButton) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        // Views in slots 1 to 9 were found through their binding tags; clearing those tags after
        // mapping leaves the tag on each view free again.
        this.buttonContinue.setTag(null);
        this.buttonScan.setTag(null);
        this.editTextIdNumber.setTag(null);
        // Registers the header as a binding contained in this one, so changes on the header can
        // reach this binding.
        setContainedBinding(this.header);
        this.inputLayoutBirthDate.setTag(null);
        this.inputLayoutFatherName.setTag(null);
        this.inputLayoutIdNumber.setTag(null);
        this.inputLayoutName.setTag(null);
        this.inputLayoutSerialNo.setTag(null);
        this.inputLayoutSurname.setTag(null);
        // The root ConstraintLayout in slot 0 is kept only so its tag can be cleared; setRootTag
        // then marks root as belonging to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones dirty mask with the single invalidate bit 0x200 and
        // schedules the first bind, so every view is written on the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every view-writing mask in executeBindings contains (0x208,
     * 0x220, 0x228, 0x255, 0x294, 0x371), so the next pass recomputes and writes everything.
     * Assigning instead of OR-ing drops any older bits, which 0x200 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately or it would
        // keep showing its old values.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's mask is non-zero or while the header still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked only after this binding's lock has been released, so the two locks
        // are never held together here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException from the cast, while null passes through to the setter as it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.idStep == variableId) {
            setIdStep((com.sysabex.ms_digital_subscription.models.MsIdentityStep) variable);
        }
        else if (BR.digitalSubscriptionIdentityInfoViewModel == variableId) {
            setDigitalSubscriptionIdentityInfoViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel) variable);
        }
        else if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (BR.isChild == variableId) {
            setIsChild((java.lang.Boolean) variable);
        }
        else if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (BR.isGnc == variableId) {
            setIsGnc((java.lang.Boolean) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same order: store the field, OR their own bit under the lock,
     * notify observers of this binding, then request a rebind. Bit values are idStep 0x8, identity
     * view model 0x10, subscription view model 0x20, isChild 0x40, step 0x80 and isGnc 0x100.
     */
    @Override
    public void setIdStep(@Nullable com.sysabex.ms_digital_subscription.models.MsIdentityStep IdStep) {
        this.mIdStep = IdStep;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.idStep);
        // Only schedules work; the views change later when executeBindings runs, so several
        // setters called in a row are folded into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of 0x294, 0x255 and 0x371, because this view model supplies msHeaderInfo
     * and the UI-state flow that feed the header step, the header info and the field hints.
     */
    public void setDigitalSubscriptionIdentityInfoViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel DigitalSubscriptionIdentityInfoViewModel) {
        this.mDigitalSubscriptionIdentityInfoViewModel = DigitalSubscriptionIdentityInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionIdentityInfoViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of 0x228, 0x220 and 0x371: button titles, the scan button with the
     * serial-number hint, and the field hints, all read from identityScreenInfo or
     * lineUserIdentityInfo.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of 0x255 and 0x371; a null value is unboxed as false later, so null selects
     * the non-child labels and header info.
     */
    @Override
    public void setIsChild(@Nullable java.lang.Boolean IsChild) {
        this.mIsChild = IsChild;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isChild);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only affects the header step (mask 0x294); a null step is unboxed to 0 when the
     * step indicator is visible.
     */
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is only in the hint mask 0x371; null unboxes to false, which leaves the hints to
     * the isChild choice.
     */
    @Override
    public void setIsGnc(@Nullable java.lang.Boolean IsGnc) {
        this.mIsGnc = IsGnc;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isGnc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header so its own LiveData or flow observers follow the same
        // lifecycle as this binding's observers.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source registered under a local id changes: 0 is the UI-state
     * StateFlow, 1 the header binding, 2 the msHeaderInfo LiveData. Any other id returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState((kotlinx.coroutines.flow.StateFlow<com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>) object, fieldId);
            case 1 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionIdentityInfoViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1, which is part of 0x255 and
     * 0x371, so the header info and the hints are recomputed from the new UI state. Other field
     * ids return false.
     */
    private boolean onChangeDigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState(kotlinx.coroutines.flow.StateFlow<com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> DigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a whole-object change of the header binding; any other field id is ignored
     * and returns false.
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
     * Sets bit 0x4 when the msHeaderInfo value changes; the bit is part of 0x255 and 0x294, so
     * both the header info and the header step are recomputed.
     */
    private boolean onChangeDigitalSubscriptionIdentityInfoViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionIdentityInfoViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in phases: take the dirty mask, derive branch bits from idStep, isChild and isGnc, read
     * the source values those bits call for, choose between them, then write views. Low bits 0x1
     * to 0x200 mark changed inputs; higher bits are set only inside this method and mark which
     * side of a conditional is needed, so values on the side that is not used are never read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on one set of values.
        com.sysabex.ms_digital_subscription.models.MsIdentityStep idStep = mIdStep;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel digitalSubscriptionIdentityInfoViewModel = mDigitalSubscriptionIdentityInfoViewModel;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.Boolean isChild = mIsChild;
        java.lang.Integer step = mStep;
        java.lang.Boolean isGnc = mIsGnc;
        // Every derived value starts at null, false or 0; a value whose block does not run keeps
        // that default, and only views whose masks are set ever read it.
        boolean idStepStepSTATUS = false;
        int idStepStepSTATUSInt0VISIBLEInt1GONE = 0;
        boolean idNumberEnabled = false;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionIdentityInfoViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue = null;
        boolean stepIndicatorVisible = false;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIdentityInformation digitalSubscriptionViewModelIdentityInfo = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoSerialNumberInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoRescanButtonTitle = null;
        boolean isChildUnboxed = false;
        boolean isGncUnboxed = false;
        java.lang.String digitalSubscriptionViewModelIdentityInfoContinueInstallationButtonTitle = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoNextButtonTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionLineUserIdentityInformation digitalSubscriptionViewModelLineUserIdentityInfo = null;
        java.lang.String lineUserIdentityInfoFatherNameInputLabel = null;
        java.lang.String lineUserIdentityInfoTcknInputLabel = null;
        java.lang.String lineUserIdentityInfoNameInputLabel = null;
        java.lang.String lineUserIdentityInfoBirthDateInputLabel = null;
        java.lang.String lineUserIdentityInfoSurnameInputLabel = null;
        kotlinx.coroutines.flow.StateFlow<com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> digitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState digitalSubscriptionIdentityInfoUiStateValue = null;
        java.lang.String uiStateChildLineUserNameInputLabel = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo uiStateMsHeaderInfoChild = null;
        java.lang.String uiStateChildLineUserTCKNInputLabel = null;
        java.lang.String uiStateChildLineUserBirtDateInputLabel = null;
        java.lang.String uiStateChildLineUserFatherNameInputLabel = null;
        java.lang.String uiStateChildLineUserSurnameInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoFatherNameInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoTcknInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoNameInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoSurnameInputLabel = null;
        java.lang.String digitalSubscriptionViewModelIdentityInfoBirthDateInputLabel = null;
        java.lang.String isChildBirthDateInputLabel = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo isChildHeaderInfo = null;
        java.lang.String isChildNameInputLabel = null;
        java.lang.String isChildTcknInputLabel = null;
        java.lang.String isChildSurnameInputLabel = null;
        java.lang.String isChildFatherNameInputLabel = null;
        java.lang.String isGncSurnameInputLabel = null;
        java.lang.String isGncNameInputLabel = null;
        java.lang.String isGncFatherNameInputLabel = null;
        java.lang.String isGncTcknInputLabel = null;
        java.lang.String isGncBirthDateInputLabel = null;
        java.lang.String idStepStepSTATUSButtonTitle = null;
        int headerStep = 0;

        // Runs when idStep, the subscription view model or invalidateAll changed. Bit 0x2000 asks
        // for the continue-installation title and 0x1000 for the next title, so only the getter
        // that is needed is called in the block at 411.
        if ((dirtyFlags & 0x228L) != 0) {
            // read idStep == MsIdentityStep.STATUS
            idStepStepSTATUS = (idStep) == (com.sysabex.ms_digital_subscription.models.MsIdentityStep.STATUS);
            if((dirtyFlags & 0x228L) != 0) {
                if(idStepStepSTATUS) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(idStepStepSTATUS) {
                        dirtyFlags |= 0x8200000L;
                }
                else {
                        dirtyFlags |= 0x4100000L;
                }
            }
            // Example: idStep STATUS gives VISIBLE for the scan button and the serial-number field
            // and disables the id-number field; any other step, null included, gives GONE and
            // leaves the field enabled.
            if((dirtyFlags & 0x208L) != 0) {
                // read idStep == MsIdentityStep.STATUS ? View.VISIBLE : View.GONE
                idStepStepSTATUSInt0VISIBLEInt1GONE = ((idStepStepSTATUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(idStep == MsIdentityStep.STATUS)
                idNumberEnabled = !idStepStepSTATUS;
            }
        }
        // Mask 0x294 covers the identity view model, msHeaderInfo, step and invalidateAll. The
        // LiveData is registered as local field 2 before its value is read, so later changes reach
        // onFieldChange; a null view model registers null and leaves stepIndicatorVisible false.
        if ((dirtyFlags & 0x294L) != 0) {
            if (digitalSubscriptionIdentityInfoViewModel != null) {
                // read digitalSubscriptionIdentityInfoViewModel.msHeaderInfo
                digitalSubscriptionIdentityInfoViewModelMsHeaderInfo = digitalSubscriptionIdentityInfoViewModel.getMsHeaderInfo();
            }
            updateLiveDataRegistration(2, digitalSubscriptionIdentityInfoViewModelMsHeaderInfo);
            if (digitalSubscriptionIdentityInfoViewModelMsHeaderInfo != null) {
                // read digitalSubscriptionIdentityInfoViewModel.msHeaderInfo.value
                digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue = (com.sysabex.ms_digital_subscription.models.MsHeaderInfo) digitalSubscriptionIdentityInfoViewModelMsHeaderInfo.getValue();
            }
            if (digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue != null) {
                // read digitalSubscriptionIdentityInfoViewModel.msHeaderInfo.value.stepIndicatorVisible
                stepIndicatorVisible = digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue.isStepIndicatorVisible();
            }
            if((dirtyFlags & 0x294L) != 0) {
                if(stepIndicatorVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // The serial-number hint and the rescan title come straight from identityScreenInfo; with
        // a null view model or null info both stay null.
        if ((dirtyFlags & 0x220L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.identityScreenInfo
                digitalSubscriptionViewModelIdentityInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
            }
            if (digitalSubscriptionViewModelIdentityInfo != null) {
                // read digitalSubscriptionViewModel.identityScreenInfo.serialNumberInputLabel
                digitalSubscriptionViewModelIdentityInfoSerialNumberInputLabel = digitalSubscriptionViewModelIdentityInfo.getSerialNumberInputLabel();
                // read digitalSubscriptionViewModel.identityScreenInfo.rescanButtonTitle
                digitalSubscriptionViewModelIdentityInfoRescanButtonTitle = digitalSubscriptionViewModelIdentityInfo.getRescanButtonTitle();
            }
        }
        // This first isChild pass only settles the header-info branch: 0x80000 for the child
        // header, 0x40000 for msHeaderInfo.value. The label checks below find their trigger bits
        // unset here, because the isGnc block that sets them runs later; the block at 467 repeats
        // them once those bits exist.
        if ((dirtyFlags & 0x255L) != 0) {
            // read isChild
            isChildUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isChild);
            if((dirtyFlags & 0x10000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x255L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // isGnc decides the source of all five field hints. True sets 0x8080820800, the bits for
        // the five lineUserIdentityInfo labels; false sets 0x4040410400, the bits that hand each
        // hint over to the isChild choice.
        if ((dirtyFlags & 0x371L) != 0) {
            // read isGnc
            isGncUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isGnc);
            if((dirtyFlags & 0x371L) != 0) {
                if(isGncUnboxed) {
                        dirtyFlags |= 0x8080820800L;
                }
                else {
                        dirtyFlags |= 0x4040410400L;
                }
            }
        }
        // Reads only what the branch bits ask for: 0x3000 for a button title and 0x8080820800 for
        // the line-user labels.
        if ((dirtyFlags & 0x8080823800L) != 0) {
            // identityScreenInfo is fetched again because the block at 335 runs only under 0x220,
            // which lacks the idStep bit; when only idStep changed, the title would otherwise be
            // read from a null info object.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo
                    digitalSubscriptionViewModelIdentityInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(digitalSubscriptionViewModelIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.identityScreenInfo.continueInstallationButtonTitle
                        digitalSubscriptionViewModelIdentityInfoContinueInstallationButtonTitle = digitalSubscriptionViewModelIdentityInfo.getContinueInstallationButtonTitle();
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(digitalSubscriptionViewModelIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.identityScreenInfo.nextButtonTitle
                        digitalSubscriptionViewModelIdentityInfoNextButtonTitle = digitalSubscriptionViewModelIdentityInfo.getNextButtonTitle();
                    }
                }
            }
            // Each line-user label is read only when isGnc true set its bit, for example 0x800 for
            // the name label; a null view model or null info leaves the label null.
            if ((dirtyFlags & 0x8080820800L) != 0) {
                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.lineUserIdentityInfo
                    digitalSubscriptionViewModelLineUserIdentityInfo = digitalSubscriptionViewModel.getLineUserIdentityInfo();
                }
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(digitalSubscriptionViewModelLineUserIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo.fatherNameInputLabel
                        lineUserIdentityInfoFatherNameInputLabel = digitalSubscriptionViewModelLineUserIdentityInfo.getFatherNameInputLabel();
                    }
                }
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(digitalSubscriptionViewModelLineUserIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo.tcknInputLabel
                        lineUserIdentityInfoTcknInputLabel = digitalSubscriptionViewModelLineUserIdentityInfo.getTcknInputLabel();
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(digitalSubscriptionViewModelLineUserIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo.nameInputLabel
                        lineUserIdentityInfoNameInputLabel = digitalSubscriptionViewModelLineUserIdentityInfo.getNameInputLabel();
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(digitalSubscriptionViewModelLineUserIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo.birthDateInputLabel
                        lineUserIdentityInfoBirthDateInputLabel = digitalSubscriptionViewModelLineUserIdentityInfo.getBirthDateInputLabel();
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(digitalSubscriptionViewModelLineUserIdentityInfo != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo.surnameInputLabel
                        lineUserIdentityInfoSurnameInputLabel = digitalSubscriptionViewModelLineUserIdentityInfo.getSurnameInputLabel();
                    }
                }
            }
        }
        // Runs only when isGnc was false, since only that branch sets these bits. The label bits
        // now exist, so isChild picks between the child labels from the UI state and the
        // identityScreenInfo labels; for example bit 0x400 becomes 0x2000000 for the child name
        // label or 0x1000000 for the plain one.
        if ((dirtyFlags & 0x4040410400L) != 0) {
            // read isChild
            isChildUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isChild);
            if((dirtyFlags & 0x10000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x255L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(isChildUnboxed) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // A null or non-STATUS idStep falls through to the next-button title.
        if ((dirtyFlags & 0x228L) != 0) {
            // read idStep == MsIdentityStep.STATUS ? identityScreenInfo.continueInstallationButtonTitle : identityScreenInfo.nextButtonTitle
            idStepStepSTATUSButtonTitle = ((idStepStepSTATUS) ? (digitalSubscriptionViewModelIdentityInfoContinueInstallationButtonTitle) : (digitalSubscriptionViewModelIdentityInfoNextButtonTitle));
        }
        // Example: stepIndicatorVisible true with step 3 gives 3, true with step null gives 0
        // through safeUnbox, and false gives -1 whatever the step is.
        if ((dirtyFlags & 0x294L) != 0) {
            // read msHeaderInfo.value.stepIndicatorVisible ? step : -1
            headerStep = ((stepIndicatorVisible) ? (androidx.databinding.ViewDataBinding.safeUnbox(step)) : (-1));
        }
        // Fetches values for the isChild-true side, namely the child labels and the child header
        // info from the UI-state StateFlow, and, under 0x40000, msHeaderInfo.value for the false
        // side of the header choice.
        if ((dirtyFlags & 0xa220c8000L) != 0) {
            if ((dirtyFlags & 0xa22088000L) != 0) {
                if (digitalSubscriptionIdentityInfoViewModel != null) {
                    // read digitalSubscriptionIdentityInfoViewModel.digitalSubscriptionIdentityInfoUiState
                    digitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState = digitalSubscriptionIdentityInfoViewModel.getDigitalSubscriptionIdentityInfoUiState();
                }
                // The StateFlow is registered again as local field 0 whenever a child-side bit is
                // set, so a new value triggers onFieldChange; a null flow registers null and
                // leaves every child label null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, digitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState);
                if (digitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState != null) {
                    // read digitalSubscriptionIdentityInfoViewModel.digitalSubscriptionIdentityInfoUiState.value
                    digitalSubscriptionIdentityInfoUiStateValue = digitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState.getValue();
                }
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.childLineUserNameInputLabel
                        uiStateChildLineUserNameInputLabel = digitalSubscriptionIdentityInfoUiStateValue.getChildLineUserNameInputLabel();
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.msHeaderInfoChild
                        uiStateMsHeaderInfoChild = digitalSubscriptionIdentityInfoUiStateValue.getMsHeaderInfoChild();
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.childLineUserTCKNInputLabel
                        uiStateChildLineUserTCKNInputLabel = digitalSubscriptionIdentityInfoUiStateValue.getChildLineUserTCKNInputLabel();
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.childLineUserBirtDateInputLabel
                        uiStateChildLineUserBirtDateInputLabel = digitalSubscriptionIdentityInfoUiStateValue.getChildLineUserBirtDateInputLabel();
                    }
                }
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.childLineUserFatherNameInputLabel
                        uiStateChildLineUserFatherNameInputLabel = digitalSubscriptionIdentityInfoUiStateValue.getChildLineUserFatherNameInputLabel();
                    }
                }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(digitalSubscriptionIdentityInfoUiStateValue != null) {
                        // read uiState.childLineUserSurnameInputLabel
                        uiStateChildLineUserSurnameInputLabel = digitalSubscriptionIdentityInfoUiStateValue.getChildLineUserSurnameInputLabel();
                    }
                }
            }
            // Bit 0x40000 means isChild is false for the header, so its info comes from
            // msHeaderInfo.value; the LiveData is registered again under id 2 because the block at
            // 312 may not have run in this pass.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (digitalSubscriptionIdentityInfoViewModel != null) {
                    // read digitalSubscriptionIdentityInfoViewModel.msHeaderInfo
                    digitalSubscriptionIdentityInfoViewModelMsHeaderInfo = digitalSubscriptionIdentityInfoViewModel.getMsHeaderInfo();
                }
                updateLiveDataRegistration(2, digitalSubscriptionIdentityInfoViewModelMsHeaderInfo);
                if (digitalSubscriptionIdentityInfoViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionIdentityInfoViewModel.msHeaderInfo.value
                    digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue = (com.sysabex.ms_digital_subscription.models.MsHeaderInfo) digitalSubscriptionIdentityInfoViewModelMsHeaderInfo.getValue();
                }
            }
        }
        // Reads the identityScreenInfo labels for the isChild-false side, each behind its own bit,
        // such as 0x1000000 for the name label and 0x4000 for the birth-date label.
        if ((dirtyFlags & 0x511004000L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.identityScreenInfo
                digitalSubscriptionViewModelIdentityInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(digitalSubscriptionViewModelIdentityInfo != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo.fatherNameInputLabel
                    digitalSubscriptionViewModelIdentityInfoFatherNameInputLabel = digitalSubscriptionViewModelIdentityInfo.getFatherNameInputLabel();
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(digitalSubscriptionViewModelIdentityInfo != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo.tcknInputLabel
                    digitalSubscriptionViewModelIdentityInfoTcknInputLabel = digitalSubscriptionViewModelIdentityInfo.getTcknInputLabel();
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(digitalSubscriptionViewModelIdentityInfo != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo.nameInputLabel
                    digitalSubscriptionViewModelIdentityInfoNameInputLabel = digitalSubscriptionViewModelIdentityInfo.getNameInputLabel();
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(digitalSubscriptionViewModelIdentityInfo != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo.surnameInputLabel
                    digitalSubscriptionViewModelIdentityInfoSurnameInputLabel = digitalSubscriptionViewModelIdentityInfo.getSurnameInputLabel();
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(digitalSubscriptionViewModelIdentityInfo != null) {
                    // read digitalSubscriptionViewModel.identityScreenInfo.birthDateInputLabel
                    digitalSubscriptionViewModelIdentityInfoBirthDateInputLabel = digitalSubscriptionViewModelIdentityInfo.getBirthDateInputLabel();
                }
            }
        }
        // Each of these selections runs only when its bit was set through the isGnc-false branch;
        // otherwise the result stays null and is not used, because the isGnc choice below takes
        // the line-user label instead.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read isChild ? uiState.childLineUserBirtDateInputLabel : identityScreenInfo.birthDateInputLabel
            isChildBirthDateInputLabel = ((isChildUnboxed) ? (uiStateChildLineUserBirtDateInputLabel) : (digitalSubscriptionViewModelIdentityInfoBirthDateInputLabel));
        }
        // Header info is the child header from the UI state when isChild is true, else
        // msHeaderInfo.value; either one may be null.
        if ((dirtyFlags & 0x255L) != 0) {
            // read isChild ? uiState.msHeaderInfoChild : msHeaderInfo.value
            isChildHeaderInfo = ((isChildUnboxed) ? (uiStateMsHeaderInfoChild) : (digitalSubscriptionIdentityInfoViewModelMsHeaderInfoValue));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read isChild ? uiState.childLineUserNameInputLabel : identityScreenInfo.nameInputLabel
            isChildNameInputLabel = ((isChildUnboxed) ? (uiStateChildLineUserNameInputLabel) : (digitalSubscriptionViewModelIdentityInfoNameInputLabel));
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read isChild ? uiState.childLineUserTCKNInputLabel : identityScreenInfo.tcknInputLabel
            isChildTcknInputLabel = ((isChildUnboxed) ? (uiStateChildLineUserTCKNInputLabel) : (digitalSubscriptionViewModelIdentityInfoTcknInputLabel));
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // read isChild ? uiState.childLineUserSurnameInputLabel : identityScreenInfo.surnameInputLabel
            isChildSurnameInputLabel = ((isChildUnboxed) ? (uiStateChildLineUserSurnameInputLabel) : (digitalSubscriptionViewModelIdentityInfoSurnameInputLabel));
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read isChild ? uiState.childLineUserFatherNameInputLabel : identityScreenInfo.fatherNameInputLabel
            isChildFatherNameInputLabel = ((isChildUnboxed) ? (uiStateChildLineUserFatherNameInputLabel) : (digitalSubscriptionViewModelIdentityInfoFatherNameInputLabel));
        }
        // Final hint choice. Example for the name hint with isGnc false and isChild true: bit
        // 0x400 leads to 0x2000000, which reads uiState.childLineUserNameInputLabel;
        // isChildNameInputLabel carries it into isGncNameInputLabel and then into the name field's
        // hint.
        if ((dirtyFlags & 0x371L) != 0) {
            // read isGnc ? lineUserIdentityInfo.surnameInputLabel : (isChild ? ... : ...)
            isGncSurnameInputLabel = ((isGncUnboxed) ? (lineUserIdentityInfoSurnameInputLabel) : (isChildSurnameInputLabel));
            // read isGnc ? lineUserIdentityInfo.nameInputLabel : (isChild ? ... : ...)
            isGncNameInputLabel = ((isGncUnboxed) ? (lineUserIdentityInfoNameInputLabel) : (isChildNameInputLabel));
            // read isGnc ? lineUserIdentityInfo.fatherNameInputLabel : (isChild ? ... : ...)
            isGncFatherNameInputLabel = ((isGncUnboxed) ? (lineUserIdentityInfoFatherNameInputLabel) : (isChildFatherNameInputLabel));
            // read isGnc ? lineUserIdentityInfo.tcknInputLabel : (isChild ? ... : ...)
            isGncTcknInputLabel = ((isGncUnboxed) ? (lineUserIdentityInfoTcknInputLabel) : (isChildTcknInputLabel));
            // read isGnc ? lineUserIdentityInfo.birthDateInputLabel : (isChild ? ... : ...)
            isGncBirthDateInputLabel = ((isGncUnboxed) ? (lineUserIdentityInfoBirthDateInputLabel) : (isChildBirthDateInputLabel));
        }
        // batch finished
        if ((dirtyFlags & 0x228L) != 0) {
            // View writes are grouped by the same input masks used above, so a view is touched
            // only when one of its inputs changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonContinue, idStepStepSTATUSButtonTitle);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScan, digitalSubscriptionViewModelIdentityInfoRescanButtonTitle);
            this.inputLayoutSerialNo.setHint(digitalSubscriptionViewModelIdentityInfoSerialNumberInputLabel);
        }
        // Visibility and the enabled state change together, so the scan button, the serial field
        // and the id-number field all follow the same idStep value.
        if ((dirtyFlags & 0x208L) != 0) {
            this.buttonScan.setVisibility(idStepStepSTATUSInt0VISIBLEInt1GONE);
            this.editTextIdNumber.setEnabled(idNumberEnabled);
            this.inputLayoutSerialNo.setVisibility(idStepStepSTATUSInt0VISIBLEInt1GONE);
        }
        // Header info and step are set as variables on the included binding; they reach its views
        // when executeBindingsOn(header) runs at the end.
        if ((dirtyFlags & 0x255L) != 0) {
            this.header.setHeaderInfo(isChildHeaderInfo);
        }
        if ((dirtyFlags & 0x294L) != 0) {
            this.header.setStep(headerStep);
        }
        // All five hints are written together because 0x371 covers every input of every hint.
        if ((dirtyFlags & 0x371L) != 0) {
            this.inputLayoutBirthDate.setHint(isGncBirthDateInputLabel);
            this.inputLayoutFatherName.setHint(isGncFatherNameInputLabel);
            this.inputLayoutIdNumber.setHint(isGncTcknInputLabel);
            this.inputLayoutName.setHint(isGncNameInputLabel);
            this.inputLayoutSurname.setHint(isGncSurnameInputLabel);
        }

        // Runs the header's own pending bindings after its variables were set above, so the header
        // shows the values from this same pass.
        executeBindingsOn(header);
    }
}
