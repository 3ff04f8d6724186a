/*
 * Binds the alternative line chart chat layout, whose root is the lytPieChart LinearLayout; it has
 * no variables or expressions. The public constructor collects views by id into an eight-slot
 * array, and the private one hands them to the parent in its parameter order. The dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings, and requestRebind schedules the pass that
 * clears it.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAlternativeLineChartLayoutBindingImpl extends ChatAlternativeLineChartLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers begin at 1 because mapBindings puts the root at 0; for example the barChart
        // view is read back from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.txtPieChart, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.bar_chart_warning_text, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.barChart, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.itemLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.asgard_detail_button, 7);
    }

    public ChatAlternativeLineChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids, which matches the highest index, 7 (asgard_detail_button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatAlternativeLineChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes lytPieChart, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[7]
            , (com.sysabex.cpandroidsdk.utils.customviews.alternativelinechart.AlternativeLineChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the root's layout tag once mapping has used it; setRootTag then stores this
        // binding on the root for lookup from the view.
        this.lytPieChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until the scheduled pass
                // runs.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
