/*
 * Implements the credit card list binding: it maps four ids to array slots and reads the views
 * back by index for the base constructor. The root, a NestedScrollView in slot 0, is kept in its
 * own private field, since the base class has no field for it. With no variables or observable
 * fields, the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentCreditCardlistBindingImpl extends FragmentCreditCardlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. The number given here decides which
        // index each cast in the constructor reads.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.textViewCardTypeDesc, 2);
        sViewsWithIds.put(R.id.buttonDeleteCard, 3);
        sViewsWithIds.put(R.id.buttonAddNewCard, 4);
    }
    /**
     * Root taken from bindings[0]. The layout's root must be a NestedScrollView, or the cast in
     * the constructor fails.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentCreditCardlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TViewPager) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag, then setRootTag stores this binding on it, and invalidateAll
        // schedules the first rebind once every field is set.
        this.rootScrollView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
