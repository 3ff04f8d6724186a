/*
 * Concrete binding for fragment_topup_packages2. It has no variables of its own but owns one
 * included child binding, the error layout. The constructor maps ten slots, with slot 1 built as
 * the child binding through sIncludes, links the child to this binding, and schedules a rebind.
 * Pending-state operations are forwarded to the child: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each reach it as well. A two-bit mask records whether this
 * binding must run (bit 1) or the child reported a change (bit 0).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTopupPackages2BindingImpl extends FragmentTopupPackages2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The include entry under root slot 0 puts layout_topup_error into
        // slot 1, so mapBindings stores a LayoutTopupErrorBinding there instead of a plain View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_topup_error"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_topup_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutHeader, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewClose, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewTitle, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewDescription, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.viewDivider, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.scrollViewTabList, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutTabList, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopupPackages2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTopupPackages2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, numbered 0, for the included binding. onFieldChange routes
        // number 0 to onChangeLayoutTopupError.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Links the child to this binding so a rebind the child requests is handled through the
        // parent.
        setContainedBinding(this.layoutTopupError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, meaning this binding itself must execute. Bit 0 is reserved for
                // change notices from the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also covers the views inside the
        // include.
        layoutTopupError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child has some, for example after
        // only the child was invalidated.
        if (layoutTopupError.hasPendingBindings()) {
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
        // Passes the owner down so the child binding follows the same lifecycle as this one.
        layoutTopupError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopupError((com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopupError(com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding LayoutTopupError, int fieldId) {
        // Only field id 0 sets bit 0 and asks for a rebind. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change reported during the run sets
            // a bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTopupError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopupError
        flag 1 (0x2L): null
    flag mapping end*/
}
