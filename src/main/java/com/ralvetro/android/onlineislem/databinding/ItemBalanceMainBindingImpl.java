/*
 * Concrete binding for item_balance_main. It collects the layout's views into an array, passes
 * them to the abstract parent by slot index, and tracks whether a rebind is pending in one
 * dirty-flag word. The static table maps each view id to its slot, and the private constructor
 * reads the slots back in the parent's parameter order. Nothing here is bound to data: setVariable
 * and onFieldChange store nothing, and executeBindings only clears the flag.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class ItemBalanceMainBindingImpl extends ItemBalanceMainBinding  {

    /**
     * Null because no included layouts are mapped; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root RelativeLayout. For example,
        // R.id.animationView goes to slot 14, which the private constructor reads back as the
        // animationView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_root, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.textViewLeftTitle, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewMainItemPackageName, 6);
        sViewsWithIds.put(R.id.decoViewMainItem, 7);
        sViewsWithIds.put(R.id.textViewBalanceLabel, 8);
        sViewsWithIds.put(R.id.textViewMainItemGrantedBalanceRatio, 9);
        sViewsWithIds.put(R.id.textViewMainItemGrantedBalance, 10);
        sViewsWithIds.put(R.id.textViewMainItemZoneType, 11);
        sViewsWithIds.put(R.id.textViewMainItemRefreshDateLabel, 12);
        sViewsWithIds.put(R.id.textViewMainItemRefreshDate, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.buttonUpgrade, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBalanceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots: the root in slot 0 and the fifteen id-mapped
        // views in slots 1 to 15. The size must stay one more than the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBalanceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot matched to that
        // view's id, so reordering either list without the other swaps views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.ralvetro.core.customview.TButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[13]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the flag starts as all
            // ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flag to 0, so hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
