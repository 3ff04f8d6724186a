/*
 * Binds the status-agreement layout: the button's text and the included header's info and step.
 * Three observable slots are tracked: the header binding, the header-info LiveData and the
 * button-title LiveData. Of the four variable setters, only the one for the agreement view model
 * sets a dirty bit, notifies and requests a rebind; the other three only store their value.
 * executeBindings takes and clears the mask under the object lock, re-reads only the LiveData
 * whose bits are set, writes the button text and header info, and sets header step to -1 only on a
 * full invalidation.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMsDigitalSubscriptionStatusAgreementBindingImpl extends FragmentMsDigitalSubscriptionStatusAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0 includes the header into slot 2; slot 1, buttonBottom, is absent from
        // sViewsWithIds and is found through its binding tag, which the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {2},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // Views with ids but no expressions, read back as slots 3 (pdfViewer), 4
        // (textViewPageIndicator) and 5 (footer).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.pdfViewer, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewPageIndicator, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.footer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionStatusAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 header binding, 1 header-info LiveData, 2 button-title LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag located the button during mapping and is not needed once the reference is held.
        this.buttonBottom.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the button text, header info and the fixed step are applied
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is contained in 0xc6, 0xc2 and 0xc4 and is the only bit that sets
                // the step, so a full pass runs every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or the header still has work; the lock guards the read
        // against concurrent setters.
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
        // Ids 82, 92, 45 and 37 are accepted; any other id returns false so the caller knows the
        // layout does not use it.
        if (82 == variableId) {
            setSharedParamsViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (92 == variableId) {
            setSubscriptionType((com.ralvetro.data.model.digitalsubscription.SubscriptionType) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (37 == variableId) {
            setDigitalSubscriptionStatusAgreementViewModel((com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 6 (0x40), which lies in 0xc2 and 0xc4, so a new view model re-reads both header
     * info and button title; null leaves both values null.
     */
    public void setDigitalSubscriptionStatusAgreementViewModel(@Nullable com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel DigitalSubscriptionStatusAgreementViewModel) {
        this.mDigitalSubscriptionStatusAgreementViewModel = DigitalSubscriptionStatusAgreementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the header follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are filled by updateLiveDataRegistration in executeBindings; any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionStatusAgreementViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionStatusAgreementViewModelButtonTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == com.ralvetro.android.onlineislem.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusAgreementViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionStatusAgreementViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == com.ralvetro.android.onlineislem.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusAgreementViewModelButtonTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DigitalSubscriptionStatusAgreementViewModelButtonTitle, int fieldId) {
        // Flag 2 (0x4) is in 0xc4 but not 0xc2, so a title change re-reads only the title: 0x4 &
        // 0xc2 = 0.
        if (fieldId == com.ralvetro.android.onlineislem.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionStatusAgreementViewModelMsHeaderInfoValue = null;
        java.lang.String digitalSubscriptionStatusAgreementViewModelButtonTitleValue = null;
        com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel digitalSubscriptionStatusAgreementViewModel = mDigitalSubscriptionStatusAgreementViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> digitalSubscriptionStatusAgreementViewModelButtonTitle = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionStatusAgreementViewModelMsHeaderInfo = null;

        // Taking and clearing the mask together means changes made during this pass set new bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xc6 is the union of the two inner masks; when only flag 0 (header) is set, both
        // LiveData reads are skipped.
        if ((dirtyFlags & 0xc6L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                if (digitalSubscriptionStatusAgreementViewModel != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.msHeaderInfo
                    digitalSubscriptionStatusAgreementViewModelMsHeaderInfo = digitalSubscriptionStatusAgreementViewModel.getMsHeaderInfo();
                }
                // Points slot 1 at the current LiveData, or at null, so a LiveData from a replaced
                // view model stops triggering this binding.
                updateLiveDataRegistration(1, digitalSubscriptionStatusAgreementViewModelMsHeaderInfo);


                if (digitalSubscriptionStatusAgreementViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionStatusAgreementViewModelMsHeaderInfoValue = digitalSubscriptionStatusAgreementViewModelMsHeaderInfo.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (digitalSubscriptionStatusAgreementViewModel != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.buttonTitle
                    digitalSubscriptionStatusAgreementViewModelButtonTitle = digitalSubscriptionStatusAgreementViewModel.getButtonTitle();
                }
                // The same re-registration for the button title on slot 2.
                updateLiveDataRegistration(2, digitalSubscriptionStatusAgreementViewModelButtonTitle);


                if (digitalSubscriptionStatusAgreementViewModelButtonTitle != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.buttonTitle.getValue()
                    digitalSubscriptionStatusAgreementViewModelButtonTitleValue = digitalSubscriptionStatusAgreementViewModelButtonTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes the title through the standard TextView adapter; the value stays null when
            // there is no view model, no LiveData or no posted value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionStatusAgreementViewModelButtonTitleValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionStatusAgreementViewModelMsHeaderInfoValue);
        }
        // Only the full-invalidation bit sets the step; since -1 is a constant, other changes have
        // no reason to reapply it.
        if ((dirtyFlags & 0x80L) != 0) {

                this.header.setStep(-1);
        }
        // Runs the header's pending bindings now so the values set above reach its views in this
        // pass.
        executeBindingsOn(header);
    }

    /**
     * Only stores the reference: unlike setDigitalSubscriptionStatusAgreementViewModel it sets no
     * dirty bit, sends no notification and requests no rebind, and the two setters below behave
     * the same way.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }

    public void setSharedParamsViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
    }

    public void setSubscriptionType(@Nullable com.ralvetro.data.model.digitalsubscription.SubscriptionType SubscriptionType) {
        this.mSubscriptionType = SubscriptionType;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionStatusAgreementViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionStatusAgreementViewModel.buttonTitle
        flag 6 (0x40L): digitalSubscriptionStatusAgreementViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
