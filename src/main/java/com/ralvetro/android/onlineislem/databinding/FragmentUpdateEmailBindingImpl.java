/*
 * Concrete binding for the update-email layout, which has no variables and one included loading
 * card. A static index table maps ten view ids to slots 2 through 11, with slot 0 for the root and
 * slot 1 for the include. The constructor casts each slot into the base fields, registers the
 * include as a contained binding and schedules a rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the include, so the two bindings stay
 * in step.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 12, matching the count passed to mapBindings; the include sits under the root
        // at index 0 and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading"},
            new int[] {1},
            new int[] {R.layout.layout_card_content_loading});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor indexes: R.id.buttonBottom goes to slot 11,
        // which is cast to TButton and passed as buttonBottom.
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.textViewBack, 3);
        sViewsWithIds.put(R.id.textViewSectionTitle, 4);
        sViewsWithIds.put(R.id.textViewSectionDescription, 5);
        sViewsWithIds.put(R.id.imageViewClose, 6);
        sViewsWithIds.put(R.id.linearLayoutContentEmail, 7);
        sViewsWithIds.put(R.id.textViewChangeEmailTitle, 8);
        sViewsWithIds.put(R.id.editTextEmail, 9);
        sViewsWithIds.put(R.id.imageViewArrowRight, 10);
        sViewsWithIds.put(R.id.buttonBottom, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final LayoutCardContentLoadingBinding mboundView1;

    public FragmentUpdateEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // editTextEmail comes from slot 9 and textViewSectionTitle from slot 4.
        super(bindingComponent, root, 0
            , (TButton) bindings[11]
            , (TEditText) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TTextView) bindings[3]
            , (TTextView) bindings[8]
            , (TTextView) bindings[5]
            , (TTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutCardContentLoadingBinding) bindings[1];
        // Links the include to this binding so that its rebinds are coordinated through this
        // parent.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well means one call marks both bindings dirty.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either it or the included card still has work left.
        if (mboundView1.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared first, then the include is executed, because this layout applies
        // nothing of its own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
