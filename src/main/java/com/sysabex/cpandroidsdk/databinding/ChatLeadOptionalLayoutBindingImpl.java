/*
 * Turns an inflated option page into typed view references. The public constructor asks
 * mapBindings to walk the view tree and fill an eight-slot array, with slot 0 holding the root
 * LinearLayout and slots 1 to 7 coming from the id table. The private constructor then passes
 * those slots to the parent constructor. With no variables or observed fields, mDirtyFlags only
 * records whether a pass is pending, and executeBindings resets it to zero without touching any
 * view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of chat_lead_optional_layout by id; the layout declares no variables.
 */
public class ChatLeadOptionalLayoutBindingImpl extends ChatLeadOptionalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns. The slot numbers must
        // match the bindings[] indexes read in the private constructor; for example, flexButton is
        // slot 6 and is read as bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.title_text_view, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.subtitle_text_view, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.optional_layout, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButtonBorder, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButton, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.primary_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatLeadOptionalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 covers the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatLeadOptionalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The view arguments follow the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and requests the first pass.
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
        // Returns true for every id without storing the value.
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
    /**
     * Starts with all 64 bits set. The field initializer runs after the parent constructor and
     * before the constructor body, so the invalidateAll call in the body narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
