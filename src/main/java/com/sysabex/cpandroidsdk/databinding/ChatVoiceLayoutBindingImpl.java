/*
 * Concrete binding for chat_voice_layout that only locates views: the layout declares no
 * variables, so a rebind has nothing to compute. The public constructor has mapBindings walk the
 * inflated tree into a two-slot array. The private constructor passes those slots to the
 * superclass. mDirtyFlags records whether a rebind is pending between invalidateAll and
 * executeBindings, and every access to it is synchronized on the instance.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatVoiceLayoutBindingImpl extends ChatVoiceLayoutBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the root layout, so the
        // player takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customMediaPlayer, 1);
    }

    private long mDirtyFlags;

    public ChatVoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array for the root plus the single id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatVoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysabex.cpandroidsdk.utils.customviews.mediaplayer.CustomMediaPlayer) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root left over from the lookup, then setRootTag records this
        // binding on the root so a later bind on that view can find it.
        this.lytConstraint.setTag(null);
        setRootTag(root);
        // Starts with every bit set; invalidateAll then narrows this to the one flag the layout
        // uses and schedules a rebind.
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
        // Accepts any variable id and stores nothing, since there are no variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
