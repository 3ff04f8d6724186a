/*
 * Drives a five-step progress indicator from one integer step: five labelled circles joined by
 * four connector views, inside a root container that hides itself when the step is negative.
 * Callers set the step through setStep or setVariable, which record a dirty bit and schedule a
 * rebind. executeBindings later snapshots and clears the dirty mask under the object's lock,
 * derives every text, colour and background from the step, and writes them to the views. The
 * constructor resolves the views into fields and forces a first full pass with invalidateAll. Bits
 * 0x1 (step changed) and 0x2 (invalidate all) gate all the work, while higher bits only choose
 * which circle background to load.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

/**
 * Keeps the root layout and the four connector views as private fields. The five labels and the
 * arrow button go to the superclass constructor, which holds the labels as TTextView1 to
 * TTextView5.
 */
public class LayoutMsDigitalSubscriptionStepIndicatorBindingImpl extends LayoutMsDigitalSubscriptionStepIndicatorBinding {

    /**
     * Null because this layout merges in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow button is the only view looked up by its resource id, and it is placed in slot
        // 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProcessArrowDown, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Connector after step one: coloured c_bfcce6 while step < 2, c_2855ac from step 2 on.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Connector after step two: c_bfcce6 while step < 3, otherwise c_2855ac.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Connector after step three: c_bfcce6 while step < 4, otherwise c_2855ac.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Connector after step four: c_bfcce6 while step < 5, otherwise c_2855ac.
     */
    @NonNull
    private final android.view.View mboundView8;

    /**
     * mapBindings fills an 11-slot array: slot 0 is the root ConstraintLayout, odd slots 1 to 9
     * are the step labels, even slots 2 to 8 are the connectors and slot 10 is the arrow button.
     */
    public LayoutMsDigitalSubscriptionStepIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMsDigitalSubscriptionStepIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange never reporting a change. Slot 7, the fourth label, is cast to a plain
        // TextView, while the other labels are TTextView.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (TextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            );
        // Once mapBindings has resolved the views, each bound view's tag is cleared so it no
        // longer carries binding markers.
        this.TTextView1.setTag(null);
        this.TTextView2.setTag(null);
        this.TTextView3.setTag(null);
        this.TTextView4.setTag(null);
        this.TTextView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even if setStep was never called. That
        // pass uses whatever value mStep holds at that moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than ORing it in, which drops any pending 0x1. This loses nothing,
        // because 0x2 alone already triggers the full recompute.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This includes the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int step) {
        // mStep is written before the lock is taken, and only the dirty bit is set inside it.
        // notifyPropertyChanged tells listeners on this binding that BR.step changed.
        // requestRebind only schedules executeBindings and does not run it here.
        this.mStep = step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setStep that arrives during
        // this pass sets a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        boolean stepLessThan0 = false;
        boolean stepLessThan2 = false;
        boolean stepLessThan3 = false;
        boolean stepLessThan4 = false;
        boolean stepLessThan5 = false;
        boolean stepLessThan6 = false;
        boolean stepIsOne = false;
        boolean stepIsTwo = false;
        boolean stepIsThree = false;
        boolean stepIsFour = false;
        boolean stepIsFive = false;
        java.lang.String step1StepIndicatorTxtRes = null;
        java.lang.String step2StepIndicatorTxtRes = null;
        java.lang.String step3StepIndicatorTxtRes = null;
        java.lang.String step4StepIndicatorTxtRes = null;
        java.lang.String step5StepIndicatorTxtRes = null;
        int step1StepIndicatorTxtColorRes = 0;
        int step2StepIndicatorTxtColorRes = 0;
        int step3StepIndicatorTxtColorRes = 0;
        int step4StepIndicatorTxtColorRes = 0;
        int step5StepIndicatorTxtColorRes = 0;
        int step1StepIndicatorLineBgRes = 0;
        int step2StepIndicatorLineBgRes = 0;
        int step3StepIndicatorLineBgRes = 0;
        int step4StepIndicatorLineBgRes = 0;
        int stepIndicatorVisibility = 0;
        Drawable step1StepIndicatorCircleBgRes = null;
        Drawable step2StepIndicatorCircleBgRes = null;
        Drawable step3StepIndicatorCircleBgRes = null;
        Drawable step4StepIndicatorCircleBgRes = null;
        Drawable step5StepIndicatorCircleBgRes = null;

