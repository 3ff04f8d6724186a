/*
 * Concrete binding for the empty card list layout, which includes the card pager layout inside its
 * LinearLayout. mapBindings fills a five-slot array: slot 0 is the NestedScrollView root, slot 1
 * is the LinearLayout, slot 2 is the included binding, and slots 3 and 4 are the views with ids.
 * The included binding is local field 0, so its changes arrive through onFieldChange and set bit
 * 0x1L, while invalidateAll sets 0x2L. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each forwarded to the included binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.BR;
import com.ralvetro.android.onlineislem.R;

public class FragmentPaycellEmptyCardlistBindingImpl extends FragmentPaycellEmptyCardlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five matches the slot count. setIncludes(1, ...) records that the view in slot 1 holds
        // one include, whose binding goes to slot 2 and whose layout is item_creditcard_pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_creditcard_pager"},
            new int[] {2},
            new int[] {R.layout.item_creditcard_pager});
        sViewsWithIds = new SparseIntArray();
        // Only views outside the root and the include need id entries; their slots start at 3,
        // after the include's slot 2.
        sViewsWithIds.put(R.id.textViewPaycellEmptyDesc, 3);
        sViewsWithIds.put(R.id.buttonCreateVirtualCard, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaycellEmptyCardlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaycellEmptyCardlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (com.ralvetro.android.onlineislem.databinding.ItemCreditcardPagerBinding) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Links the included binding to this one, so a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.creditCardPager);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the layout tag that mapBindings used to find the view containing the include.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; assigning it also clears any 0x1L left from a
                // reported include change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views are rebound even if it never reported a
        // change.
        creditCardPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (creditCardPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        creditCardPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onCreditCardPagerChanged((com.ralvetro.android.onlineislem.databinding.ItemCreditcardPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCreditCardPagerChanged(ItemCreditcardPagerBinding CreditCardPager, int fieldId) {
        switch (fieldId) {
            // BR._all means the include invalidated everything. Returning true makes the base
            // class request a rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change reported while the include rebinds
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; no views of this binding itself are updated here.
        executeBindingsOn(creditCardPager);
    }
    // dirty flag: 0x1L for the included card pager, 0x2L for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
