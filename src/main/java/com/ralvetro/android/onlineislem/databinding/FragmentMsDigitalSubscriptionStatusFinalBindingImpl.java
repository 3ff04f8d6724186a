/*
 * Fills the status-final screen from a LiveData of order activation info held by the view model:
 * button text, header image URL, body title and description label. Setting the view model marks
 * bit 0x2, a LiveData change arriving through onFieldChange marks bit 0x1, and invalidateAll uses
 * bit 0x4. executeBindings snapshots the flags and re-registers the LiveData in local slot 0 so
 * later emissions reach onFieldChange. It then reads the current value and pushes four of its
 * fields to the views, and any null along the chain leaves those targets set to null.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentMsDigitalSubscriptionStatusFinalBindingImpl extends FragmentMsDigitalSubscriptionStatusFinalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two guidelines are found by id, as slots 5 and 6, while slots 0 to 4 are found
        // through tags the constructor clears.
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionStatusFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Requests one observable slot, used for the activation info LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Tags are cleared only on tag-found views, and the guidelines are found by id so they
        // keep theirs.
        this.buttonBottom.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBodyTitle.setTag(null);
        this.textViewOrderNoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 exists only to force a full pass, since both real inputs have their own
                // bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted, and other ids return false.
        if (40 == variableId) {
            setDigitalSubscriptionStatusFinalViewModel((com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionStatusFinalViewModel(@Nullable com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel DigitalSubscriptionStatusFinalViewModel) {
        // The field is stored before bit 0x2 is raised, so the rebind sees the new model and
        // re-registers its LiveData.
        this.mDigitalSubscriptionStatusFinalViewModel = DigitalSubscriptionStatusFinalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo((androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo(androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto> DigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo, int fieldId) {
        // LiveData changes arrive with field id 0, and only those mark bit 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a LiveData emission during this pass queue a new rebind
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel digitalSubscriptionStatusFinalViewModel = mDigitalSubscriptionStatusFinalViewModel;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoImageURL = null;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoTitle = null;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto> digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue = null;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoDescriptionText = null;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle = null;

        // Any of the three bits triggers the read. For example, a LiveData emission gives flags
        // 0x1, and 0x1 & 0x7 = 1, so all four values are re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (digitalSubscriptionStatusFinalViewModel != null) {
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo = digitalSubscriptionStatusFinalViewModel.getDigitalSubscriptionOrderActivationInfo();
                }
                // Re-registered on each pass, so swapping view models moves observation to the new
                // LiveData, and a null view model passes null for the slot.
                updateLiveDataRegistration(0, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo);


                if (digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo != null) {
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue()
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo.getValue();
                }


                if (digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue != null) {
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().imageURL
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoImageURL = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue.getImageURL();
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().title
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoTitle = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue.getTitle();
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().descriptionText
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoDescriptionText = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue.getDescriptionText();
                    // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().buttonTitle
                    digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoGetValue.getButtonTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle);
            // The URL, possibly null, goes to the shared image setter together with fixed null,
            // null and 0 arguments on every pass.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.headerImage, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoImageURL, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBodyTitle, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNoLabel, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo
        flag 1 (0x2L): digitalSubscriptionStatusFinalViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
