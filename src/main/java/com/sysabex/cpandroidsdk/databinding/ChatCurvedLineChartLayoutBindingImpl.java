/*
 * Concrete binding for the curved line chart layout that maps each view in the inflated tree into
 * an array slot and passes the slots to the parent constructor. Here the root LinearLayout is
 * itself a public field, lytPieChart, taken from slot 0. No variables or observable fields exist,
 * so executeBindings only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads under the instance lock.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatCurvedLineChartLayoutBindingImpl extends ChatCurvedLineChartLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtPieChart, 1);
        sViewsWithIds.put(R.id.bar_chart_warning_text, 2);
        sViewsWithIds.put(R.id.curvedLineChart, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.asgard_detail_button, 7);
    }

    public ChatCurvedLineChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatCurvedLineChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order; for example, the
        // detail button at slot 7 goes first.
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sysabex.cpandroidsdk.utils.customviews.curvedlinechart.CurvedLineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The root's tag is cleared through lytPieChart because no separate root field is kept.
        this.lytPieChart.setTag(null);
        setRootTag(root);
        // Called last so that the first scheduled pass runs against fully assigned fields.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
