/*
 * Builds the binding for chat_full_screen_video_custom_player_view, mapping four Media3 UI control
 * ids and one package id into a six-slot array whose slot 0 is the LinearLayout root. The parent
 * receives the five views in its own alphabetical order, the root goes to setRootTag and a rebind
 * is requested; with no variables, rebinding only clears the dirty flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of chat_full_screen_video_custom_player_view by id; the layout declares no variables.
 */
public class ChatFullScreenVideoCustomPlayerViewBindingImpl extends ChatFullScreenVideoCustomPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids come from the Media3 UI library's R class rather than this package's, matching
        // the ids its player controls look up.
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_play_pause, 1);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_position, 2);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_progress_placeholder, 3);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_duration, 4);
        // Only the minimize button uses an id from this package's own resources.
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.exo_minimize_icon, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatFullScreenVideoCustomPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped controls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatFullScreenVideoCustomPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: exoDuration, first alphabetically, takes slot 4, which exo_duration was mapped
        // to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the binding stale.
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
        // No variables exist; input is ignored and true returned.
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
