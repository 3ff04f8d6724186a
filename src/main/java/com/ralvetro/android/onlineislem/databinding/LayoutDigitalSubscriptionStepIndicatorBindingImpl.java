/*
 * Drives a five-circle progress indicator from one integer step. Each setStep call marks a dirty
 * flag and asks for a rebind, and executeBindings later turns that step into the text, text colour
 * and circle background of five labels, plus the colour of the four connector views between them.
 * Flags in mDirtyFlags are read and cleared under the object's lock, so several setStep calls
 * before one pass collapse into a single update that uses the latest step. The views arrive from
 * mapBindings by index: 0 is the root, the odd slots 1 to 9 are the labels, the even slots 2 to 8
 * are the connectors and slot 10 is the arrow button. A negative step hides the whole layout, and
 * any other value leaves it visible.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutDigitalSubscriptionStepIndicatorBindingImpl extends LayoutDigitalSubscriptionStepIndicatorBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by id instead of by binding tag, and the mapped value is the
        // slot they fill in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow lands in slot 10, the last of the 11 slots, and goes straight to the parent
        // constructor; nothing in executeBindings touches it.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewProcessArrowDown, 10);
    }

    /**
     * Its visibility is the only whole-layout effect of the step: it is GONE for a negative step
     * and VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Connector k sits between labels k and k+1; executeBindings paints it c_bfcce6 while step is
     * at most k and c_2855ac once the step has moved past it.
     */
    @NonNull
    private final android.view.View connectorView1;

    @NonNull
    private final android.view.View connectorView2;

    @NonNull
    private final android.view.View connectorView3;

    @NonNull
    private final android.view.View connectorView4;

    /**
     * Bit 0x1 is set by setStep and bit 0x2 by invalidateAll; the field starts at -1 so every bit
     * reads as dirty until the constructor's invalidateAll replaces it. The higher bits tested in
     * executeBindings are only ever set on its local copy.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array that the private constructor
     * unpacks by index.
     */
    public LayoutDigitalSubscriptionStepIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutDigitalSubscriptionStepIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange never has anything
        // to handle. The five labels and the arrow go to the parent, while the root and the
        // connectors are kept in this class's own fields.
        super(bindingComponent, root, 0
                , (com.ralvetro.core.customview.TTextView) bindings[1]
                , (com.ralvetro.core.customview.TTextView) bindings[3]
                , (com.ralvetro.core.customview.TTextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.ralvetro.core.customview.TTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                );
        // Clears the tags used to locate these views, so they carry no leftover value in their tag
        // slot.
        this.TTextView1.setTag(null);
        this.TTextView2.setTag(null);
        this.TTextView3.setTag(null);
        this.TTextView4.setTag(null);
        this.TTextView5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.connectorView1 = (android.view.View) bindings[2];
        this.connectorView1.setTag(null);
        this.connectorView2 = (android.view.View) bindings[4];
        this.connectorView2.setTag(null);
        this.connectorView3 = (android.view.View) bindings[6];
        this.connectorView3.setTag(null);
        this.connectorView4 = (android.view.View) bindings[8];
        this.connectorView4.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // Forces a first full pass, so the views reflect whatever mStep holds before any setStep
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that is harmless
                // because 0x2 alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setStep or invalidateAll until the next executeBindings zeroes the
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
        // Only variable id 89 is accepted, the same id setStep passes to notifyPropertyChanged;
        // any other id returns false so the caller knows the value was not taken. The value is
        // cast to Integer and unboxed for setStep(int), so null throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (89 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        // mStep is written outside the lock; only the flag update is synchronized.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Schedules a pass instead of running executeBindings now, so the views change on the next
        // rebind, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setStep arriving during the pass sets fresh
        // bits that trigger another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every comparison below works on the same value even if setStep runs
        // meanwhile.
        int step = mStep;
        boolean stepLessThan_2 = false;
        boolean stepLessThan_3 = false;
        boolean stepLessThan_4 = false;
        boolean stepLessThan_5 = false;
        boolean stepLessThan_6 = false;
        boolean stepEqualTo_1 = false;
        boolean stepEqualTo_2 = false;
        boolean stepEqualTo_3 = false;
        boolean stepEqualTo_4 = false;
        boolean stepEqualTo_5 = false;
        // 0 is View.VISIBLE; it changes only for a negative step.
        int viewDigitalSubscriptionStepIndicatorViewVisible = 0;
        java.lang.String textViewStep1Step1 = null;
        java.lang.String textViewStep2Step2 = null;
        java.lang.String textViewStep3Step3 = null;
        java.lang.String textViewStep4Step4 = null;
        java.lang.String textViewStep5Step5 = null;
        int textViewStep1TextColor = 0;
        int textViewStep2TextColor = 0;
        int textViewStep3TextColor = 0;
        int textViewStep4TextColor = 0;
        int textViewStep5TextColor = 0;
        int connectorView1CodeElse = 0;
        int connectorView2CodeElse = 0;
        int connectorView3CodeElse = 0;
        int connectorView4CodeElse = 0;

        // Runs after setStep (0x1) or invalidateAll (0x2). Without either bit, none of the higher
        // bits are set on the local copy, so the whole pass leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            stepLessThan_3 = step < 3;
            stepEqualTo_1 = step == 1;
            stepEqualTo_5 = step == 5;
            stepLessThan_2 = step < 2;
            stepLessThan_6 = step < 6;
            stepEqualTo_4 = step == 4;
            stepEqualTo_3 = step == 3;
            stepLessThan_5 = step < 5;
            // Only the visibility decision uses this comparison.
            boolean stepLessThan_0 = step < 0;
            stepLessThan_4 = step < 4;
            stepEqualTo_2 = step == 2;
            // the higher dirty bits decide which done/inactive circle drawables are resolved below
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_3 ? 134217856L : 67108928L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= stepLessThan_3 ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepEqualTo_1 ? 35734127902720L : 17867063951360L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepEqualTo_5 ? 8389120L : 4194560L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_2 ? 32776L : 16388L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= stepLessThan_2 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_6 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= stepLessThan_6 ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepEqualTo_4 ? 34359738400L : 17179869200L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepEqualTo_3 ? 139264L : 69632L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_5 ? 137439477760L : 68719738880L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= stepLessThan_5 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_0 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepLessThan_4 ? 33556480L : 16778240L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= stepLessThan_4 ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stepEqualTo_2 ? 9126805504L : 4563402752L;
            }
            // Worked example, step 3: connectors 1 and 2 become c_2855ac (3<2 and 3<3 are false),
            // connectors 3 and 4 become c_bfcce6, and label 3 alone is white.
            connectorView2CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView2, stepLessThan_3 ? R.color.c_bfcce6 : R.color.c_2855ac);
            // A label shows its step string only while the step has not passed it (step less than
            // its number plus one) and otherwise gets an empty string. For step 3, labels 1 and 2
            // are blank and labels 3 to 5 show step_three, step_four and step_five.
            textViewStep2Step2 = stepLessThan_3 ? this.TTextView2.getResources().getString(R.string.step_two) : "";
            // Only the label equal to the current step is white; every other label uses c_2855ac,
            // so a step outside 1 to 5 leaves all five that colour.
            if(stepEqualTo_1) {
                textViewStep1TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView1, R.color.c_ffffff);
            }
            else {
                textViewStep1TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView1, R.color.c_2855ac);
            }
            textViewStep5TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView5, stepEqualTo_5 ? R.color.c_ffffff : R.color.c_2855ac);
            connectorView1CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView1, stepLessThan_2 ? R.color.c_bfcce6 : R.color.c_2855ac);
            textViewStep1Step1 = stepLessThan_2 ? this.TTextView1.getResources().getString(R.string.step_one) : "";
            // For step 6 or higher every label text is empty, because step_five needs step below
            // 6.
            textViewStep5Step5 = stepLessThan_6 ? this.TTextView5.getResources().getString(R.string.step_five) : "";
            if(stepEqualTo_4) {
                    textViewStep4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView4, R.color.c_ffffff);
            }
            else {
                    textViewStep4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView4, R.color.c_2855ac);
            }
            if(stepEqualTo_3) {
                    textViewStep3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView3, R.color.c_ffffff);
            }
            else {
                    textViewStep3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView3, R.color.c_2855ac);
            }
            if(stepLessThan_5) {
                connectorView4CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView4, R.color.c_bfcce6);
            }
            else {
                connectorView4CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView4, R.color.c_2855ac);
            }
            if(stepLessThan_5) {
                textViewStep4Step4 = this.TTextView4.getResources().getString(R.string.step_four);
            }
            else {
                textViewStep4Step4 = "";
            }
            // 8 is View.GONE. Every other value is still computed and applied for a negative step;
            // only the root's visibility hides them.
            if(stepLessThan_0) {
                viewDigitalSubscriptionStepIndicatorViewVisible = 8;
            }
            if(stepLessThan_4) {
                connectorView3CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView3, R.color.c_bfcce6);
            }
            else {
                connectorView3CodeElse = androidx.databinding.ViewDataBinding.getColorFromResource(this.connectorView3, R.color.c_2855ac);
            }
            if(stepLessThan_4) {
                textViewStep3Step3 = this.TTextView3.getResources().getString(R.string.step_three);
            }
            else {
                textViewStep3Step3 = "";
            }
            if(stepEqualTo_2) {
                textViewStep2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView2, R.color.c_ffffff);
            }
            else {
                textViewStep2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.TTextView2, R.color.c_2855ac);
            }
        }

        // These stay null unless a lookup below runs, and a null is then passed to setBackground
        // as is.
        android.graphics.drawable.Drawable imageButtonStep1Drawable = null;
        android.graphics.drawable.Drawable buttonStep2Drawable = null;
        android.graphics.drawable.Drawable buttonStep3Drawable = null;
        android.graphics.drawable.Drawable buttonStep4Drawable = null;
        android.graphics.drawable.Drawable buttonStep5Drawable = null;

        // Done or inactive is picked from the same less-than test used for the text: inactive
        // while the step has not passed the circle, done once it has. For step 3 this gives done
        // for circles 1 and 2 and inactive for circles 4 and 5, where their lookup runs.
        if ((dirtyFlags & 0x10000L) != 0) {
            if(stepLessThan_4) {
                    buttonStep3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView3.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
            }
            else {
                    buttonStep3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView3.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if(stepLessThan_5) {
                    buttonStep4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView4.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
            }
            else {
                    buttonStep4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView4.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if(stepLessThan_3) {
                    buttonStep2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
            }
            else {
                    buttonStep2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if(stepLessThan_2) {
                    imageButtonStep1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView1.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
            }
            else {
                    imageButtonStep1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView1.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if(stepLessThan_6) {
                    buttonStep5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView5.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_inactive);
            }
            else {
                    buttonStep5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView5.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_done);
            }
        }

        // These come after the done/inactive lookups so the active circle overwrites whatever was
        // picked for it. Only one equality can hold for a given step, so at most one circle is
        // active, and a step such as 0 or 6 leaves none active.
        if ((dirtyFlags & 0x3L) != 0) {
            if(stepEqualTo_4) {
                    buttonStep4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView4.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if(stepEqualTo_3) {
                    buttonStep3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView3.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if(stepEqualTo_5) {
                    buttonStep5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView5.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if(stepEqualTo_2) {
                    buttonStep2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView2.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
            if(stepEqualTo_1) {
                    imageButtonStep1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.TTextView1.getContext(), R.drawable.bg_digital_subscription_step_indicator_circle_active);
            }
        }

        // All five labels, the root and the four connectors are written together, including empty
        // strings and null drawables, so a label that left the current step is fully reset, not
        // left with stale values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView1, imageButtonStep1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView1, textViewStep1Step1);
            this.TTextView1.setTextColor(textViewStep1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView2, buttonStep2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView2, textViewStep2Step2);
            this.TTextView2.setTextColor(textViewStep2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView3, buttonStep3Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView3, textViewStep3Step3);
            this.TTextView3.setTextColor(textViewStep3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView4, buttonStep4Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView4, textViewStep4Step4);
            this.TTextView4.setTextColor(textViewStep4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.TTextView5, buttonStep5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TTextView5, textViewStep5Step5);
            this.TTextView5.setTextColor(textViewStep5TextColor);
            // Applied even when the layout stays visible, so a step going from negative back to
            // zero or more brings the indicator back.
            this.rootLayout.setVisibility(viewDigitalSubscriptionStepIndicatorViewVisible);
            // Each connector's resolved colour is wrapped as a drawable through
            // convertColorToDrawable before being set as its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectorView1, androidx.databinding.adapters.Converters.convertColorToDrawable(connectorView1CodeElse));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectorView2, androidx.databinding.adapters.Converters.convertColorToDrawable(connectorView2CodeElse));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectorView3, androidx.databinding.adapters.Converters.convertColorToDrawable(connectorView3CodeElse));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectorView4, androidx.databinding.adapters.Converters.convertColorToDrawable(connectorView4CodeElse));
        }
    }
}
