/*
 * Renders one finish-step row. The step number goes into imageViewStepIcon, whose background
 * drawable and text color depend on whether the step is selected. The title and description go
 * into their own TextViews, and the Boolean shows or hides the separate view. Each setter ORs in
 * its own dirty bit (0x1 for the step, 0x2 for visibility) and requests a rebind. executeBindings
 * takes and clears the bits, then refreshes only the groups whose bit is set, or whose full-rebind
 * bit 0x4 is set.
 */
package com.sysabex.acquisition.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.data.model.digitalsubscription.FinishStepDto;
import com.sysabex.acquisition.core.BR;
import com.sysabex.acquisition.core.R;

public class ItemDsFinishStepBindingImpl extends ItemDsFinishStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: stepItem changed, 0x2: isViewVisible changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemDsFinishStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five tagged slots. Slot 0 is the root ConstraintLayout, and slots 1 to 4 are
        // the views handed to super in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDsFinishStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imageViewStepIcon.setTag(null);
        // The root layout is kept only privately so its tag can be cleared. No public field
        // exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a single pass refreshes every view.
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
        // Ids are matched against the BR constants. Any other id returns false and leaves state
        // unchanged.
        if (BR.stepItem == variableId) {
            setStepItem((FinishStepDto) variable);
        }
        else if (BR.isViewVisible == variableId) {
            setIsViewVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepItem(@Nullable FinishStepDto StepItem) {
        this.mStepItem = StepItem;
        synchronized(this) {
            // Bit 0x1 reaches only the step group (mask 0x5). The visibility of view is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepItem);
        super.requestRebind();
    }
    @Override
    public void setIsViewVisible(@Nullable Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility group (mask 0x6). The step texts and drawable
            // are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isViewVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishStepDto stepItem = mStepItem;
        java.lang.String stepItemStepDescription = null;
        java.lang.String stepItemStepTitle = null;
        android.graphics.drawable.Drawable imageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActiveImageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlue = null;
        int imageViewStepIconAndroidColorC_ffffffImageViewStepIconAndroidColorC_2855ac = 0;
        boolean stepItemStepSelected = false;
        java.lang.String stepItemStepNumber = null;
        // The fields are read after the flags are cleared. A setter that runs from now on raises
        // its bit again, which triggers another pass.
        java.lang.Boolean isViewVisibleJavaIoSerializable = mIsViewVisible;
        int isViewVisibleView = 0;
        boolean isViewVisibleSafeUnboxIsViewVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null stepItem the strings stay null and selected stays false. The icon
                // then gets the inactive drawable and the c_2855ac color.
                if (stepItem != null) {
                    // read stepItem.stepDescription
                    stepItemStepDescription = stepItem.getStepDescription();
                    // read stepItem.stepTitle
                    stepItemStepTitle = stepItem.getStepTitle();
                    // read stepItem.stepNumber
                    stepItemStepNumber = stepItem.getStepNumber();
                    // read stepItem.stepSelected
                    stepItemStepSelected = stepItem.getStepSelected();
                }
            // The branch bits, 0x110 when selected and 0x88 otherwise, change only the local copy.
            // mDirtyFlags is not affected.
            if ((dirtyFlags & 0x5L) != 0) {
                if (stepItemStepSelected) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }


                // read stepItem.stepSelected ? @color/c_ffffff : @color/c_2855ac
                imageViewStepIconAndroidColorC_ffffffImageViewStepIconAndroidColorC_2855ac = stepItemStepSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(imageViewStepIcon, R.color.c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(imageViewStepIcon, R.color.c_2855ac);
                // read stepItem.stepSelected ? @drawable/bg_digital_subscription_step_indicator_circle_active : @drawable/bg_digital_subscription_step_indicator_circle_inactive_blue
                imageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActiveImageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlue = stepItemStepSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewStepIcon.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewStepIcon.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive_blue);
        }


        // safeUnbox turns a null Boolean into false, so the view is hidden with GONE. A value of
        // true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read SafeUnbox.unbox(isViewVisible)
                isViewVisibleSafeUnboxIsViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisibleJavaIoSerializable);
                // read isViewVisible ? View.VISIBLE : View.GONE
                isViewVisibleView = ((isViewVisibleSafeUnboxIsViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x6L) != 0) {
                if(isViewVisibleSafeUnboxIsViewVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: only setIsViewVisible was called, so dirtyFlags is 0x2. Then 0x2 & 0x5 = 0,
        // which skips the step views, while 0x2 & 0x6 is nonzero and updates view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewStepIcon, imageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActiveImageViewStepIconAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageViewStepIcon, stepItemStepNumber);
            // The text color is set directly on the view, not through an adapter. It is rewritten
            // on every pass through this group.
            this.imageViewStepIcon.setTextColor(imageViewStepIconAndroidColorC_ffffffImageViewStepIconAndroidColorC_2855ac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, stepItemStepDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, stepItemStepTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the visibility changes here. The view's other properties are never bound.
            this.view.setVisibility(isViewVisibleView);
        }
    }
}
