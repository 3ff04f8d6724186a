/*
 * Shows one BalanceDtoV3 in a list row by writing six of its getter values into the text views;
 * the DecoView is only looked up, never bound. setBalance stores the object, sets bit 0, notifies
 * with id 3 and requests a rebind. executeBindings takes and clears the flags under the instance
 * lock. When either bit is set, it reads every getter once and then writes all six texts together.
 * The refresh-date line joins two of the fields around a colon.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemBalanceListBindingImpl extends ItemBalanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the DecoView has an id entry; the six text views in slots 1 to 6 are matched by
        // binding tags.
        sViewsWithIds.put(R.id.decoView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBalanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0, text views at 1 to 6, DecoView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBalanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the slots run 7, 3, 4, 2, 1, 6, 5
        // rather than in sequence.
        super(bindingComponent, root, 0
            , (com.hookedonplay.decoviewlib.DecoView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view that gets a binding expression has its tag cleared after mapping.
        this.textViewBalance.setTag(null);
        this.textViewGrantedBalance.setTag(null);
        this.textViewPackageName.setTag(null);
        this.textViewPercentage.setTag(null);
        this.textViewRefreshDate.setTag(null);
        this.textViewZoneType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces all six texts to be rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        // 3 is the id setBalance passes to notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setBalance((com.ralvetro.data.model.balance.BalanceDtoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBalance(@Nullable com.ralvetro.data.model.balance.BalanceDtoV3 Balance) {
        // The field is written outside the lock and read when the pass runs.
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together keeps a setBalance call made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceField11 = null;
        // Read once into a local, so a single pass uses one balance object throughout.
        com.ralvetro.data.model.balance.BalanceDtoV3 balance = mBalance;
        java.lang.String balanceField2 = null;
        java.lang.String balanceField12 = null;
        java.lang.String balanceField7 = null;
        java.lang.String balanceField8 = null;
        java.lang.String refreshDateText = null;
        java.lang.String balanceField6 = null;
        java.lang.String balanceField13 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null balance no getter is called and all seven strings stay null.
                if (balance != null) {
                    // read balance.field11
                    balanceField11 = balance.getField11();
                    // read balance.field12
                    balanceField12 = balance.getField12();
                    // read balance.field13
                    balanceField13 = balance.getField13();
                    // read balance.field2
                    balanceField2 = balance.getField2();
                    // read balance.field7
                    balanceField7 = balance.getField7();
                    // read balance.field8
                    balanceField8 = balance.getField8();
                    // read balance.field6
                    balanceField6 = balance.getField6();
                }

            // Two fields joined by ": ", e.g. field7 "A" and field8 "B" give "A: B"; with a null
            // balance, string concatenation yields "null: null".
            refreshDateText = (balanceField7) + (": ");
            refreshDateText = (refreshDateText) + (balanceField8);
        }
        // Uses the same test as the read block, so the texts are written only in a pass where the
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view gets one getter value, and a null value is passed on to setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBalance, balanceField11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrantedBalance, balanceField12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageName, balanceField2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPercentage, balanceField13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRefreshDate, refreshDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewZoneType, balanceField6);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balance
        flag 1 (0x2L): null
    flag mapping end*/
}
