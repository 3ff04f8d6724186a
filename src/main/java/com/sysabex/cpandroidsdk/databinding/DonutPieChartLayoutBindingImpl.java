/*
 * Concrete binding for donut_pie_chart_layout. The public constructor scans the view tree once
 * using a fixed id-to-slot table, and the private one casts each slot into the parent's typed
 * fields. The layout declares no variables or expressions, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets, tests and clears one dirty bit.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DonutPieChartLayoutBindingImpl extends DonutPieChartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPieChart, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.pieChart, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.itemLayout, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.asgard_detail_button, 6);
    }

    public DonutPieChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id pieChart lands in bindings[2] and reaches the pieChart
        // parameter cast to ClickablePieChart. asgard_detail_button goes to slot 6 and becomes the
        // first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DonutPieChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sysabex.cpandroidsdk.utils.customviews.donutchart.ClickablePieChart) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // lytPieChart is the root, taken from slot 0. Its layout tag is cleared after mapping, and
        // setRootTag then records this binding on the root.
        this.lytPieChart.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initial value of mDirtyFlags with the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines. It just marks that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested but executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
