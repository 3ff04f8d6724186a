/*
 * Concrete binding for the web view layout: it maps the inflated views into a three-slot array,
 * assigns them to the parent's fields and keeps a dirty-flag long, but binds no expressions. The
 * constructor and invalidateAll set bit 0x1 and request a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings only clears the flags, so a pass changes no view. No
 * observable fields are tracked, so onFieldChange never asks for a rebind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentThreedWebviewBindingImpl extends FragmentThreedWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // webView and imageViewWebViewClose have ids but no bound expressions, so they get slots 1
        // and 2; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.webView, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewWebViewClose, 2);
    }

    public FragmentThreedWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentThreedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has no cases and returns false for
        // any id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralvetro.android.onlineislem.ui.webview.TWebView) bindings[1]
            );
        // Clears the root tag that mapBindings used to find it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the next
     * executeBindings clears it.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what makes hasPendingBindings report false after a
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
