/*
 * Builds the binding for chat_file_upload_layout, a FrameLayout root holding a main layout, a
 * title, a subtitle and a view named viewTriange. The constructor maps the tree into a five-slot
 * array, hands slots 1 to 4 to the parent in its parameter order, passes the root to setRootTag
 * and requests a first rebind; with no variables, the later binding cycle only clears a dirty
 * flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of chat_file_upload_layout by id; the layout declares no variables.
 */
public class ChatFileUploadLayoutBindingImpl extends ChatFileUploadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's order; the super call reorders them, passing subTitle
        // (slot 3) before title (slot 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.mainLayout, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.title, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.subTitle, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.viewTriange, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatFileUploadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatFileUploadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so a single bit is enough to mark the binding stale.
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
        // No variable ids exist here; any value passed is dropped and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
