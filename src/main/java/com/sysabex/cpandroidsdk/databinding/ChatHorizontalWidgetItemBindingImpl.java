/*
 * Builds the concrete binding for the horizontal widget item layout by collecting the item's views
 * and handing them to the abstract parent. A static table assigns each of 21 view ids a slot from
 * 1 to 21. The public constructor has mapBindings walk the root into a 22-slot array, with slot 0
 * as the root, and the private constructor casts each slot into the parent's constructor. No
 * variables are bound, so the dirty flag only records the initial pass: invalidateAll sets bit 0,
 * executeBindings clears it, and hasPendingBindings reports whether any bit remains.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public class ChatHorizontalWidgetItemBindingImpl extends ChatHorizontalWidgetItemBinding {

    /**
     * Null because the layout pulls in no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below the array size passed to mapBindings. Slot 0 is left
        // free because it always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.widget_card, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.card_title_text, 4);
        sViewsWithIds.put(R.id.information_center_text, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.price_title_text, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.guidelineHalf, 9);
        sViewsWithIds.put(R.id.installment_price_text, 10);
        sViewsWithIds.put(R.id.nodiscount_price, 11);
        sViewsWithIds.put(R.id.discount_text_separator, 12);
        sViewsWithIds.put(R.id.discount_amount, 13);
        sViewsWithIds.put(R.id.description_text, 14);
        sViewsWithIds.put(R.id.installment_count_text, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.details_text, 17);
        sViewsWithIds.put(R.id.ribbonLayout, 18);
        sViewsWithIds.put(R.id.ribbonTextLayout, 19);
        sViewsWithIds.put(R.id.ribbon_text, 20);
        sViewsWithIds.put(R.id.ribbon_corner, 21);
    }

    public ChatHorizontalWidgetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 id slots plus the root in slot 0. Adding a view id without raising this
        // count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ChatHorizontalWidgetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order has to match the parent constructor's parameter order, not the slot
        // numbers. For example bindings[4], the card_title_text view, is the second view argument
        // because cardTitleText is the second parameter. widgetLayout receives bindings[0], the
        // root itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the plain tag the root carried. setRootTag then stores this binding on the root
        // so later lookups from that view find the same instance.
        this.widgetLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the instance is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a pass that is clearing the flag
            // is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although this class stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into the views. Clearing the flag is the whole pass, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
