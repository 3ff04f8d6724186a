/*
 * Concrete binding for agent_text_content_layout with no expressions or variables. It maps the
 * inflated tree into the two TextView fields and keeps only ViewDataBinding's dirty-flag
 * bookkeeping: invalidateAll sets 1, and executeBindings clears it.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysabex.cpandroidsdk.R;

public class AgentTextContentLayoutBindingImpl extends AgentTextContentLayoutBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // There are no included layouts. Slot 1 is found by R.id.textView and slot 2 by
        // R.id.tvTime, and slot 0 is cast to the root LinearLayout below.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
    }

    public AgentTextContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgentTextContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 becomes textView and slot 2 becomes tvTime. Because both are TextViews, swapping
        // the casts would swap the fields with no error.
        super(bindingComponent, root, 0, (TextView)objects[1], (TextView)objects[2]);
        // Overwritten with 1 by invalidateAll before any binding runs.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)objects[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value.
        return true;
    }
}
