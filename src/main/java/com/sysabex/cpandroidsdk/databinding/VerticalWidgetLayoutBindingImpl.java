/*
 * Builds the concrete binding for vertical_widget_layout with one mapBindings pass over the view
 * tree. That pass fills a 9-slot array: the root ConstraintLayout in slot 0 and the 8 ids from
 * sViewsWithIds in slots 1 to 8. The private constructor casts those slots into the parent's
 * fields, keeps the root, and tags it with this binding. There are no variables or expressions, so
 * the dirty flag only tracks whether a rebind is pending, and executeBindings clears it without
 * updating any view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public class VerticalWidgetLayoutBindingImpl extends VerticalWidgetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor below; for example, slot 6 is
        // cast to RecyclerView.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.bot_name, 3);
        sViewsWithIds.put(R.id.txtCounter, 4);
        sViewsWithIds.put(R.id.txtCounterTotal, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.widget_left_icon, 7);
        sViewsWithIds.put(R.id.widget_right_icon, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VerticalWidgetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the 8 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerticalWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the parent's alphabetical order, so bot_name in slot 3 goes first and
        // widget_right_icon in slot 8 goes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Returns true for every id and ignores the value, since no variables exist to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
