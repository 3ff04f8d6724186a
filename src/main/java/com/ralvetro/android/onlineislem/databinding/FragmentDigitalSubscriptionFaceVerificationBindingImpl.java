/*
 * Implements the face verification binding by keeping a bit mask of what changed and pushing view
 * model data into the views on each rebind. Setting the view model, a change in one of its three
 * LiveData values, or invalidateAll sets bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears the mask and re-reads only the sources whose bits are set.
 * It re-registers their LiveData observers and writes text, visibility and header info. The
 * included header binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalSubscriptionFaceVerificationBindingImpl extends FragmentDigitalSubscriptionFaceVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the root in slot 0 includes the small header layout, whose
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header_small"},
            new int[] {3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header_small});
        // Only the face view is found by id, into slot 4. Slots 1 and 2 hold the message and
        // warning text views, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nFaceView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDigitalSubscriptionFaceVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array indexed as in the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionFaceVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 is the message, 1 the header, 2 the warning
        // and 3 the header info, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBinding) bindings[3]
            , (com.sysabex.tneuro.util.NFaceVerificationClientView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Makes this binding the header's container, so rebind requests from the header go through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapBindings are cleared once the views are
        // resolved.
        this.mboundView0.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewWarning.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with just the 0x20 bit, so the first pass
        // refreshes every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested by executeBindings (0x31, 0x34 and 0x38), so it
                // forces all three sources to be re-read.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding's own mask is
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id assigned to this view model variable. Any other id leaves the binding
        // unchanged and returns false.
        if (24 == variableId) {
            setDigitalSubscriptionFaceVerificationViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then drops all three LiveData observers and sets both texts
     * to null. It also hides both texts, because TextUtils.isEmpty(null) is true.
     */
    public void setDigitalSubscriptionFaceVerificationViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel DigitalSubscriptionFaceVerificationViewModel) {
        this.mDigitalSubscriptionFaceVerificationViewModel = DigitalSubscriptionFaceVerificationViewModel;
        synchronized(this) {
            // 0x10 is part of every data mask, so a new view model refreshes the message, the
            // warning and the header info.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's LiveData observers follow the same lifecycle as this
        // binding's.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler turns it into
        // its own dirty bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelLivenessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelLivenessWarning((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelLivenessMessage(androidx.lifecycle.LiveData<java.lang.String> DigitalSubscriptionFaceVerificationViewModelLivenessMessage, int fieldId) {
        // fieldId 0 means the whole value changed; returning true lets the base class schedule a
        // rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelLivenessWarning(androidx.lifecycle.LiveData<java.lang.String> DigitalSubscriptionFaceVerificationViewModelLivenessWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionFaceVerificationViewModelHeaderInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock. A change that arrives while the views
            // are being written then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionFaceVerificationViewModelLivenessMessage = null;
        int digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIntVisibleValueGoneAn = 0;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionFaceVerificationViewModelLivenessWarning = null;
        int digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIntVisibleValueGoneAn = 0;
        java.lang.String digitalSubscriptionFaceVerificationViewModelLivenessWarningValue = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel digitalSubscriptionFaceVerificationViewModel = mDigitalSubscriptionFaceVerificationViewModel;
        java.lang.String digitalSubscriptionFaceVerificationViewModelLivenessMessageValue = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionFaceVerificationViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionFaceVerificationViewModelHeaderInfoValue = null;

        // 0x3f covers the six base bits; the branch bits set further down lie outside it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the view model was set (0x10), everything was invalidated (0x20) or the
            // message changed (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessMessage
                        digitalSubscriptionFaceVerificationViewModelLivenessMessage = digitalSubscriptionFaceVerificationViewModel.getLivenessMessage();
                    }
                    // Called even when the LiveData is null, so the old message observer is
                    // dropped when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, digitalSubscriptionFaceVerificationViewModelLivenessMessage);


                    if (digitalSubscriptionFaceVerificationViewModelLivenessMessage != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessMessage.getValue()
                        digitalSubscriptionFaceVerificationViewModelLivenessMessageValue = digitalSubscriptionFaceVerificationViewModelLivenessMessage.getValue();
                    }


                    // Example: a message of "" or null gives GONE, while "Look at the camera"
                    // gives VISIBLE.
                    boolean digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIsEmpty = android.text.TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModelLivenessMessageValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessMessage.getValue()) ? View.GONE : View.VISIBLE
                    digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIntVisibleValueGoneAn = ((digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 means 0x10, 0x20 or a warning change (0x4). Example: if only the warning
            // LiveData posts a value, the mask is 0x4. This branch runs and the message and header
            // branches are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessWarning
                        digitalSubscriptionFaceVerificationViewModelLivenessWarning = digitalSubscriptionFaceVerificationViewModel.getLivenessWarning();
                    }
                    // As with the message, this re-registers slot 2 even for null, dropping any
                    // observer on a previous warning LiveData.
                    updateLiveDataRegistration(2, digitalSubscriptionFaceVerificationViewModelLivenessWarning);


                    if (digitalSubscriptionFaceVerificationViewModelLivenessWarning != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessWarning.getValue()
                        digitalSubscriptionFaceVerificationViewModelLivenessWarningValue = digitalSubscriptionFaceVerificationViewModelLivenessWarning.getValue();
                    }


                    boolean digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIsEmpty = android.text.TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModelLivenessWarningValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessWarning.getValue()) ? View.GONE : View.VISIBLE
                    digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIntVisibleValueGoneAn = ((digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 means 0x10, 0x20 or a header info change (0x8).
            if ((dirtyFlags & 0x38L) != 0) {


                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.headerInfo
                        digitalSubscriptionFaceVerificationViewModelHeaderInfo = digitalSubscriptionFaceVerificationViewModel.getHeaderInfo();
                    }
                    updateLiveDataRegistration(3, digitalSubscriptionFaceVerificationViewModelHeaderInfo);


                    if (digitalSubscriptionFaceVerificationViewModelHeaderInfo != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.headerInfo.getValue()
                        digitalSubscriptionFaceVerificationViewModelHeaderInfoValue = digitalSubscriptionFaceVerificationViewModelHeaderInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The header receives the new value, even null, before it is executed at the end of
            // this pass.
            this.header.setHeaderInfo(digitalSubscriptionFaceVerificationViewModelHeaderInfoValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text and visibility are written together, so an empty message is both cleared and
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, digitalSubscriptionFaceVerificationViewModelLivenessMessageValue);
            this.textViewMessage.setVisibility(digitalSubscriptionFaceVerificationViewModelLivenessMessageValueIntVisibleValueGoneAn);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWarning, digitalSubscriptionFaceVerificationViewModelLivenessWarningValue);
            this.textViewWarning.setVisibility(digitalSubscriptionFaceVerificationViewModelLivenessWarningValueIntVisibleValueGoneAn);
        }
        // Runs the header's pending bindings last, after setHeaderInfo, so the new header info
        // shows in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
