/*
 * Binds a finish-step item layout: a FinishStepDto fills three text views and sets the first one's
 * background and text color, while a Boolean flag shows or hides a separator view. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. The constructor ends with invalidateAll, so the first pass sees the
 * invalidate-all bit and fills every view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

/**
 * Concrete binding behind the textViewFirst, textViewSecond, textViewThird and separatorView
 * fields used below; it adds the root ConstraintLayout, held as mboundView0.
 */
public class ItemDsFinishStepBindingImpl extends ItemDsFinishStepBinding {

    /**
     * With no included layouts and no id map, mapBindings has to find every view it fills through
     * its binding tag rather than through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a five-slot array: slot 0 holds the root layout, and slots
     * 1 to 4 hold the views that the other constructor casts.
     */
    public ItemDsFinishStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor receives slots 2, 4, 3 and 1 in its own parameter order; the 0 means
     * no observable fields are tracked, which is why onFieldChange has nothing to react to.
     */
    private ItemDsFinishStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate each bound view; setRootTag then ties root to
        // this binding.
        this.mboundView0.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only bit 0x4 and schedules the
        // first pass. Since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, that pass writes every view
        // once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending setter bits are dropped; this is harmless because
     * 0x4 already makes executeBindings refresh both groups of views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set from another thread is seen; any
        // nonzero value means a rebind is still owed.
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
        // Routes by variable id: 85 goes to setFinishStep and 55 to setFinishFlag, each cast to
        // its parameter type, so an object of the wrong type for those ids throws
        // ClassCastException. Any other id stores nothing and returns false.
        if (85 == variableId) {
            setFinishStep((com.ralvetro.data.model.digitalsubscription.FinishStepDto) variable);
        }
        else if (55 == variableId) {
            setFinishFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishStep(@Nullable com.ralvetro.data.model.digitalsubscription.FinishStepDto FinishStep) {
        // The field is written before its bit is set, so a pass that picks up bit 0x1 reads this
        // value. notifyPropertyChanged(85) informs observers of this binding, and requestRebind
        // schedules the view update.
        this.mFinishStep = FinishStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setFinishFlag(@Nullable java.lang.Boolean FinishFlag) {
        // Same order as setFinishStep, with bit 0x2 and id 55.
        this.mFinishFlag = FinishFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field finishStep
        com.ralvetro.data.model.digitalsubscription.FinishStepDto finishStep = mFinishStep;
        // field finishFlag
        java.lang.Boolean finishFlag = mFinishFlag;
        // separator visibility: visible when finishFlag is true, gone otherwise
        int separatorViewVisibility = View.VISIBLE;
        // safeUnbox(finishFlag)
        boolean currentVmFinishFlagIsEmpty = false;
        // finishStep.stepDescription
        java.lang.String finishStepStepDescription = null;
        // finishStep.stepTitle
        java.lang.String finishStepStepTitle = null;
        // finishStep.stepNumber
        java.lang.String finishStepStepNumber = null;
        // finishStep.stepSelected
        boolean finishStepStepSelected = false;
        // finishStepStepSelected ? @color/c_ffffff : @color/c_2855ac
        int finishStepStepSelectedViewColorC_ffffffViewColorC_2855ac = 0;
        android.graphics.drawable.Drawable textViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlueTextViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActive = null;

        // Mask 0x5 covers bit 0x1 (finishStep set) and bit 0x4 (invalidate all). Example: after
        // only setFinishFlag, 0x2 & 0x5 = 0, so no step value is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null finishStep the three strings stay null and stepSelected stays false,
                // which leads to the inactive_blue drawable and the c_2855ac color being chosen
                // below.
                if (finishStep != null) {
                    // read finishStep.stepDescription
                    finishStepStepDescription = finishStep.getStepDescription();
                    // read finishStep.stepTitle
                    finishStepStepTitle = finishStep.getStepTitle();
                    // read finishStep.stepNumber
                    finishStepStepNumber = finishStep.getStepNumber();
                    // read finishStep.stepSelected
                    finishStepStepSelected = finishStep.getStepSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(finishStepStepSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read finishStepStepSelected ? @color/c_ffffff : @color/c_2855ac
                finishStepStepSelectedViewColorC_ffffffViewColorC_2855ac = ((finishStepStepSelected) ? (getColorFromResource(textViewFirst, R.color.c_ffffff)) : (getColorFromResource(textViewFirst, R.color.c_2855ac)));

                // read finishStepStepSelected ? @drawable/bg_digital_subscription_step_indicator_circle_active : @drawable/bg_digital_subscription_step_indicator_circle_inactive_blue
                textViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlueTextViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActive = ((finishStepStepSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textViewFirst.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textViewFirst.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive_blue)));
        }
        // Mask 0x6 covers bit 0x2 (finishFlag set) and bit 0x4. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(finishFlag)
                currentVmFinishFlagIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(finishFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(currentVmFinishFlagIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: a null finishFlag unboxes to false, so the separator becomes GONE;
                // Boolean.TRUE leaves the VISIBLE default in place.
                if (!currentVmFinishFlagIsEmpty) {
                    separatorViewVisibility = View.GONE;
                }
        }
        // The writes use the same masks as the reads, so a view is only touched when the values it
        // depends on were recomputed in this pass; the color resource is resolved through
        // textViewFirst.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewFirst, textViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleInactiveBlueTextViewFirstAndroidDrawableBgDigitalSubscriptionStepIndicatorCircleActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, finishStepStepNumber);
            this.textViewFirst.setTextColor(finishStepStepSelectedViewColorC_ffffffViewColorC_2855ac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, finishStepStepDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, finishStepStepTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.separatorView.setVisibility(separatorViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishStep
        flag 1 (0x2L): finishFlag
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L), flag 7 (0x80L): finishStep.stepSelected is false
        flag 4 (0x10L), flag 8 (0x100L): finishStep.stepSelected is true
        flag 5 (0x20L): safeUnbox(finishFlag) is false
        flag 6 (0x40L): safeUnbox(finishFlag) is true
    flag mapping end*/
}
