/*
 * Binds an IntroStepDto and a visibility flag to an intro step row: the dto supplies the icon URL
 * for the image view and the title text, while the Boolean flag shows or hides a plain view. Each
 * setter records its own dirty bit, so executeBindings redoes only the affected group, with 0x5
 * covering the dto, 0x6 covering the flag, and 0x4 meaning a full refresh. The bits are read and
 * cleared under the instance lock before any view is touched.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.BR;

public class LayoutMsDigitalSubscriptionItemIntroStepBindingImpl extends LayoutMsDigitalSubscriptionItemIntroStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMsDigitalSubscriptionItemIntroStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root ConstraintLayout 0, the plain view 1, the image 2 and the title text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMsDigitalSubscriptionItemIntroStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed child objects, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imageViewStepIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewStepTitle.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, and it passes both the 0x5 and 0x6 masks.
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
            // null is accepted here and later treated as false, which hides the view.
            setIsViewVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class declares no abstract setter for this variable, so a caller holding the base
     * type reaches it through setVariable.
     */
    public void setStepItem(@Nullable com.ralvetro.data.model.digitalsubscription.IntroStepDto StepItem) {
        this.mStepItem = StepItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepItem);
        super.requestRebind();
    }
    public void setIsViewVisible(@Nullable java.lang.Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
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
            // Copying and clearing the bits in one locked step lets a setter called during this
            // pass schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stepItem
        com.ralvetro.data.model.digitalsubscription.IntroStepDto stepItem = mStepItem;
        // stepItem.text
        java.lang.String stepItemText = null;
        // stepItem.iconUrl
        java.lang.String stepItemIconUrl = null;
        // androidxDatabindingViewDataBindingSafeUnboxIsViewVisible
        boolean androidxDatabindingViewDataBindingSafeUnboxIsViewVisible = false;
        // isViewVisible
        java.lang.Boolean isViewVisible = mIsViewVisible;
        // ViewDataBinding.safeUnbox(isViewVisible) ? View.VISIBLE : View.GONE
        int isViewVisibleViewVISIBLEViewGONE = 0;

        // 0x5 combines stepItem 0x1 and full refresh 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null stepItem leaves both text and icon URL null, and those nulls are passed
                // on to the views.
                if (stepItem != null) {
                    // read stepItem.text
                    stepItemText = stepItem.getText();
                    // read stepItem.iconUrl
                    stepItemIconUrl = stepItem.getIconUrl();
                }
        }
        // 0x6 combines isViewVisible 0x2 and full refresh 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isViewVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false; for example, setIsViewVisible(null) gives dirty
                // bits 0x2, 0x2 & 0x6 is non-zero, the unboxed value is false, and the view
                // becomes GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxIsViewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewDataBinding.safeUnbox(isViewVisible) ? View.VISIBLE : View.GONE
                isViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading goes through BindingSetter.setImageUrl with the URL and fixed null,
            // null and 0 arguments; a null URL is passed on as it is.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewStepIcon, stepItemIconUrl, null, null , 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStepTitle, stepItemText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the flag group updates this view, so changing the dto never changes its
            // visibility.
            this.view.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepItem
        flag 1 (0x2L): isViewVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(isViewVisible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(isViewVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
