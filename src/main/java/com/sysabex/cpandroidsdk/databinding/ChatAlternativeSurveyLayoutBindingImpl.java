/*
 * Binds the survey layout, whose root is a ConstraintLayout with six views that have ids; it has
 * no variables or expressions. The public constructor collects views into a seven-slot array, and
 * the private one passes slots 1 to 6 to the parent and keeps slot 0 as the root. The dirty flag
 * links invalidateAll, which sets it and requests a rebind, with hasPendingBindings and
 * executeBindings, which read and clear it.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAlternativeSurveyLayoutBindingImpl extends ChatAlternativeSurveyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to the slots mapBindings fills; main_card goes to 1 because slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.main_card, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.title_text, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.positive_button_border, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.positive_button, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.negative_button_border, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.negative_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatAlternativeSurveyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six ids; negative_button in slot 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatAlternativeSurveyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order: 1, 6, 5, 4, 3, 2; a view type change in the layout makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass; requestRebind then schedules executeBindings.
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
        // Accepts every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass evaluates nothing and only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
