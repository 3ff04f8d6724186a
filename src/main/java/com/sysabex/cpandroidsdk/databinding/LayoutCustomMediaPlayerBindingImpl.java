/*
 * Concrete binding for the media player layout. A static table gives each identified view a slot,
 * the constructor resolves every slot from the inflated roots and hands them to the abstract
 * parent, and the dirty-flag methods take part in the library's rebind cycle. The layout declares
 * no variables or expressions, so executeBindings only clears mDirtyFlags and never updates a
 * view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.cpandroidsdk.R;

public class LayoutCustomMediaPlayerBindingImpl extends LayoutCustomMediaPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are keyed by view id; slot 0 is reserved for the root, which is why
        // mapBindings is asked for 10 slots (9 ids plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crdViewDownload, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.btnDownload, 3);
        sViewsWithIds.put(R.id.crdViewMediaPlayer, 4);
        sViewsWithIds.put(R.id.playPauseButton, 5);
        sViewsWithIds.put(R.id.lytSeekBar, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.thumbImage, 8);
        sViewsWithIds.put(R.id.txtCurrentPlayTime, 9);
    }

    public LayoutCustomMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills an Object array indexed by the slots above;
        // there are no included layouts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCustomMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root, and its view in slot 0 becomes lytConstraint;
        // the field count is 0 because nothing is observed.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on the roots so it
        // can later be found from its view, and invalidateAll schedules a first pass.
        this.lytConstraint.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty; requestRebind then schedules executeBindings,
                // which resets the flags to 0.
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags starts as all ones, so hasPendingBindings stays true until this first runs;
        // every read and write of it happens under the instance lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
