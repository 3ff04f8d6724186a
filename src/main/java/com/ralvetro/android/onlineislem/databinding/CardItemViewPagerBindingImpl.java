/*
 * Supplies the concrete binding for card_item_view_pager, which has no binding variables and no
 * observed fields. The constructor maps the view tree into an array once, using an id-to-slot
 * table, and hands the slots to the parent constructor. executeBindings only clears the dirty
 * flag. The dirty-flag lifecycle is: invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings resets it to 0.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class CardItemViewPagerBindingImpl extends CardItemViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the bindings array. Slot 0 is not listed because it holds the
        // layout root, so eight ids plus the root fill nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBackground, 1);
        sViewsWithIds.put(R.id.imageViewBg, 2);
        sViewsWithIds.put(R.id.textViewCardNumberFir, 3);
        sViewsWithIds.put(R.id.textViewCardNumberSec, 4);
        sViewsWithIds.put(R.id.textViewCardNumberThr, 5);
        sViewsWithIds.put(R.id.textViewCardNumberFou, 6);
        sViewsWithIds.put(R.id.imageViewCheckbox, 7);
        sViewsWithIds.put(R.id.imageViewCardIcon, 8);
    }

    public CardItemViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, one more than the largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardItemViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order the parent constructor declares its parameters, not
        // in slot order. For example, imageViewCardIcon takes slot 8 while imageViewCheckbox takes
        // slot 7, and swapping them would put each reference in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // Clears the tag left on the root view once mapBindings has read it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag happen under the instance lock, because executeBindings and
                // invalidateAll can run on different threads.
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
        // There are no variables to match, so any id is accepted and reported as set, and the
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change that calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing the bindings only marks the state clean, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
