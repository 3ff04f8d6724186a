/*
 * Finds the layout's seven id-tagged views plus its root in one pass and hands them to the base
 * class constructor. sViewsWithIds gives each view id a slot in the array that mapBindings fills,
 * and slot 0 is the root LinearLayout. The layout has no bound variables or observed fields. The
 * dirty-flag methods only record that a rebind was requested, and executeBindings has nothing to
 * apply after clearing the flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of alternative_bar_chart_layout by id; the layout declares no variables.
 */
public class AlternativeBarChartLayoutBindingImpl extends AlternativeBarChartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the array index each view lands at. Slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPieChart, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.bar_chart_warning_text, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.barChart, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.itemLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.asgard_detail_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlternativeBarChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 to 7: the root and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlternativeBarChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        // asgard_detail_button sits in slot 7 yet goes first, into asgardDetailButton.
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[7]
            , (com.sysabex.cpandroidsdk.utils.customviews.alternativebarchart.AlternativeBarChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id, ignores the value and reports it as handled.
        return true;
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
    }
    /**
     * Starts with every bit set. The constructor body runs after this initializer, so its
     * invalidateAll leaves 0x1, and executeBindings then resets the flag to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
