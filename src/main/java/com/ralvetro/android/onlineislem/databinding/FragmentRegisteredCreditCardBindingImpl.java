/*
 * Concrete binding for the registered card layout, which declares no variables or observed fields.
 * Its public constructor has mapBindings walk the view tree once, filling an eleven-slot array:
 * slot 0 is the root and slots 1 to 10 follow sViewsWithIds. The private constructor then casts
 * each slot into the base class fields. mDirtyFlags records pending work; invalidateAll sets it,
 * executeBindings clears it, and both do so under a lock on this.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public class FragmentRegisteredCreditCardBindingImpl extends FragmentRegisteredCreditCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; e.g. R.id.buttonDifferentCard maps
        // to 9, so bindings[9] becomes buttonDifferentCard in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topup_header, 1);
        sViewsWithIds.put(R.id.recyclerViewSaveCreditCard, 2);
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.imageViewPaycell, 4);
        sViewsWithIds.put(R.id.imageViewVisa, 5);
        sViewsWithIds.put(R.id.imageViewMasterCard, 6);
        sViewsWithIds.put(R.id.imageViewTroy, 7);
        sViewsWithIds.put(R.id.textViewPaycellInfo, 8);
        sViewsWithIds.put(R.id.buttonDifferentCard, 9);
        sViewsWithIds.put(R.id.buttonSelectedCard, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then reduces it to the single bit
     * 0x1, meaning one full rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisteredCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisteredCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked; slot 1 holds the
        // included header root and is wrapped in its own binding, or passed as null when that slot
        // is empty.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[9]
            , (com.ralvetro.core.customview.TButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[1] != null) ? LayoutTopupHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping, and setRootTag
        // then ties this binding to root so it can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here and in executeBindings from interleaving across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
