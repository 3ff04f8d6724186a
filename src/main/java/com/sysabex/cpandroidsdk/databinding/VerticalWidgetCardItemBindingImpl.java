/*
 * Builds the concrete binding for vertical_widget_card_item by walking the inflated tree once with
 * mapBindings. That call fills a 15-slot array: slot 0 for the root ConstraintLayout and slots 1
 * to 14 for the ids listed in sViewsWithIds. The private constructor casts each slot and passes
 * the views to the parent in that class's alphabetical parameter order. No variables or
 * expressions are declared, so invalidateAll only marks a pending rebind and executeBindings only
 * clears the mark.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public class VerticalWidgetCardItemBindingImpl extends VerticalWidgetCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given a fixed slot; the constructor depends on these numbers, so moving an id
        // here means changing the matching cast below.
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.widget_card, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.information_container, 4);
        sViewsWithIds.put(R.id.information_text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
        sViewsWithIds.put(R.id.btnDetail, 10);
        sViewsWithIds.put(R.id.ribbon_layout, 11);
        sViewsWithIds.put(R.id.ribbon, 12);
        sViewsWithIds.put(R.id.ribbon_text, 13);
        sViewsWithIds.put(R.id.corner, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VerticalWidgetCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 ids above; a smaller count would leave no room for the
        // higher slots such as corner at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VerticalWidgetCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 10 (btnDetail) goes
        // first, slot 14 (corner) second, and slot 2 (widget_card) last.
        super(bindingComponent, root, 0
            , (AsgardCustomDetailButton) bindings[10]
            , (ImageView) bindings[14]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (MaterialCardView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (MaterialCardView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root so setRootTag can then store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark that a rebind is pending, because no
                // field-specific bits exist.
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
        // Accepts any id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
