/*
 * Binds a list-group card whose content area embeds three sub-layouts: auto-load disabled, loading
 * and reload. The constructor maps the inflated tree into an indexed array, passes the views to
 * the parent class, adopts the three included bindings as children and schedules a first pass. One
 * long of dirty bits is shared under this object's lock by the change callbacks, invalidateAll and
 * executeBindings. A binding pass here only runs the pending bindings of the three children.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvetro.android.onlineislem.R;

public class ItemSysabexApplicationListGroupBindingImpl extends ItemSysabexApplicationListGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots. Slot 1, the content container, hosts three included layouts at
        // slots 2, 3 and 4, each paired by array position with its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_content_auto_load_disabled", "layout_card_content_loading", "layout_card_content_reload"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_card_content_auto_load_disabled,
                R.layout.layout_card_content_loading, R.layout.layout_card_content_reload});
        // Views found by resource ID get fixed slots 5 to 9. The private constructor reads these
        // same slots, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.relativeLayoutCardViewRoot, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * The bits mean 0x1 reload changed, 0x2 auto-load-disabled changed, 0x4 loading changed and
     * 0x10 full invalidation. Starting at -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemSysabexApplicationListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSysabexApplicationListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields and matches the three included bindings
        // that onFieldChange handles as ids 0 to 2. Slot 0 is the root and slot 1 the content
        // container.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBinding) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[3]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // As children, the included bindings route their rebind requests through this binding.
        setContainedBinding(this.layoutCardContentAutoLoadDisabled);
        setContainedBinding(this.layoutCardContentLoading);
        setContainedBinding(this.layoutCardContentReload);
        this.relativeLayoutContentRoot.setTag(null);
        this.relativeLayoutRoot.setTag(null);
        // Storing this binding on the root lets a later lookup on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any per-include bits with the single full-invalidation
                // bit. The children are invalidated as well, then one rebind is requested for the
                // tree.
                mDirtyFlags = 0x10L;
        }
        layoutCardContentAutoLoadDisabled.invalidateAll();
        layoutCardContentLoading.invalidateAll();
        layoutCardContentReload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or any child has unbound changes. The checks
            // stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardContentAutoLoadDisabled.hasPendingBindings()) {
            return true;
        }
        if (layoutCardContentLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutCardContentReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted and routed to setCardListGroupDTO. Any other id returns false.
        if (7 == variableId) {
            setCardListGroupDTO((com.ralvetro.data.model.creditcard.CardListGroupDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardListGroupDTO(@Nullable com.ralvetro.data.model.creditcard.CardListGroupDTO CardListGroupDTO) {
        // The reference is stored without setting a dirty bit or requesting a rebind.
        this.mCardListGroupDTO = CardListGroupDTO;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child so their observed data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardContentAutoLoadDisabled.setLifecycleOwner(lifecycleOwner);
        layoutCardContentLoading.setLifecycleOwner(lifecycleOwner);
        layoutCardContentReload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 reload, 1 auto-load-disabled, 2 loading. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardContentReload((com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCardContentAutoLoadDisabled((com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCardContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardContentReload(com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding LayoutCardContentReload, int fieldId) {
        // Field 0 means the whole child changed. It sets bit 0x1, and returning true lets a rebind
        // be scheduled. Other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLayoutCardContentAutoLoadDisabled(com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBinding LayoutCardContentAutoLoadDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLayoutCardContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding LayoutCardContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because every pass does the same work:
            // execute the three children in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCardContentAutoLoadDisabled);
        executeBindingsOn(layoutCardContentLoading);
        executeBindingsOn(layoutCardContentReload);
    }
}
