/*
 * Binds the bar chart chat layout, whose root is the lytPieChart LinearLayout; it has no variables
 * or expressions. The public constructor collects views by id into an eight-slot array, and the
 * private one passes them to the parent in its parameter order. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which requestRebind
 * schedules.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatBarChartLayoutBindingImpl extends ChatBarChartLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids start at 1; for example barChart is read from bindings[3] and
        // cast to BarChartView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPieChart, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.bar_chart_warning_text, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.barChart, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.itemLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.asgard_detail_button, 7);
    }

    public ChatBarChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root plus seven ids, which reaches index 7 for asgard_detail_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatBarChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes lytPieChart, so no separate root field exists.
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[7]
            , (com.sysabex.cpandroidsdk.utils.customviews.barchart.BarChartView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root.
        this.lytPieChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the one pending pass, and requestRebind schedules it.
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
