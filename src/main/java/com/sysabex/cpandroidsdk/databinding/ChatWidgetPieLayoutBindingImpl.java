/*
 * Concrete binding for chat_widget_pie_layout that locates views and sets no values, because the
 * layout declares no variables. The public constructor has mapBindings fill an eight-slot array
 * from the inflated tree, and the private constructor casts each slot to its widget type for the
 * superclass. mDirtyFlags, read and written only under the instance lock, marks a rebind as
 * pending from invalidateAll until executeBindings clears it.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatWidgetPieLayoutBindingImpl extends ChatWidgetPieLayoutBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and has no entry here, so these seven ids fill slots 1 to 7.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.bot_name, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.rcyvWidgetPie, 4);
        sViewsWithIds.put(R.id.page_indicator_container, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.btnDetail, 7);
    }

    private long mDirtyFlags;

    public ChatWidgetPieLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root slot plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatWidgetPieLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: for example
        // btnDetail comes from slot 7 and lytCellyIcon from slot 0, and pairing them wrongly would
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the root's lookup tag, then setRootTag stores this binding on the root so bind on
        // that view finds it again.
        this.lytCellyIcon.setTag(null);
        setRootTag(root);
        // Starts with all bits set; invalidateAll narrows this to the one flag in use and requests
        // a rebind.
        mDirtyFlags = -1L;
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; hasPendingBindings then stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
