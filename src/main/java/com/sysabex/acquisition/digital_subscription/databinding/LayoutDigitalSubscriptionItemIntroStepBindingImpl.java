/*
 * Binds one intro-step row: an icon loaded from a URL, a title text, and a plain view whose
 * visibility follows a Boolean. The two setters store their values and set bits in a shared dirty
 * mask under a lock, then ask for a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, and updates only the views whose bits are set. Bit 0x1 stands for the step item, 0x2
 * for visibility, and 0x4 for a full refresh that touches both.
 */
package com.sysabex.acquisition.digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.acquisition.digital_subscription.BR;

public class LayoutDigitalSubscriptionItemIntroStepBindingImpl extends LayoutDigitalSubscriptionItemIntroStepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionItemIntroStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array. The private constructor reads index 0 as the
        // root layout, 1 as the plain view, 2 as the icon and 3 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionItemIntroStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (View) bindings[1]
            );
        this.imageViewStepIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewStepTitle.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Replaces the dirty field's all-ones starting value with the single full-refresh bit, so
        // the first pass binds both the step and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, because 0x4 & 0x5 and 0x4 & 0x6
                // are both non-zero.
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
        if (BR.stepItem == variableId) {
            setStepItem((com.ralvetro.data.model.digitalsubscription.IntroStepDto) variable);
        }
        else if (BR.isViewVisible == variableId) {
            setIsViewVisible((java.lang.Boolean) variable);
        }
        else {
            // An unknown id returns false and leaves every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepItem(@Nullable com.ralvetro.data.model.digitalsubscription.IntroStepDto StepItem) {
        this.mStepItem = StepItem;
        synchronized(this) {
            // Bit 0x1 selects the icon and title updates. The lock keeps this write from racing
            // the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepItem);
        super.requestRebind();
    }
    public void setIsViewVisible(@Nullable java.lang.Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // Bit 0x2 selects only the visibility update, so changing visibility does not reload
            // the icon.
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
            // The mask is read and cleared in one locked step. A setter that runs during binding
            // then sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.digitalsubscription.IntroStepDto stepItem = mStepItem;
        java.lang.Boolean isViewVisible = mIsViewVisible;
        java.lang.String stepItemText = null;
        java.lang.String stepItemIconUrl = null;
        int isViewVisibleViewVISIBLEViewGONE = 0;

        // 0x5 means the step item changed or a full refresh is pending. With a null step item, the
        // text and URL stay null and are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (stepItem != null) {
                    // read stepItem.text
                    stepItemText = stepItem.getText();
                    // read stepItem.iconUrl
                    stepItemIconUrl = stepItem.getIconUrl();
                }
        }
        // 0x6 means visibility changed or a full refresh is pending. safeUnbox turns a null
        // Boolean into false, so null hides the view with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isViewVisible)
                boolean isViewVisible_ = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isViewVisible_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isViewVisible) ? View.VISIBLE : View.GONE
                isViewVisibleViewVISIBLEViewGONE = ((isViewVisible_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewStepIcon, stepItemIconUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStepTitle, stepItemText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.view.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
