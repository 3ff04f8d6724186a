/*
 * Binds the face-verification fragment layout to its view model. The view model's liveness message
 * and warning LiveData set the text and visibility of two text views, and its header-info LiveData
 * is passed to an included small header binding. Setting the view model, or a change notice from
 * an observed LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * a copy of those bits, clears them and refreshes only the views whose bits are set. The included
 * header shares this binding's lifecycle owner, invalidation and pending-binding check, and its
 * own bindings run at the end of each pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentMsDigitalSubscriptionFaceVerificationBindingImpl extends FragmentMsDigitalSubscriptionFaceVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped from the view tree; slot 3 is filled by the included small
        // header layout found inside the view at slot 0 (the root LinearLayout), which is why the
        // constructor casts bindings[3] to the header binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header_small"},
            new int[] {3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_ms_digital_subscription_header_small});
        sViewsWithIds = new SparseIntArray();
        // The face view has an id but no binding expression, so it is captured by id into slot 4
        // rather than by tag.
        sViewsWithIds.put(R.id.nFaceView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsDigitalSubscriptionFaceVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 5 entries indexed by the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionFaceVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields (message, header, warning, header info),
        // which must match the localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding) bindings[3]
            , (com.sysabex.tneuro.util.NFaceVerificationClientView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Marks header as contained in this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags; once the views are captured, the tags are
        // cleared so the views no longer carry them.
        this.mboundView0.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewWarning.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view shows the initial, possibly null, view model
        // state before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no source property; every mask tested in executeBindings (0x31, 0x34,
                // 0x38) includes it, so a full invalidation refreshes all three view groups even
                // though no property changed.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its own views are rebuilt in the same pass rather than
        // keeping stale values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included header still has
        // unbound changes; either one alone returns true.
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
        // Only variable id 24 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (24 == variableId) {
            setDigitalSubscriptionFaceVerificationViewModel((com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionFaceVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionFaceVerificationViewModel(@Nullable com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionFaceVerificationViewModel DigitalSubscriptionFaceVerificationViewModel) {
        this.mDigitalSubscriptionFaceVerificationViewModel = DigitalSubscriptionFaceVerificationViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so replacing the view model, even with null,
            // re-reads message, warning and header info and re-registers their LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 message, 2 warning, 3
        // header info) or 1 for the header binding; returning true tells the base class a rebind
        // is needed, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelLivenessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelLivenessWarning((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDigitalSubscriptionFaceVerificationViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelLivenessMessage(androidx.lifecycle.LiveData<java.lang.String> DigitalSubscriptionFaceVerificationViewModelLivenessMessage, int fieldId) {
        // Only field id 0 marks the message dirty (bit 0x1); any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding Header, int fieldId) {
        // Bit 0x2 is tested by no mask below; the header's views are refreshed by
        // executeBindingsOn(header) at the end of every pass instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelLivenessWarning(androidx.lifecycle.LiveData<java.lang.String> DigitalSubscriptionFaceVerificationViewModelLivenessWarning, int fieldId) {
        // Field id 0 marks the warning dirty (bit 0x4), which selects only the warning block in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionFaceVerificationViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionFaceVerificationViewModelMsHeaderInfo, int fieldId) {
        // Field id 0 marks the header info dirty (bit 0x8), which selects only the header-info
        // block in executeBindings.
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
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livenessMessageLiveDataGetValue = null;
        boolean livenessWarningLiveDataEmpty = false;
        com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionFaceVerificationViewModel digitalSubscriptionFaceVerificationViewModel = mDigitalSubscriptionFaceVerificationViewModel;
        int livenessMessageLiveDataEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionFaceVerificationViewModelMsHeaderInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionFaceVerificationViewModelLivenessMessage = null;
        java.lang.String livenessWarningLiveDataGetValue = null;
        boolean livenessMessageLiveDataEmpty = false;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionFaceVerificationViewModelMsHeaderInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> digitalSubscriptionFaceVerificationViewModelLivenessWarning = null;
        int livenessWarningLiveDataEmptyViewGONEViewVISIBLE = 0;

        // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20, every input that feeds a derived value; a
        // pass with only 0x2 (header) set skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means the message changed (0x1), the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessMessage
                        digitalSubscriptionFaceVerificationViewModelLivenessMessage = digitalSubscriptionFaceVerificationViewModel.getLivenessMessage();
                    }
                    // Registering slot 0 again on each pass lets the observer follow a replaced
                    // view model; passing a null LiveData drops the old observer.
                    updateLiveDataRegistration(0, digitalSubscriptionFaceVerificationViewModelLivenessMessage);


                    if (digitalSubscriptionFaceVerificationViewModelLivenessMessage != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessMessage.getValue()
                        livenessMessageLiveDataGetValue = digitalSubscriptionFaceVerificationViewModelLivenessMessage.getValue();
                    }


                    // read TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessMessage.getValue())
                    livenessMessageLiveDataEmpty = android.text.TextUtils.isEmpty(livenessMessageLiveDataGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    // Example: a null or empty message takes the 0x200 branch and gives View.GONE,
                    // hiding textViewMessage; a non-empty message takes 0x100 and gives
                    // View.VISIBLE.
                    if(livenessMessageLiveDataEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessMessage.getValue()) ? View.GONE : View.VISIBLE
                livenessMessageLiveDataEmptyViewGONEViewVISIBLE = ((livenessMessageLiveDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 means the warning changed (0x4), the view model was replaced or everything was
            // invalidated; the steps mirror the message block but use observer slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessWarning
                        digitalSubscriptionFaceVerificationViewModelLivenessWarning = digitalSubscriptionFaceVerificationViewModel.getLivenessWarning();
                    }
                    updateLiveDataRegistration(2, digitalSubscriptionFaceVerificationViewModelLivenessWarning);


                    if (digitalSubscriptionFaceVerificationViewModelLivenessWarning != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.livenessWarning.getValue()
                        livenessWarningLiveDataGetValue = digitalSubscriptionFaceVerificationViewModelLivenessWarning.getValue();
                    }


                    // read TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessWarning.getValue())
                    livenessWarningLiveDataEmpty = android.text.TextUtils.isEmpty(livenessWarningLiveDataGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    // Example: a null or empty warning takes the 0x80 branch and gives View.GONE;
                    // any non-empty warning takes 0x40 and gives View.VISIBLE.
                    if(livenessWarningLiveDataEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read TextUtils.isEmpty(digitalSubscriptionFaceVerificationViewModel.livenessWarning.getValue()) ? View.GONE : View.VISIBLE
                livenessWarningLiveDataEmptyViewGONEViewVISIBLE = ((livenessWarningLiveDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 means the header info changed (0x8), the view model was replaced or everything
            // was invalidated; the LiveData is observed in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (digitalSubscriptionFaceVerificationViewModel != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.msHeaderInfo
                        digitalSubscriptionFaceVerificationViewModelMsHeaderInfo = digitalSubscriptionFaceVerificationViewModel.getMsHeaderInfo();
                    }
                    updateLiveDataRegistration(3, digitalSubscriptionFaceVerificationViewModelMsHeaderInfo);


                    // With no view model or no header-info LiveData, the value stays null and null
                    // is passed to the header.
                    if (digitalSubscriptionFaceVerificationViewModelMsHeaderInfo != null) {
                        // read digitalSubscriptionFaceVerificationViewModel.msHeaderInfo.getValue()
                        digitalSubscriptionFaceVerificationViewModelMsHeaderInfoGetValue = digitalSubscriptionFaceVerificationViewModelMsHeaderInfo.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so a pass with an unset mask never overwrites a view with the default null or 0.
        if ((0x38L & dirtyFlags) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionFaceVerificationViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, livenessMessageLiveDataGetValue);
            // Visibility is set together with the text; GONE removes the view from layout, so an
            // empty message takes no space.
            this.textViewMessage.setVisibility(livenessMessageLiveDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWarning, livenessWarningLiveDataGetValue);
            this.textViewWarning.setVisibility(livenessWarningLiveDataEmptyViewGONEViewVISIBLE);
        }
        // Runs the header's own pending bindings after setHeaderInfo, so the header shows the new
        // info within this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionFaceVerificationViewModel.livenessMessage
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionFaceVerificationViewModel.livenessWarning
        flag 3 (0x8L): digitalSubscriptionFaceVerificationViewModel.msHeaderInfo
        flag 4 (0x10L): digitalSubscriptionFaceVerificationViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): livenessWarning not empty -> View.VISIBLE
        flag 7 (0x80L): livenessWarning empty -> View.GONE
        flag 8 (0x100L): livenessMessage not empty -> View.VISIBLE
        flag 9 (0x200L): livenessMessage empty -> View.GONE
    flag mapping end*/
}
