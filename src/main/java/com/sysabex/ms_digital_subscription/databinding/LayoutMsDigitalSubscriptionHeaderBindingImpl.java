/*
 * Drives the header layout from an MsHeaderInfo and a step number: the title text, the description
 * text with its visibility, and the step forwarded into the included step indicator binding.
 * Setters record bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, recomputes only the groups whose bits are set, and then runs the nested
 * binding's own pending work. The include is registered as a contained binding so its change
 * notifications reach this binding, and both invalidation and the lifecycle owner are passed down
 * to it.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class LayoutMsDigitalSubscriptionHeaderBindingImpl extends LayoutMsDigitalSubscriptionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots in total; the step indicator layout is included inside the view in slot 0, and
        // its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_step_indicator"},
            new int[] {3},
            new int[] {R.layout.layout_ms_digital_subscription_step_indicator});
        // Views with an id but no expression take slots 4 to 8; slots 1 and 2 are the title and
        // description text views.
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

    public LayoutMsDigitalSubscriptionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the IncludedLayouts size and covers the highest slot read, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMsDigitalSubscriptionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the stepIndicator binding, which onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionStepIndicatorBinding) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include as a child binding, so its property change events arrive in
        // onFieldChange with local field id 0.
        setContainedBinding(this.stepIndicator);
        this.textViewSectionDescription.setTag(null);
        this.textViewSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag and passes both masks used in executeBindings, 0xa
                // and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also rebinds everything inside the
        // step indicator.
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
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (stepIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.sysabex.ms_digital_subscription.models.MsHeaderInfo) variable);
        }
        else if (BR.step == variableId) {
            // The Object is unboxed as an Integer, so null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setStep((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.sysabex.ms_digital_subscription.models.MsHeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x2 is the headerInfo bit, tested through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            // 0x4 is the step bit, tested through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so both share one owner.
        this.stepIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStepIndicator((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionStepIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepIndicator(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionStepIndicatorBinding StepIndicator, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; notifications for a
        // specific property return false.
        if (fieldId == BR._all) {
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
            // Copying and clearing the bits under the lock means changes made during this pass set
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // headerInfo
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo headerInfo = mHeaderInfo;
        // headerInfo.description
        java.lang.String headerInfoDescription = null;
        // step
        int step = mStep;
        // headerInfo.title
        java.lang.String headerInfoTitle = null;
        // headerInfo.description.empty
        boolean headerInfoDescriptionEmpty = false;
        // Holds View.GONE or View.VISIBLE for the description view, and stays 0 when the 0xa group
        // is skipped.
        int textViewSectionDescriptionAndroidVisibilityGoneTextViewSectionDescription = 0;

        // 0xa combines headerInfo 0x2 and full refresh 0x8; for example, setHeaderInfo alone gives
        // 0x2 & 0xa = 0x2 and the text is recomputed, while setStep alone gives 0x4 & 0xa = 0 and
        // the text is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null headerInfo leaves title and description null.
                if (headerInfo != null) {
                    // read headerInfo.description
                    headerInfoDescription = headerInfo.getDescription();
                    // read headerInfo.title
                    headerInfoTitle = headerInfo.getTitle();
                }


                // read TextUtils.isEmpty(headerInfo.description)
                headerInfoDescriptionEmpty = android.text.TextUtils.isEmpty(headerInfoDescription);
            // Bits 0x10 and 0x20 are set only on the local copy and record which branch of the
            // visibility choice was taken; the visibility value itself is computed directly below.
            if((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty is true for null as well as empty text, so a null headerInfo
                // or an empty description hides the description view with GONE, and any non-empty
                // description shows it.
                if(headerInfoDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
                textViewSectionDescriptionAndroidVisibilityGoneTextViewSectionDescription = ((headerInfoDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc combines step 0x4 and full refresh 0x8; the value goes through the include's
            // setStep, which sets the include's own dirty bit and requests its rebind.
            this.stepIndicator.setStep(step);
        }
        // The title, the description and the description's visibility are written together, so the
        // visibility always matches the text just set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionDescription, headerInfoDescription);
            this.textViewSectionDescription.setVisibility(textViewSectionDescriptionAndroidVisibilityGoneTextViewSectionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionTitle, headerInfoTitle);
        }
        // Runs the include's pending bindings on every pass, whatever this binding's bits are, so
        // a step forwarded above is shown in the same pass.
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
