/*
 * Concrete binding for file_upload_status_content that locates its views once and keeps no bound
 * data. The public constructor lets mapBindings scan the tree into an eight-slot array using the
 * id table. The private constructor casts each slot into the matching parent field and keeps the
 * CardView root privately. invalidateAll, hasPendingBindings and executeBindings share one
 * lock-guarded dirty flag that only tracks whether a rebind is pending.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FileUploadStatusContentBindingImpl extends FileUploadStatusContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.progressBar, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.background, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imageView, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.title, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.description, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.closeButton, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.retryButton, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FileUploadStatusContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileUploadStatusContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the id table. For example, R.id.progressBar is slot 1, so
        // bindings[1] is cast to LottieAnimationView and passed as progressBar, while slot 2
        // becomes background.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it here.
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
        // The layout has no variables, so true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so rebinding amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
