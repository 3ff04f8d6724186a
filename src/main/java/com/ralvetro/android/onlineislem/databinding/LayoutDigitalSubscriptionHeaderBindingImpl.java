/*
 * Binds a HeaderInfo model and a step number onto the header views, and forwards the step to the
 * included step indicator binding. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, announces the property and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and updates only the views whose inputs changed. The
 * included binding is local field 0, shares this binding's lifecycle owner and pending state, and
 * has its own bindings run at the end of each pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutDigitalSubscriptionHeaderBindingImpl extends LayoutDigitalSubscriptionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 3, under the root at index 0, holds the
        // included step indicator binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_step_indicator"},
            new int[] {3},
            new int[] {R.layout.layout_digital_subscription_step_indicator});
        // Views found by id go to slots 4 to 8. Slots 1 and 2, the section text views, are not
        // listed here, and the constructor clears their tags once they are captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 4);
        sViewsWithIds.put(R.id.constraintLayoutDSHeader, 5);
        sViewsWithIds.put(R.id.textViewBack, 6);
        sViewsWithIds.put(R.id.imageViewClose, 7);
        sViewsWithIds.put(R.id.linearLayoutDigitalSubscriptionHeader, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields, which is the single included binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStepIndicatorBinding) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes arrive through onFieldChange with local
        // field id 0.
        setContainedBinding(this.stepIndicator);
        this.textViewSectionDescription.setTag(null);
        this.textViewSectionTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass refreshes
        // both the header text and the step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        stepIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setHeaderInfo((com.sysabex.acquisition.digital_subscription.model.HeaderInfo) variable);
        }
        else if (89 == variableId) {
            setStep((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.sysabex.acquisition.digital_subscription.model.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed. onChangeStepIndicator sets bit 0x1
     * when that binding reports field id 0, and returns true so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepIndicator((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStepIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepIndicator(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStepIndicatorBinding StepIndicator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo headerInfo = mHeaderInfo;
        int step = mStep;
        java.lang.String descriptionHeaderinfoDescription = null;
        java.lang.String descriptionHeaderinfoTitle = null;
        boolean isDescriptionEmpty = false;
        int descriptionHeaderinfoDescriptionViewGONEViewVISIBLE = 0;
        // Bit 0x2 (new header model) or 0x8 (full refresh) selects the text update; 0xa is the two
        // combined.
        if ((dirtyFlags & 0xaL) != 0) {

            // With no model both strings stay null, so the title is cleared and the description is
            // hidden.
            if (headerInfo != null) {
                // read headerInfo.description
                descriptionHeaderinfoDescription = headerInfo.getDescription();
                // read headerInfo.title
                descriptionHeaderinfoTitle = headerInfo.getTitle();
            }


            // TextUtils.isEmpty is true for null or "". For example, a description of "Plan" gives
            // VISIBLE, while null or "" gives GONE.
            isDescriptionEmpty = TextUtils.isEmpty(descriptionHeaderinfoDescription);
            if((dirtyFlags & 0xaL) != 0) {
                if(isDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
            descriptionHeaderinfoDescriptionViewGONEViewVISIBLE = ((isDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x4 (new step) or 0x8 (full refresh) pushes the step into the included binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.stepIndicator.setStep(step);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionDescription, descriptionHeaderinfoDescription);
            this.textViewSectionDescription.setVisibility(descriptionHeaderinfoDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionTitle, descriptionHeaderinfoTitle);
        }
        // Runs the included binding's pending work now, so the step set above shows in this same
        // pass.
        executeBindingsOn(stepIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepIndicator
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): step
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
