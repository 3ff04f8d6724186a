/*
 * Concrete binding for fragment_account_info_update. At construction it walks the inflated tree
 * once, using an index table to place each id-bearing view and the included loading card into an
 * 18-slot array, which it then hands to the parent constructor. Rebinding is driven by the
 * mDirtyFlags bitmask: bit 0 marks a change in the included binding and bit 1 a full invalidation.
 * invalidateAll, onChangeLayoutCardContentLoading and executeBindings read or write that mask
 * under the instance lock. executeBindings only clears the flags and runs the included binding,
 * and invalidation and the lifecycle owner are passed down to that binding as well.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentAccountInfoUpdateBindingImpl extends FragmentAccountInfoUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of binding slots and matches the count given to mapBindings; slot
        // 0 holds the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The included layout_card_content_loading sits under the view at slot 0 and takes slot 1,
        // so its binding object ends up in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading"},
            new int[] {1},
            new int[] {R.layout.layout_card_content_loading});
        // Maps each view id to its slot, filling slots 2 to 17; for example, R.id.buttonBottom
        // lands in bindings[17].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.textViewBack, 3);
        sViewsWithIds.put(R.id.textViewSectionTitle, 4);
        sViewsWithIds.put(R.id.textViewSectionDescription, 5);
        sViewsWithIds.put(R.id.imageViewClose, 6);
        sViewsWithIds.put(R.id.linearLayoutContentGsmEmail, 7);
        sViewsWithIds.put(R.id.textViewSettingsEmailTitle, 8);
        sViewsWithIds.put(R.id.textViewSettingsEmailWaiting, 9);
        sViewsWithIds.put(R.id.relativeLayoutSettingsEmail, 10);
        sViewsWithIds.put(R.id.textViewSettingsEmail, 11);
        sViewsWithIds.put(R.id.imageViewArrowRight, 12);
        sViewsWithIds.put(R.id.textViewSettingsGsmTitle, 13);
        sViewsWithIds.put(R.id.relativeLayoutSettingsGsm, 14);
        sViewsWithIds.put(R.id.textViewSettingsGsm, 15);
        sViewsWithIds.put(R.id.imageViewArrowRight2, 16);
        sViewsWithIds.put(R.id.buttonBottom, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAccountInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first, because the parent constructor takes the resolved views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is the one observed
        // field, id 0 in onFieldChange. The views follow the parent's parameter order rather than
        // slot order, so buttonBottom comes from bindings[17] and imageViewArrowRight from
        // bindings[12].
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[15]
            , (com.ralvetro.core.customview.TTextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding against root.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so changes in it reach onFieldChange under
        // local field id 0.
        setContainedBinding(this.layoutCardContentLoading);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit. Assigning instead of OR-ing drops a
                // pending bit 0, because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding's state is not tracked by this class's flags, so it has to be
        // invalidated separately.
        layoutCardContentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardContentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are handled, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        layoutCardContentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading card, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardContentLoading(LayoutCardContentLoadingBinding LayoutCardContentLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties change. It sets bit 0 and returns true so the base
            // class schedules a rebind.
            case 0: {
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; the pass only runs the included binding's pending
        // bindings.
        executeBindingsOn(layoutCardContentLoading);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCardContentLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