        // The labels, colours, connectors and visibility are all recomputed whenever the step
        // changed or everything was invalidated. Worked rule for step n: its label text shows only
        // while step <= n, its text colour is c_ffffff only when step == n, and the connector
        // after it turns c_2855ac once step > n.
        if ((dirtyFlags & 0x3L) != 0) {

                stepLessThan3 = step < 3;
                stepIsOne = step == 1;
                stepIsFive = step == 5;
                stepLessThan2 = step < 2;
                stepLessThan6 = step < 6;
                stepIsFour = step == 4;
                stepIsThree = step == 3;
                stepLessThan5 = step < 5;
                stepLessThan0 = step < 0;
                stepLessThan4 = step < 4;
                stepIsTwo = step == 2;

                // Each if/else pair below ORs extra bits into the local copy only. The bits set
                // for the "step is not n" cases are the ones read later to load circle
                // backgrounds.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan3) {
                            dirtyFlags |= 0x8000080L;
                    }
                    else {
                            dirtyFlags |= 0x4000040L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if(stepLessThan3) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // When step is not 1, the else branch sets 0x100000000000. That bit later makes
                // circle one load the inactive or done drawable. When step is 1, the active
                // drawable is chosen instead.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepIsOne) {
                            dirtyFlags |= 0x208000000000L;
                    }
                    else {
                            dirtyFlags |= 0x104000000000L;
                    }
                }
                // When step is not 5, 0x400000 is set, and that bit later selects inactive or done
                // for circle five.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepIsFive) {
                            dirtyFlags |= 0x800200L;
                    }
                    else {
                            dirtyFlags |= 0x400100L;
                    }
                }
                // stepLessThan2 decides the step-one label text and the colour of the first
                // connector. For example, step 1 keeps the step_one text and c_bfcce6, while step
                // 2 clears the text and uses c_2855ac.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan2) {
                            dirtyFlags |= 0x8008L;
                    }
                    else {
                            dirtyFlags |= 0x4004L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    if(stepLessThan2) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan6) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if(stepLessThan6) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // When step is not 4, 0x10 is set, and that bit later selects inactive or done for
                // circle four.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepIsFour) {
                            dirtyFlags |= 0x800000020L;
                    }
                    else {
                            dirtyFlags |= 0x400000010L;
                    }
                }
                // When step is not 3, 0x10000 is set, and that bit later selects inactive or done
                // for circle three.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepIsThree) {
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan5) {
                            dirtyFlags |= 0x2000080000L;
                    }
                    else {
                            dirtyFlags |= 0x1000040000L;
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if(stepLessThan5) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Only negative steps hide the whole indicator. Step 0 stays visible, with every
                // circle inactive and every label showing its text.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepLessThan4) {
                            dirtyFlags |= 0x2000800L;
                    }
                    else {
                            dirtyFlags |= 0x1000400L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if(stepLessThan4) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // When step is not 2, 0x10000000 is set, and that bit later selects inactive or
                // done for circle two.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stepIsTwo) {
                            dirtyFlags |= 0x220000000L;
                    }
                    else {
                            dirtyFlags |= 0x110000000L;
                    }
                }

            // read step < 3 ? @color/c_bfcce6 : @color/c_2855ac
            step2StepIndicatorLineBgRes = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, stepLessThan3 ? R.color.c_bfcce6 : R.color.c_2855ac);
            // read step < 3 ? step_two : ""
            step2StepIndicatorTxtRes = stepLessThan3 ? TTextView2.getResources().getString(R.string.step_two) : "";
            // read (step) == (1) ? @color/c_ffffff : @color/c_2855ac
            step1StepIndicatorTxtColorRes = stepIsOne ? androidx.databinding.ViewDataBinding.getColorFromResource(TTextView1, R.color.c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(TTextView1, R.color.c_2855ac);
            // read (step) == (5) ? @color/c_ffffff : @color/c_2855ac
            step5StepIndicatorTxtColorRes = androidx.databinding.ViewDataBinding.getColorFromResource(TTextView5, stepIsFive ? R.color.c_ffffff : R.color.c_2855ac);
            // read step < 2 ? @color/c_bfcce6 : @color/c_2855ac
            step1StepIndicatorLineBgRes = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, stepLessThan2 ? R.color.c_bfcce6 : R.color.c_2855ac);
            // read step < 2 ? step_one : ""
            step1StepIndicatorTxtRes = stepLessThan2 ? TTextView1.getResources().getString(R.string.step_one) : "";
            // read step < 6 ? step_five : ""
            step5StepIndicatorTxtRes = stepLessThan6 ? TTextView5.getResources().getString(R.string.step_five) : "";
            // read (step) == (4) ? @color/c_ffffff : @color/c_2855ac
            step4StepIndicatorTxtColorRes = stepIsFour ? androidx.databinding.ViewDataBinding.getColorFromResource(TTextView4, R.color.c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(TTextView4, R.color.c_2855ac);
            // read (step) == (3) ? @color/c_ffffff : @color/c_2855ac
            step3StepIndicatorTxtColorRes = stepIsThree ? androidx.databinding.ViewDataBinding.getColorFromResource(TTextView3, R.color.c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(TTextView3, R.color.c_2855ac);
            // read step < 5 ? @color/c_bfcce6 : @color/c_2855ac
            step4StepIndicatorLineBgRes = stepLessThan5 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.c_bfcce6) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.c_2855ac);
            // read step < 5 ? step_four : ""
            step4StepIndicatorTxtRes = stepLessThan5 ? TTextView4.getResources().getString(R.string.step_four) : "";
            // read step < 0 ? View.GONE : View.VISIBLE
            stepIndicatorVisibility = stepLessThan0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read step < 4 ? @color/c_bfcce6 : @color/c_2855ac
            step3StepIndicatorLineBgRes = stepLessThan4 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.c_bfcce6) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.c_2855ac);
            // read step < 4 ? step_three : ""
            step3StepIndicatorTxtRes = stepLessThan4 ? TTextView3.getResources().getString(R.string.step_three) : "";
            // read (step) == (2) ? @color/c_ffffff : @color/c_2855ac
            step2StepIndicatorTxtColorRes = stepIsTwo ? androidx.databinding.ViewDataBinding.getColorFromResource(TTextView2, R.color.c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(TTextView2, R.color.c_2855ac);
        }
        // Reached only when step is not 3. Step < 4 gives the inactive circle and anything larger
        // gives the done circle. For example, step 2 gives inactive and step 5 gives done.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read step < 4 ? @drawable/bg_digital_subscription_step_indicator_circle_inactive : @drawable/bg_digital_subscription_step_indicator_circle_done
                step3StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView3.getContext(), stepLessThan4 ? R.drawable.bg_digital_subscription_step_indicator_circle_inactive : R.drawable.bg_digital_subscription_step_indicator_circle_done);
        }
        // Reached only when step is not 4. Inactive while step < 5, done from step 5 on.
        if ((dirtyFlags & 0x10L) != 0) {

                // read step < 5 ? @drawable/bg_digital_subscription_step_indicator_circle_inactive : @drawable/bg_digital_subscription_step_indicator_circle_done
                step4StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView4.getContext(), stepLessThan5 ? R.drawable.bg_digital_subscription_step_indicator_circle_inactive : R.drawable.bg_digital_subscription_step_indicator_circle_done);
        }
        // Reached only when step is not 2. Inactive while step < 3, so step 0 or 1 is inactive and
        // step 3 or more is done.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read step < 3 ? @drawable/bg_digital_subscription_step_indicator_circle_inactive : @drawable/bg_digital_subscription_step_indicator_circle_done
                step2StepIndicatorCircleBgRes = stepLessThan3 ? AppCompatResources.getDrawable(TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive) : AppCompatResources.getDrawable(TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
        }
        // Reached only when step is not 1. Inactive while step < 2, which here means step 0 or
        // below, and done from step 2 on.
        if ((dirtyFlags & 0x100000000000L) != 0) {

                // read step < 2 ? @drawable/bg_digital_subscription_step_indicator_circle_inactive : @drawable/bg_digital_subscription_step_indicator_circle_done
                step1StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView1.getContext(), stepLessThan2 ? R.drawable.bg_digital_subscription_step_indicator_circle_inactive : R.drawable.bg_digital_subscription_step_indicator_circle_done);
        }
        // Reached only when step is not 5. Inactive while step < 6, done from step 6 on.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read step < 6 ? @drawable/bg_digital_subscription_step_indicator_circle_inactive : @drawable/bg_digital_subscription_step_indicator_circle_done
                step5StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView5.getContext(), stepLessThan6 ? R.drawable.bg_digital_subscription_step_indicator_circle_inactive : R.drawable.bg_digital_subscription_step_indicator_circle_done);
        }
        // Each circle's gate bit was set exactly when its step is not current, so each circle ends
        // with exactly one of the active, inactive or done drawables.
        if ((dirtyFlags & 0x3L) != 0) {
            // the current step always gets the active circle
            if (stepIsFour) {
                step4StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView4.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (stepIsThree) {
                step3StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView3.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (stepIsFive) {
                step5StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView5.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (stepIsTwo) {
                step2StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if (stepIsOne) {
                step1StepIndicatorCircleBgRes = AppCompatResources.getDrawable(TTextView1.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
        }
        else {
            // Reached only when neither 0x1 nor 0x2 was set. In that case the view-writing block
            // below is skipped too, so these nulls are never applied.
            step1StepIndicatorCircleBgRes = null;
            step2StepIndicatorCircleBgRes = null;
            step3StepIndicatorCircleBgRes = null;
            step4StepIndicatorCircleBgRes = null;
            step5StepIndicatorCircleBgRes = null;
        }

        // Worked example for step 3. Circles one and two are done, circle three is active, and
        // circles four and five are inactive. Labels one and two are empty, while labels three to
        // five show step_three, step_four and step_five. Only label three is c_ffffff. The first
        // two connectors are c_2855ac and the last two are c_bfcce6. The root is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            // The circle drawable becomes the label's own background, so the text sits on the
            // circle.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView1, step1StepIndicatorCircleBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView1, step1StepIndicatorTxtRes);
            // setTextColor receives a colour value already resolved from resources, not a resource
            // id.
            this.TTextView1.setTextColor(step1StepIndicatorTxtColorRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView2, step2StepIndicatorCircleBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView2, step2StepIndicatorTxtRes);
            this.TTextView2.setTextColor(step2StepIndicatorTxtColorRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView3, step3StepIndicatorCircleBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView3, step3StepIndicatorTxtRes);
            this.TTextView3.setTextColor(step3StepIndicatorTxtColorRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView4, step4StepIndicatorCircleBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView4, step4StepIndicatorTxtRes);
            this.TTextView4.setTextColor(step4StepIndicatorTxtColorRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView5, step5StepIndicatorCircleBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView5, step5StepIndicatorTxtRes);
            this.TTextView5.setTextColor(step5StepIndicatorTxtColorRes);
            // Visibility is set on the root layout, so a negative step hides every circle, label
            // and connector together.
            this.mboundView0.setVisibility(stepIndicatorVisibility);
            // The connector colour is an int, so it is wrapped in a ColorDrawable before being set
            // as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(step1StepIndicatorLineBgRes));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(step2StepIndicatorLineBgRes));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(step3StepIndicatorLineBgRes));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(step4StepIndicatorLineBgRes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
