/*
 * Concrete binding for the balance refill layout. sViewsWithIds assigns slots 1 to 9 to the
 * id-carrying views, and mapBindings fills a ten-slot array in one walk of the view tree, with the
 * NestedScrollView root at slot 0. The constructor reorders those slots into the superclass's
 * field order. mDirtyFlags holds a single bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view, since no
 * fields are observed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentPaycellRefillbalanceBindingImpl extends FragmentPaycellRefillbalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 through 9; slot 0 stays for the root.
        sViewsWithIds.put(R.id.textViewAmount, 1);
        sViewsWithIds.put(R.id.editTextTextAmount, 2);
        sViewsWithIds.put(R.id.textViewCurrency, 3);
        sViewsWithIds.put(R.id.textViewAmountDescription, 4);
        sViewsWithIds.put(R.id.textViewCreditCardListTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.linearLayoutRefillButton, 7);
        sViewsWithIds.put(R.id.buttonCreditCardArrange, 8);
        sViewsWithIds.put(R.id.buttonSave, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPaycellRefillbalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root slot plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaycellRefillbalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order. buttonCreditCardArrange comes from slot 8 and
        // buttonSave from slot 9, while textViewCurrency, in slot 3, is passed last.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[8]
            , (com.ralvetro.core.customview.TButton) bindings[9]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First rebind request; mDirtyFlags goes from all ones to 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit this binding uses instead of ORing into the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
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
        // No fields were registered (the count passed up was 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock used by invalidateAll and hasPendingBindings, so a long
        // write is never seen half-done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
