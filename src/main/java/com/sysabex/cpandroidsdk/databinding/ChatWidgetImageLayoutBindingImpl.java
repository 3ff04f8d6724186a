/*
 * Concrete binding for chat_widget_image_layout that only locates views and sets no values, as the
 * layout declares no variables. The public constructor has mapBindings fill an eight-slot array
 * from the inflated tree. The private constructor casts each slot to its widget type for the
 * superclass and keeps slot 0, the root, in its own field. mDirtyFlags, accessed only under the
 * instance lock, records whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatWidgetImageLayoutBindingImpl extends ChatWidgetImageLayoutBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to a fixed slot; slot 0 belongs to the root and is not listed, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.bot_name, 3);
        sViewsWithIds.put(R.id.page_text, 4);
        sViewsWithIds.put(R.id.rcyvWidgetImage, 5);
        sViewsWithIds.put(R.id.widget_left_icon, 6);
        sViewsWithIds.put(R.id.widget_right_icon, 7);
    }

    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatWidgetImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root slot plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatWidgetImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: for example botName comes from slot 3 because
        // R.id.bot_name was put at 3, and a mismatch would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root so a
        // later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with all bits set; invalidateAll narrows this to the single used flag and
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
