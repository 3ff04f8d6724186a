/*
 * Concrete binding for the recontract dialog: it maps the inflated tree into a 14-slot array,
 * wires the views and the three included recontract bindings into the parent fields, and routes
 * invalidation, pending checks, lifecycle owner and rebinds through those children. mDirtyFlags is
 * the shared state. Each child change sets one bit, invalidateAll sets a separate bit, and
 * executeBindings clears all of them before it runs the children's pending bindings. The
 * constructor ends with invalidateAll, so a first rebind is requested as soon as the object
 * exists.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutRecontractDialogBindingImpl extends LayoutRecontractDialogBinding {

    /**
     * Describes the included layouts: 14 slots in total, with three recontract includes placed
     * under view slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is the LinearLayout parent of the includes, and the includes get slots 2, 3 and 4
        // in layout order.
        sIncludes.setIncludes(1,
                new String[]{"layout_recontract", "layout_recontract", "layout_recontract"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_recontract, R.layout.layout_recontract, R.layout.layout_recontract});
        // Maps plain view ids to slots 5 through 13; slot 0 is the root and slot 1 is reached
        // through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 5);
        sViewsWithIds.put(R.id.constraintDialog, 6);
        sViewsWithIds.put(R.id.constraintLayoutBody, 7);
        sViewsWithIds.put(R.id.nestedScrollViewRecontract, 8);
        sViewsWithIds.put(R.id.linearLayoutBottomSection, 9);
        sViewsWithIds.put(R.id.linearLayoutButtons, 10);
        sViewsWithIds.put(R.id.buttonNegative, 11);
        sViewsWithIds.put(R.id.buttonPositive, 12);
        sViewsWithIds.put(R.id.imageViewIcon, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits: 0x1 is recontractTwo, 0x2 is recontractOne, 0x4 is recontractThree and 0x8 is a full
     * invalidate. The value starts as -1, with all bits set, until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecontractDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-entry array indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutRecontractDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed slot per included binding; these are the ids
        // 0 to 2 that onFieldChange handles. Slot 2 goes to One, slot 4 to Three and slot 3 to
        // Two, matching the parent constructor's parameter order.
        super(bindingComponent, root, 3
                , (com.ralvetro.core.customview.TButton) bindings[11]
                , (com.ralvetro.core.customview.TButton) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) bindings[2]
                , (com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) bindings[4]
                , (com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each included binding, so their rebinds are driven
        // from here.
        setContainedBinding(this.recontractOne);
        setContainedBinding(this.recontractThree);
        setContainedBinding(this.recontractTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all earlier bits with 0x8 only, so stale child-change bits are dropped.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh reaches every section before the rebind
        // is requested.
        recontractOne.invalidateAll();
        recontractTwo.invalidateAll();
        recontractThree.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, and otherwise if any child has pending work,
     * checked in the order One, Two, Three.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recontractOne.hasPendingBindings()) {
            return true;
        }
        if (recontractTwo.hasPendingBindings()) {
            return true;
        }
        if (recontractThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        recontractOne.setLifecycleOwner(lifecycleOwner);
        recontractTwo.setLifecycleOwner(lifecycleOwner);
        recontractThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not field order: 0 is Two, 1 is One and 2 is Three.
        // Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRecontractTwo(((com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) object), fieldId);
            case 1:
                return onChangeRecontractOne(((com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) object), fieldId);
            case 2:
                return onChangeRecontractThree(((com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeRecontractTwo(com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding RecontractTwo, int fieldId) {
        // Only field id 0 counts as a change. For example, a Two change with fieldId 0 ORs in 0x1,
        // so hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecontractOne(com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding RecontractOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecontractThree(com.ralvetro.android.onlineislem.databinding.LayoutRecontractBinding RecontractThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears flags first, so a change raised while the children rebind sets a fresh bit and is
        // not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No views in this layout take bound values, so the work here is only to run each child's
        // pending bindings.
        executeBindingsOn(recontractOne);
        executeBindingsOn(recontractTwo);
        executeBindingsOn(recontractThree);
    }
}
