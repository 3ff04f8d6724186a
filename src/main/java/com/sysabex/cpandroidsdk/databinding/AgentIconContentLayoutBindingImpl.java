/*
 * Concrete binding for agent_icon_content_layout with no expressions or variables. It maps three
 * slots of the inflated tree into the parent's fields and keeps only the dirty-flag bookkeeping
 * that ViewDataBinding expects: invalidateAll sets 1, and executeBindings clears it.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public class AgentIconContentLayoutBindingImpl extends AgentIconContentLayoutBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // There are no included layouts. Slot 1 is found by R.id.icon and slot 2 by R.id.bot_name,
        // and slot 0 is cast to the root LinearLayout below.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.bot_name, 2);
    }

    public AgentIconContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgentIconContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts follow the slot numbers above: slot 2 becomes botName and slot 1 becomes icon.
        super(bindingComponent, root, 0, (TextView)objects[2], (ShapeableImageView)objects[1]);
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value; there is nothing to store.
        return true;
    }
}
