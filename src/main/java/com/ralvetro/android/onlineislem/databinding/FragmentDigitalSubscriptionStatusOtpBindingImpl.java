/*
 * Binds the OTP verification screen's layout to two variables. The first is a view model whose
 * otpValidation LiveData supplies the header, timer, message, seconds and button texts. The second
 * is a TextResource whose primaryText and secondaryText LiveData fill two more labels. The
 * constructor resolves views from a 23-slot bindings array and then marks everything dirty.
 * Setters and LiveData change callbacks each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, reads only the values whose bits
 * are set, re-registers the LiveData it read and pushes the texts into the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionStatusOtpBindingImpl extends FragmentDigitalSubscriptionStatusOtpBinding {

    /**
     * This screen has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 8 through 22 of the bindings array; slots 0 to 7 are filled
        // by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideLine, 8);
        sViewsWithIds.put(R.id.bottomGuideLine, 9);
        sViewsWithIds.put(R.id.leftGuideLine, 10);
        sViewsWithIds.put(R.id.rightGuideLine, 11);
        sViewsWithIds.put(R.id.textViewBack, 12);
        sViewsWithIds.put(R.id.imageViewClose, 13);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 14);
        sViewsWithIds.put(R.id.linearLayoutContent, 15);
        sViewsWithIds.put(R.id.linearLayoutOtpCode, 16);
        sViewsWithIds.put(R.id.editTextNumber1, 17);
        sViewsWithIds.put(R.id.editTextNumber2, 18);
        sViewsWithIds.put(R.id.editTextNumber3, 19);
        sViewsWithIds.put(R.id.editTextNumber4, 20);
        sViewsWithIds.put(R.id.editTextNumber5, 21);
        sViewsWithIds.put(R.id.editTextNumber6, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDigitalSubscriptionStatusOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 to 22 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0, 1 and 2 in onFieldChange.
        // Each slot must hold the view type it is cast to here, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[17]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[18]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[19]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[20]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[21]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Each view taken from the bindings array has its tag cleared, so the tag no longer
        // carries binding data.
        this.submitButton.setTag(null);
        // The root RelativeLayout is held only in this subclass, not in the parent's public view
        // fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.phoneText.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds all views. It
        // also replaces the all-ones start value of mDirtyFlags with the single invalidate-all bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every branch mask in executeBindings (0x29, 0x32,
                // 0x34, 0x36) contains it, so every value is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a LiveData change or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding answers for its view model and 50 the id for the resource;
        // these are the same ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast.
        if (26 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOtpViewModel) variable);
        }
        else if (50 == variableId) {
            setResource((com.ralvetro.core.util.resource.TextResource) variable);
        }
        else {
            // Unknown ids are reported as false, so the caller learns the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOtpViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit sees the
        // new view model. A null view model leaves all five otp texts null on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is only in the 0x29 mask, so a new view model refreshes only the five
            // otpValidation texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.ralvetro.core.util.resource.TextResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // 0x10 is in both the 0x32 and 0x34 masks, so a new resource refreshes both
            // textViewTime and resendText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 for otpValidation, 1 for primaryText, 2 for secondaryText. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpValidation((androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOtpValidation>) object, fieldId);
            case 1 :
                return onChangeResourcePrimaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResourceSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpValidation(androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOtpValidation> ViewModelOtpValidation, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResourcePrimaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ResourcePrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResourceSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ResourceSecondaryText, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The copy and the reset happen together under the lock. Changes that arrive while the
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpValidationReSendButtonTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOtpValidation> viewModelOtpValidation = null;
        com.ralvetro.core.util.resource.TextResource resource = mResource;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOtpViewModel viewModel = mViewModel;
        java.lang.String resourcePrimaryTextValue = null;
        java.lang.String viewModelOtpValidationMinuteDesc = null;
        java.lang.String viewModelOtpValidationSecondDesc = null;
        java.lang.String viewModelOtpValidationHeaderTitle = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOtpValidation viewModelOtpValidationGetValue = null;
        java.lang.String viewModelOtpValidationTimeDesc = null;
        java.lang.String resourceSecondaryTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> resourcePrimaryText = null;
        androidx.lifecycle.LiveData<java.lang.String> resourceSecondaryText = null;

        // 0x29 = 0x20 | 0x8 | 0x1, that is invalidate-all, a new view model or a new otpValidation
        // value. Example: after setViewModel alone, dirtyFlags is 0x8; 0x8 & 0x29 = 0x8, so this
        // block runs, while 0x8 & 0x36 = 0, so the resource block is skipped.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpValidation
                    viewModelOtpValidation = viewModel.getOtpValidation();
                }
                // Runs even when viewModel is null, so the observation in slot 0 always follows
                // whichever LiveData the current view model exposes.
                updateLiveDataRegistration(0, viewModelOtpValidation);


                if (viewModelOtpValidation != null) {
                    // read viewModel.otpValidation.getValue()
                    viewModelOtpValidationGetValue = viewModelOtpValidation.getValue();
                }


                // If the LiveData has no value yet, all five strings stay null and the matching
                // views get null text below.
                if (viewModelOtpValidationGetValue != null) {
                    // read viewModel.otpValidation.getValue().reSendButtonTitle
                    viewModelOtpValidationReSendButtonTitle = viewModelOtpValidationGetValue.getReSendButtonTitle();
                    // read viewModel.otpValidation.getValue().timeDesc
                    viewModelOtpValidationTimeDesc = viewModelOtpValidationGetValue.getTimeDesc();
                    // read viewModel.otpValidation.getValue().minuteDesc
                    viewModelOtpValidationMinuteDesc = viewModelOtpValidationGetValue.getMinuteDesc();
                    // read viewModel.otpValidation.getValue().secondDesc
                    viewModelOtpValidationSecondDesc = viewModelOtpValidationGetValue.getSecondDesc();
                    // read viewModel.otpValidation.getValue().headerTitle
                    viewModelOtpValidationHeaderTitle = viewModelOtpValidationGetValue.getHeaderTitle();
                }
        }
        // 0x36 = 0x20 | 0x10 | 0x4 | 0x2. The inner masks split it, so a change to primaryText
        // alone (0x2) re-reads only primaryText, because 0x2 & 0x34 = 0.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (resource != null) {
                        // read resource.primaryText
                        resourcePrimaryText = resource.getPrimaryText();
                    }
                    // Re-registered on every pass through this branch, so slot 1 keeps tracking
                    // the primaryText of the current resource.
                    updateLiveDataRegistration(1, resourcePrimaryText);


                    if (resourcePrimaryText != null) {
                        // read resource.primaryText.getValue()
                        resourcePrimaryTextValue = resourcePrimaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (resource != null) {
                        // read resource.secondaryText
                        resourceSecondaryText = resource.getSecondaryText();
                    }
                    updateLiveDataRegistration(2, resourceSecondaryText);


                    if (resourceSecondaryText != null) {
                        // read resource.secondaryText.getValue()
                        resourceSecondaryTextValue = resourceSecondaryText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Texts are applied only after all reads, and only for groups whose mask matched.
            // Views in untouched groups keep their current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelOtpValidationReSendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelOtpValidationTimeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, viewModelOtpValidationMinuteDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelOtpValidationHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelOtpValidationSecondDesc);
        }
        // Each view here depends on exactly one mask, so the order of these three blocks does not
        // change the result.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, resourceSecondaryTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, resourcePrimaryTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpValidation
        flag 1 (0x2L): resource.primaryText
        flag 2 (0x4L): resource.secondaryText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): resource
        flag 5 (0x20L): null
    flag mapping end*/
}
