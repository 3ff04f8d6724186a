/*
 * Concrete binding for chat_multiform_layout that only locates its 13 views and tracks one
 * invalidation bit, with nothing bound from data. mapBindings turns the id table into an array,
 * and the private constructor casts each slot into the parent's fields. invalidateAll and
 * executeBindings just set and clear the dirty flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public class ChatMultiformLayoutBindingImpl extends ChatMultiformLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are assigned by view id, and slot 0 is the root ConstraintLayout, which is
        // located without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.bot_name, 3);
        sViewsWithIds.put(R.id.page_text, 4);
        sViewsWithIds.put(R.id.widget_title_card, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.multiFormViewPager, 7);
        sViewsWithIds.put(R.id.lead_back_button, 8);
        sViewsWithIds.put(R.id.back_button_icon, 9);
        sViewsWithIds.put(R.id.lead_send_button, 10);
        sViewsWithIds.put(R.id.lead_forward_button, 11);
        sViewsWithIds.put(R.id.forward_icon, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatMultiformLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatMultiformLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[12]
                , (ShapeableImageView) bindings[2]
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (ViewPager2) bindings[7]
                , (TextView) bindings[4]
                , (MaterialCardView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that view find it.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock, and no view is updated because no expression is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
