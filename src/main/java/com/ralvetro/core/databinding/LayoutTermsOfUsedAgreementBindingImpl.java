/*
 * Concrete binding for the agreement layout. A static table maps fifteen view ids to slots 1 to
 * 15. mapBindings fills a sixteen-entry array that uses slot 0 for the root, and the private
 * constructor casts each slot into a base class field. The layout has no variables or observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag, each step under the instance lock.
 */
package com.ralvetro.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public class LayoutTermsOfUsedAgreementBindingImpl extends LayoutTermsOfUsedAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers double as array indexes in the constructor below. For example,
        // buttonPositive is stored at 12 and read back as (TButton) bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NestedScrollView, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.nestedScrollViewDescription, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.clFirstCheckBox, 5);
        sViewsWithIds.put(R.id.checkboxFirst, 6);
        sViewsWithIds.put(R.id.textViewFirstCheckbox, 7);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorFirst, 8);
        sViewsWithIds.put(R.id.textViewLightingText, 9);
        sViewsWithIds.put(R.id.linearLayoutButtons, 10);
        sViewsWithIds.put(R.id.buttonNegative, 11);
        sViewsWithIds.put(R.id.buttonPositive, 12);
        sViewsWithIds.put(R.id.guidelineVerticalStart, 13);
        sViewsWithIds.put(R.id.guidelineVerticalEnd, 14);
        sViewsWithIds.put(R.id.guidelineHorizontalEnd, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTermsOfUsedAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTermsOfUsedAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (TButton) bindings[11]
            , (TButton) bindings[12]
            , (TCheckBox) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[3]
            , (TTextView) bindings[8]
            , (TextView) bindings[4]
            , (TTextView) bindings[7]
            , (TTextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with the single flag bit. requestRebind then
                // schedules executeBindings, which clears it.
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
        // Accepts any variableId and reports it as set without storing the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flags, under the
        // same lock that hasPendingBindings takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Starts fully dirty so the first pass rebinds everything.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
