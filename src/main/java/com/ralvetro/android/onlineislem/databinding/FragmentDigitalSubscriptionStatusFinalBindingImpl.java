/*
 * Binds the final status screen from one view model. Its order activation info LiveData supplies
 * the button text, header image URL, body title and order-number label text. Setting the view
 * model or a LiveData emission sets bits in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, re-registers the LiveData observer, reads the four values and
 * writes all four views. Every bit is covered by the single 0x7 mask, so any change refreshes
 * every view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionStatusFinalBindingImpl extends FragmentDigitalSubscriptionStatusFinalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // The two guidelines are found by id into slots 5 and 6. They have no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionStatusFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the highest slot used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, the activation info LiveData, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.buttonBottom.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBodyTitle.setTag(null);
        this.textViewOrderNoLabel.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in the 0x7 mask, so the next pass reads and writes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child binding exists, so only this binding's own flags decide whether work is
        // pending.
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
        // 40 matches the id notified by the setter. Other ids return false and change nothing.
        if (40 == variableId) {
            setDigitalSubscriptionStatusFinalViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionStatusFinalViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel DigitalSubscriptionStatusFinalViewModel) {
        this.mDigitalSubscriptionStatusFinalViewModel = DigitalSubscriptionStatusFinalViewModel;
        synchronized(this) {
            // Flag 1 lies in 0x7, so the next pass reads the LiveData from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo((androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo(androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto> DigitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0 and triggers a rebind.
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
            // Copy-and-clear under the lock lets changes made during this pass schedule a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoTitle = null;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle = null;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoImageURL = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel digitalSubscriptionStatusFinalViewModel = mDigitalSubscriptionStatusFinalViewModel;
        java.lang.String digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoDescriptionText = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue = null;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto> digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo = null;

        // 0x7 covers flags 0 to 2, so a LiveData emission (0x1), a new view model (0x2) or a full
        // rebind (0x4) all run this block.
        if ((dirtyFlags & 0x7L) != 0) {


            if (digitalSubscriptionStatusFinalViewModel != null) {
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo = digitalSubscriptionStatusFinalViewModel.getDigitalSubscriptionOrderActivationInfo();
            }
            // Re-points observer slot 0 at the current LiveData. It passes null when the view
            // model is null, which drops the old observer.
            updateLiveDataRegistration(0, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo);


            if (digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo != null) {
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue()
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfo.getValue();
            }


            // A missing LiveData or null value leaves all four strings null, and those nulls are
            // still written to the views below.
            if (digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue != null) {
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().getTitle()
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoTitle = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue.getTitle();
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().getButtonTitle()
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue.getButtonTitle();
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().getImageURL()
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoImageURL = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue.getImageURL();
                // read digitalSubscriptionStatusFinalViewModel.digitalSubscriptionOrderActivationInfo.getValue().getDescriptionText()
                digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoDescriptionText = digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoValue.getDescriptionText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionStatusFinalViewModelDigitalSubscriptionOrderActivationInfoButtonTitle);
            // The image URL, possibly null, goes through BindingSetter.setImageUrl together with
            // fixed null, null and 0 arguments.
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
