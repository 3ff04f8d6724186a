/*
 * Concrete binding for chat_widget_text_button_item that locates views and binds no values,
 * because the layout declares no variables. The public constructor has mapBindings fill a
 * seven-slot array from the inflated tree, and the private constructor casts each slot to its
 * widget type for the superclass. mDirtyFlags, accessed only under the instance lock, shows
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatWidgetTextButtonItemBindingImpl extends ChatWidgetTextButtonItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and is not listed, so these six ids occupy slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_title_card, 1);
        sViewsWithIds.put(R.id.widget_banner, 2);
        sViewsWithIds.put(R.id.widget_title_text, 3);
        sViewsWithIds.put(R.id.widget_button_card, 4);
        sViewsWithIds.put(R.id.widget_description, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
    }

    private long mDirtyFlags;

    public ChatWidgetTextButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root slot plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatWidgetTextButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: buttonLayout is first but comes from
        // slot 6, matching R.id.buttonLayout in the table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's lookup tag, then setRootTag records this binding on the root for a
        // later bind on the same view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Starts with every bit set; invalidateAll narrows this to the single used flag and
        // schedules a rebind.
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
