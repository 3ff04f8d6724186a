/*
 * Concrete chatbot binding: it collects the inflated views into a twelve-slot array, casts each
 * slot into the typed fields of FragmentChatbotBinding, and runs the library's dirty-flag cycle.
 * The layout binds no expressions, so setVariable, onFieldChange and executeBindings touch no
 * views. The only state is mDirtyFlags: invalidateAll sets it and executeBindings clears it, each
 * while holding this object's lock, and hasPendingBindings reads it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentChatbotBindingImpl extends FragmentChatbotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // indices run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.textViewBack, 2);
        sViewsWithIds.put(R.id.imageViewSelocan, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.view_divider_2, 6);
        sViewsWithIds.put(R.id.recyclerViewChats, 7);
        sViewsWithIds.put(R.id.recyclerViewButtons, 8);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 9);
        sViewsWithIds.put(R.id.editTextMessage, 10);
        sViewsWithIds.put(R.id.imageViewSend, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatbotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest index in sViewsWithIds plus one; adding a view means adding
        // a slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds: R.id.editTextMessage was put at 10, so bindings[10]
        // becomes editTextMessage. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single dirty bit and schedules the first
        // bind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind here; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
