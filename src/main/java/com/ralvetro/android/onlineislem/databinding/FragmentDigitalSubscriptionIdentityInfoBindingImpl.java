/*
 * Binds a digital-subscription identity form to its view models and fills in the form's hints,
 * button texts, visibility and header from that data. Setters and observed data sources each set
 * one low bit in mDirtyFlags and request a rebind. executeBindings then takes those bits under the
 * lock and widens them with choice bits derived from idStep, isChild and isGnc. It reads only the
 * view-model values that the widened mask needs and writes them to the views. The included header
 * binding is refreshed in the same pass and shares this binding's lifecycle owner and
 * invalidation.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIdentityInformation;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionLineUserIdentityInformation;
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo;
import com.sysabex.acquisition.digital_subscription.model.IdentityStep;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentDigitalSubscriptionIdentityInfoBindingImpl extends FragmentDigitalSubscriptionIdentityInfoBinding  {

    /**
     * Describes the single include: layout position 0 (the root) contains the header layout, whose
     * binding lands at slot 10 of the 19-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array built in the public constructor: slots 0 to 18
        // cover the root, nine tagged views, the header and eight id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {10},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        // Views that are found only by id, not by a binding tag, get slots 11 to 18. The private
        // constructor casts them from exactly these slots, so a changed index here must change the
        // matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextSerialNo, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextName, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextSurname, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextFatherName, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextBirthDate, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.compose_view, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.footer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 19-slot array using the include and id tables
     * above. The private constructor then unpacks that array.
     */
    public FragmentDigitalSubscriptionIdentityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable local fields, ids 0 to 2, handled in
     * onFieldChange. Slots 1 to 9 are views found by their binding tags, 10 is the header binding
     * and 11 to 18 come from sViewsWithIds.
     */
    private FragmentDigitalSubscriptionIdentityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        // The binding tags are cleared once the views are mapped so that they no longer read as
        // binding tags on these views.
        this.buttonContinue.setTag(null);
        this.buttonScan.setTag(null);
        this.editTextIdNumber.setTag(null);
        // Links the header binding to this binding so that its rebinds run as part of this one;
        // executeBindings ends by calling executeBindingsOn on it.
        setContainedBinding(this.header);
        this.inputLayoutBirthDate.setTag(null);
        this.inputLayoutFatherName.setTag(null);
        this.inputLayoutIdNumber.setTag(null);
        this.inputLayoutName.setTag(null);
        this.inputLayoutSerialNo.setTag(null);
        this.inputLayoutSurname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind. No variable has been set yet, so every value read in that bind
        // is null or false.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, the full-refresh bit. It is part of each top-level
     * mask tested in executeBindings (0x208, 0x220, 0x228, 0x253, 0x292, 0x371), so every view
     * write runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own dirty state, so a full refresh here also has to be passed on to
        // it.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included header still
     * has pending bindings of its own.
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
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. Each id matches the one its setter passes to notifyPropertyChanged. A value of
     * the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setIdStep((com.sysabex.acquisition.digital_subscription.model.IdentityStep) variable);
        }
        else if (26 == variableId) {
            setDigitalSubscriptionIdentityInfoViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else if (55 == variableId) {
            setIsChild((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setIsGnc((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners of that property id, then schedule a rebind. idStep owns bit 0x8, which
     * feeds the scan button, the id-number field and the continue-button text.
     */
    @Override
    public void setIdStep(@Nullable com.sysabex.acquisition.digital_subscription.model.IdentityStep IdStep) {
        this.mIdStep = IdStep;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass re-read the header LiveData and the UI-state StateFlow from
     * this view model and re-register observers on them.
     */
    public void setDigitalSubscriptionIdentityInfoViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel DigitalSubscriptionIdentityInfoViewModel) {
        this.mDigitalSubscriptionIdentityInfoViewModel = DigitalSubscriptionIdentityInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 covers every label and title read from the subscription view model's identity
     * screen info and line-user info.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the choice between child labels from the UI state and the identity screen
     * labels, and between the child header and the LiveData header. Null unboxes to false.
     */
    @Override
    public void setIsChild(@Nullable java.lang.Boolean IsChild) {
        this.mIsChild = IsChild;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only affects the step number passed to the header.
     */
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x100 selects whether the five input hints come from the line-user identity info or from
     * the child or identity labels. Null counts as false.
     */
    @Override
    public void setIsGnc(@Nullable java.lang.Boolean IsGnc) {
        this.mIsGnc = IsGnc;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header so that its LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source reports a change. Local field 0 is the UI-state StateFlow, 1
     * is the header-info LiveData and 2 is the header binding. A true result means a dirty bit was
     * set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState((kotlinx.coroutines.flow.StateFlow<com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionIdentityInfoViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
            case 2 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeDigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState(kotlinx.coroutines.flow.StateFlow<com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> DigitalSubscriptionIdentityInfoViewModelDigitalSubscriptionIdentityInfoUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the header info and its step indicator are read again. It also changes the
     * value shown in the header when the line is not a child line.
     */
    private boolean onChangeDigitalSubscriptionIdentityInfoViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionIdentityInfoViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a whole-value change of the header binding. None of the masks in
     * executeBindings tests this bit.
     */
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in phases. It snapshots the dirty bits, derives choice bits from idStep, the header
     * info, isChild and isGnc, and reads only the values whose bits are set. It then resolves each
     * view's final value and writes only the views whose masks hit. The order matters: label
     * choice bits set by the isGnc step are tested by the later isChild pass, so that pass has to
     * come after it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works on one consistent set of
        // values even if a setter replaces a field meanwhile.
        IdentityStep idStep = mIdStep;
        DigitalSubscriptionIdentityInfoViewModel digitalSubscriptionIdentityInfoViewModel = mDigitalSubscriptionIdentityInfoViewModel;
        DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.Boolean isChild = mIsChild;
        java.lang.Integer step = mStep;
        java.lang.Boolean isGnc = mIsGnc;
        boolean statusStep;
        int scanVisibility;
        boolean idNumberEnabled;
        // Mask 0x228 covers idStep, the subscription view model and a full refresh. For example,
        // idStep == STATUS gives a VISIBLE scan button and serial field and a disabled id-number
        // field. Any other step, including null, gives GONE and enabled.
        if ((dirtyFlags & 0x228L) != 0) {
            // read idStep == IdentityStep.STATUS
            statusStep = idStep == IdentityStep.STATUS;
            if ((dirtyFlags & 0x208L) != 0) {
                dirtyFlags |= statusStep ? 0x800080000L : 0x400040000L;
            }
            if ((dirtyFlags & 0x228L) != 0) {
                // Bit 0x8000000000 selects the continue-installation title and 0x4000000000 the
                // next-button title. The lineUserLabels block tests these bits before it reads
                // either string.
                dirtyFlags |= statusStep ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x208L) != 0) {
                scanVisibility = statusStep ? View.VISIBLE : View.GONE;
                idNumberEnabled = !statusStep;
            }
            else {
                scanVisibility = 0;
                idNumberEnabled = false;
            }
        }
        else {
            statusStep = false;
            scanVisibility = 0;
            idNumberEnabled = false;
        }
        // Mask 0x292 covers a full refresh, step, the identity-info view model and its header
        // LiveData. A null view model, LiveData or value leaves the step indicator hidden.
        long headerInfoDirty = dirtyFlags & 0x292L;
        LiveData<HeaderInfo> digitalSubscriptionIdentityInfoViewModelHeaderInfo;
        HeaderInfo headerInfoValue;
        boolean headerInfoStepIndicatorVisible;
        if (headerInfoDirty != 0) {
            if (digitalSubscriptionIdentityInfoViewModel != null) {
                // read digitalSubscriptionIdentityInfoViewModel.headerInfo
                digitalSubscriptionIdentityInfoViewModelHeaderInfo = digitalSubscriptionIdentityInfoViewModel.getHeaderInfo();
            }
            else {
                digitalSubscriptionIdentityInfoViewModelHeaderInfo = null;
            }
            // Observes the current LiveData as local field 1, replacing any earlier registration.
            // When the view model is null, the null argument drops the old observer.
            updateLiveDataRegistration(1, digitalSubscriptionIdentityInfoViewModelHeaderInfo);
            if (digitalSubscriptionIdentityInfoViewModelHeaderInfo != null) {
                headerInfoValue = digitalSubscriptionIdentityInfoViewModelHeaderInfo.getValue();
            }
            else {
                headerInfoValue = null;
            }
            if (headerInfoValue != null) {
                headerInfoStepIndicatorVisible = headerInfoValue.isStepIndicatorVisible();
            }
            else {
                headerInfoStepIndicatorVisible = false;
            }
            if (headerInfoDirty != 0) {
                dirtyFlags |= headerInfoStepIndicatorVisible ? 0x8000000L : 0x4000000L;
            }
        }
        else {
            headerInfoStepIndicatorVisible = false;
            digitalSubscriptionIdentityInfoViewModelHeaderInfo = null;
            headerInfoValue = null;
        }
        DigitalSubscriptionIdentityInformation digitalSubscriptionViewModelIdentityScreenInfo;
        java.lang.String serialNumberInputLabel;
        java.lang.String rescanButtonTitle;
        // Mask 0x220 depends only on the subscription view model. A null view model or null screen
        // info gives null for the serial-number hint and the rescan title.
        if ((dirtyFlags & 0x220L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.identityScreenInfo
                digitalSubscriptionViewModelIdentityScreenInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
            }
            else {
                digitalSubscriptionViewModelIdentityScreenInfo = null;
            }
            if (digitalSubscriptionViewModelIdentityScreenInfo != null) {
                serialNumberInputLabel = digitalSubscriptionViewModelIdentityScreenInfo.getSerialNumberInputLabel();
                rescanButtonTitle = digitalSubscriptionViewModelIdentityScreenInfo.getRescanButtonTitle();
            }
            else {
                serialNumberInputLabel = null;
                rescanButtonTitle = null;
            }
        }
        else {
            digitalSubscriptionViewModelIdentityScreenInfo = null;
            serialNumberInputLabel = null;
            rescanButtonTitle = null;
        }
        boolean isChildValue;
        // The first isChild pass mainly sets bit 0x20000000 (child header from the UI state) or
        // 0x10000000 (header from the LiveData). The per-label choices it tests depend on bits the
        // isGnc step below has not set yet.
        if ((dirtyFlags & 0x253L) != 0) {
            isChildValue = safeUnbox(isChild);
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isChildValue ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isChildValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= isChildValue ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x253L) != 0) {
                dirtyFlags |= isChildValue ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= isChildValue ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isChildValue ? 0x200000000L : 0x100000000L;
            }
        }
        else {
            isChildValue = false;
        }
        // Mask 0x371 covers everything that can change a hint: refresh, isGnc, isChild and both
        // view models plus the UI state.
        long gncDirty = dirtyFlags & 0x371L;
        boolean isGncValue;
        if (gncDirty != 0) {
            isGncValue = safeUnbox(isGnc);
            if (gncDirty != 0) {
                // With isGnc true, bits 0x800, 0x8000, 0x20000, 0x2000000 and 0x2000000000 request
                // the line-user name, birth-date, surname, father-name and TCKN labels. With
                // false, the matching bits 0x400, 0x4000, 0x10000, 0x1000000 and 0x1000000000 ask
                // the isChild pass to choose a source.
                dirtyFlags |= isGncValue ? 0x2002028800L : 0x1001014400L;
            }
        }
        else {
            isGncValue = false;
        }
        java.lang.String continueInstallationButtonTitle;
        java.lang.String nextButtonTitle;
        java.lang.String lineUserFatherNameInputLabel;
        java.lang.String lineUserTcknInputLabel;
        java.lang.String lineUserNameInputLabel;
        java.lang.String lineUserBirthDateInputLabel;
        java.lang.String lineUserSurnameInputLabel;
        // The labeled block lets the path that read the line-user labels skip the trailing
        // nulling. Every other path falls through and sets those labels to null.
        lineUserLabels: {
            if ((dirtyFlags & 0xe002028800L) != 0) {
                // The identity screen info is fetched again here because the earlier read only ran
                // under mask 0x220. Only the title picked by the STATUS choice bit is read; the
                // other stays null.
                if ((dirtyFlags & 0xc000000000L) != 0) {
                    if (digitalSubscriptionViewModel != null) {
                        digitalSubscriptionViewModelIdentityScreenInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
                    }
                    continueInstallationButtonTitle = (dirtyFlags & 0x8000000000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                            ? digitalSubscriptionViewModelIdentityScreenInfo.getContinueInstallationButtonTitle() : null;
                    nextButtonTitle = (dirtyFlags & 0x4000000000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                            ? digitalSubscriptionViewModelIdentityScreenInfo.getNextButtonTitle() : null;
                }
                else {
                    continueInstallationButtonTitle = null;
                    nextButtonTitle = null;
                }
                // Each line-user label is read only if its own isGnc bit is set, so with isGnc
                // false all five stay null even when the view model is present.
                if ((dirtyFlags & 0x2002028800L) != 0) {
                    DigitalSubscriptionLineUserIdentityInformation digitalSubscriptionViewModelLineUserIdentityInfo;
                    if (digitalSubscriptionViewModel != null) {
                        // read digitalSubscriptionViewModel.lineUserIdentityInfo
                        digitalSubscriptionViewModelLineUserIdentityInfo = digitalSubscriptionViewModel.getLineUserIdentityInfo();
                    }
                    else {
                        digitalSubscriptionViewModelLineUserIdentityInfo = null;
                    }
                    lineUserFatherNameInputLabel = (dirtyFlags & 0x2000000L) != 0 && digitalSubscriptionViewModelLineUserIdentityInfo != null
                            ? digitalSubscriptionViewModelLineUserIdentityInfo.getFatherNameInputLabel() : null;
                    lineUserTcknInputLabel = (dirtyFlags & 0x2000000000L) != 0 && digitalSubscriptionViewModelLineUserIdentityInfo != null
                            ? digitalSubscriptionViewModelLineUserIdentityInfo.getTcknInputLabel() : null;
                    lineUserNameInputLabel = (dirtyFlags & 0x800L) != 0 && digitalSubscriptionViewModelLineUserIdentityInfo != null
                            ? digitalSubscriptionViewModelLineUserIdentityInfo.getNameInputLabel() : null;
                    lineUserBirthDateInputLabel = (dirtyFlags & 0x8000L) != 0 && digitalSubscriptionViewModelLineUserIdentityInfo != null
                            ? digitalSubscriptionViewModelLineUserIdentityInfo.getBirthDateInputLabel() : null;
                    lineUserSurnameInputLabel = (dirtyFlags & 0x20000L) != 0 && digitalSubscriptionViewModelLineUserIdentityInfo != null
                            ? digitalSubscriptionViewModelLineUserIdentityInfo.getSurnameInputLabel() : null;
                    // Keeps the five labels just read from being reset by the fall-through
                    // assignments below.
                    break lineUserLabels;
                }
                lineUserSurnameInputLabel = null;
            }
            else {
                continueInstallationButtonTitle = null;
                nextButtonTitle = null;
                lineUserSurnameInputLabel = null;
            }
            lineUserFatherNameInputLabel = null;
            lineUserTcknInputLabel = null;
            lineUserNameInputLabel = null;
            lineUserBirthDateInputLabel = null;
        }
        // The second isChild pass runs once the isGnc bits exist. For example, with isGnc false
        // and isChild true, bit 0x400 leads to 0x200000, so the name label is taken from the UI
        // state. With isChild false it leads to 0x100000, the identity screen label.
        if ((dirtyFlags & 0x1001014400L) != 0) {
            isChildValue = safeUnbox(isChild);
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= isChildValue ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isChildValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= isChildValue ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x253L) != 0) {
                dirtyFlags |= isChildValue ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= isChildValue ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isChildValue ? 0x200000000L : 0x100000000L;
            }
        }
        long stepDirty = dirtyFlags & 0x292L;
        // the header shows the step only while its step indicator is visible
        int headerStep = stepDirty != 0 ? (headerInfoStepIndicatorVisible ? safeUnbox(step) : -1) : 0;
        long continueDirty = dirtyFlags & 0x228L;
        // For example, a STATUS step shows the continue-installation title; any other step shows
        // the next-button title. Either can be null if the screen info is missing.
        java.lang.String buttonContinueTextViewText = continueDirty != 0 ? (!statusStep ? nextButtonTitle : continueInstallationButtonTitle) : null;
        java.lang.String nameInputLabel;
        HeaderInfo headerInfoChild;
        java.lang.String tcknInputLabel;
        java.lang.String birthDateInputLabel;
        java.lang.String fatherNameInputLabel;
        java.lang.String surnameInputLabel;
        // Mask 0x2a0a02000 covers the child-label bits plus 0x20000000 for the child header, so
        // the UI state is read and observed only when some value is actually taken from it. Bit
        // 0x10000000 alone only needs the LiveData.
        if ((dirtyFlags & 0x2b0a02000L) != 0) {
            if ((dirtyFlags & 0x2a0a02000L) != 0) {
                StateFlow<DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> digitalSubscriptionIdentityInfoUiState;
                if (digitalSubscriptionIdentityInfoViewModel != null) {
                    // read digitalSubscriptionIdentityInfoViewModel.getDigitalSubscriptionIdentityInfoUiState()
                    digitalSubscriptionIdentityInfoUiState = digitalSubscriptionIdentityInfoViewModel.getDigitalSubscriptionIdentityInfoUiState();
                }
                else {
                    digitalSubscriptionIdentityInfoUiState = null;
                }
                // Registers the StateFlow as local field 0 so that its emissions reach
                // onFieldChange and set bit 0x1. A null flow clears the earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, digitalSubscriptionIdentityInfoUiState);
                DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState uiState;
                if (digitalSubscriptionIdentityInfoUiState != null) {
                    uiState = digitalSubscriptionIdentityInfoUiState.getValue();
                }
                else {
                    uiState = null;
                }
                // Each child value is read only when its isChild choice bit is set and the state
                // is present; otherwise it stays null.
                nameInputLabel = (dirtyFlags & 0x200000L) != 0 && uiState != null ? uiState.getChildLineUserNameInputLabel() : null;
                headerInfoChild = (dirtyFlags & 0x20000000L) != 0 && uiState != null ? uiState.getHeaderInfoChild() : null;
                tcknInputLabel = (dirtyFlags & 0x800000L) != 0 && uiState != null ? uiState.getChildLineUserTCKNInputLabel() : null;
                birthDateInputLabel = (dirtyFlags & 0x2000L) != 0 && uiState != null ? uiState.getChildLineUserBirtDateInputLabel() : null;
                fatherNameInputLabel = (dirtyFlags & 0x200000000L) != 0 && uiState != null ? uiState.getChildLineUserFatherNameInputLabel() : null;
                surnameInputLabel = (dirtyFlags & 0x80000000L) != 0 && uiState != null ? uiState.getChildLineUserSurnameInputLabel() : null;
            }
            else {
                surnameInputLabel = null;
                nameInputLabel = null;
                headerInfoChild = null;
                tcknInputLabel = null;
                birthDateInputLabel = null;
                fatherNameInputLabel = null;
            }
            // Bit 0x10000000 means a non-child line on a header-related change. The header value
            // is then refreshed from the LiveData, and the observer is re-registered in case only
            // this path ran.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (digitalSubscriptionIdentityInfoViewModel != null) {
                    digitalSubscriptionIdentityInfoViewModelHeaderInfo = digitalSubscriptionIdentityInfoViewModel.getHeaderInfo();
                }
                updateLiveDataRegistration(1, digitalSubscriptionIdentityInfoViewModelHeaderInfo);
                if (digitalSubscriptionIdentityInfoViewModelHeaderInfo != null) {
                    headerInfoValue = digitalSubscriptionIdentityInfoViewModelHeaderInfo.getValue();
                }
            }
        }
        else {
            surnameInputLabel = null;
            nameInputLabel = null;
            headerInfoChild = null;
            tcknInputLabel = null;
            birthDateInputLabel = null;
            fatherNameInputLabel = null;
        }
        java.lang.String identityFatherNameInputLabel;
        java.lang.String identityTcknInputLabel;
        java.lang.String identityNameInputLabel;
        java.lang.String identitySurnameInputLabel;
        java.lang.String identityBirthDateInputLabel;
        // The mask 0x140501000 is the union of the five non-child identity-label bits, so the
        // screen info is fetched only when at least one of them is needed.
        if ((dirtyFlags & 0x140501000L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                digitalSubscriptionViewModelIdentityScreenInfo = digitalSubscriptionViewModel.getIdentityScreenInfo();
            }
            identityFatherNameInputLabel = (dirtyFlags & 0x100000000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                    ? digitalSubscriptionViewModelIdentityScreenInfo.getFatherNameInputLabel() : null;
            identityTcknInputLabel = (dirtyFlags & 0x400000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                    ? digitalSubscriptionViewModelIdentityScreenInfo.getTcknInputLabel() : null;
            identityNameInputLabel = (dirtyFlags & 0x100000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                    ? digitalSubscriptionViewModelIdentityScreenInfo.getNameInputLabel() : null;
            identitySurnameInputLabel = (dirtyFlags & 0x40000000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                    ? digitalSubscriptionViewModelIdentityScreenInfo.getSurnameInputLabel() : null;
            identityBirthDateInputLabel = (dirtyFlags & 0x1000L) != 0 && digitalSubscriptionViewModelIdentityScreenInfo != null
                    ? digitalSubscriptionViewModelIdentityScreenInfo.getBirthDateInputLabel() : null;
        }
        else {
            identityFatherNameInputLabel = null;
            identityTcknInputLabel = null;
            identityNameInputLabel = null;
            identitySurnameInputLabel = null;
            identityBirthDateInputLabel = null;
        }
        // child lines keep the labels from the UI state, other lines take the identity screen labels
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!isChildValue) {
                birthDateInputLabel = identityBirthDateInputLabel;
            }
        }
        else {
            birthDateInputLabel = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (!isChildValue) {
                nameInputLabel = identityNameInputLabel;
            }
        }
        else {
            nameInputLabel = null;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!isChildValue) {
                tcknInputLabel = identityTcknInputLabel;
            }
        }
        else {
            tcknInputLabel = null;
        }
        // Mask 0x253 also decides whether the header is written. A child line replaces the
        // LiveData value with the UI-state header; a non-child line keeps the LiveData value.
        long headerInfoValueDirty = dirtyFlags & 0x253L;
        if (headerInfoValueDirty != 0) {
            if (isChildValue) {
                headerInfoValue = headerInfoChild;
            }
        }
        else {
            headerInfoValue = null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (!isChildValue) {
                surnameInputLabel = identitySurnameInputLabel;
            }
        }
        else {
            surnameInputLabel = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (!isChildValue) {
                fatherNameInputLabel = identityFatherNameInputLabel;
            }
        }
        else {
            fatherNameInputLabel = null;
        }
        long hintsDirty = dirtyFlags & 0x371L;
        java.lang.String surnameHint;
        java.lang.String nameHint;
        java.lang.String fatherNameHint;
        java.lang.String idNumberHint;
        java.lang.String birthDateHint;
        // For example, with isGnc true the surname hint is the line-user surname label. With isGnc
        // false and isChild false it is the identity screen surname label, and with isChild true
        // it is the UI-state child surname label.
        if (hintsDirty != 0) {
            // GNC lines use the line user's labels
            surnameHint = isGncValue ? lineUserSurnameInputLabel : surnameInputLabel;
            nameHint = isGncValue ? lineUserNameInputLabel : nameInputLabel;
            fatherNameHint = isGncValue ? lineUserFatherNameInputLabel : fatherNameInputLabel;
            idNumberHint = !isGncValue ? tcknInputLabel : lineUserTcknInputLabel;
            birthDateHint = !isGncValue ? birthDateInputLabel : lineUserBirthDateInputLabel;
        }
        else {
            birthDateHint = null;
            fatherNameHint = null;
            idNumberHint = null;
            nameHint = null;
            surnameHint = null;
        }
        // The writes below run only for the masks that changed, so views whose inputs did not
        // change keep their current text, hint and visibility.
        if (continueDirty != 0) {
            TextViewBindingAdapter.setText(this.buttonContinue, buttonContinueTextViewText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.buttonScan, rescanButtonTitle);
            this.inputLayoutSerialNo.setHint(serialNumberInputLabel);
        }
        // The scan button and the serial-number field share one visibility value, while the
        // id-number field is enabled exactly when they are hidden.
        if ((dirtyFlags & 0x208L) != 0) {
            this.buttonScan.setVisibility(scanVisibility);
            this.editTextIdNumber.setEnabled(idNumberEnabled);
            this.inputLayoutSerialNo.setVisibility(scanVisibility);
        }
        // A null header info is still written, for example when the view model or its LiveData is
        // missing.
        if (headerInfoValueDirty != 0) {
            this.header.setHeaderInfo(headerInfoValue);
        }
        // Writing the step on each header-related change keeps it in line with the indicator
        // visibility computed above.
        if (stepDirty != 0) {
            this.header.setStep(headerStep);
        }
        // All five hints are written together, since isGnc or isChild can switch the source of
        // every one of them at once.
        if (hintsDirty != 0) {
            this.inputLayoutBirthDate.setHint(birthDateHint);
            this.inputLayoutFatherName.setHint(fatherNameHint);
            this.inputLayoutIdNumber.setHint(idNumberHint);
            this.inputLayoutName.setHint(nameHint);
            this.inputLayoutSurname.setHint(surnameHint);
        }
        // Runs the header's own pending bindings after the values above have been pushed into it,
        // so it renders the latest header info and step in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
