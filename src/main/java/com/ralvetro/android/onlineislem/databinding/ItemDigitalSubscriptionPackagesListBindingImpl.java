/*
 * Concrete binding for the packages list item that writes the SubscriptionPackageItem's title into
 * the title text view and leaves the list and separator untouched. A static map puts two ID-mapped
 * views into slots 2 and 3 of a four-slot array. The root ConstraintLayout takes slot 0 and the
 * title takes slot 1. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings clears the bits and reapplies the title.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters.SubscriptionPackageItem;
import com.ralvetro.core.customview.TTextView;

public class ItemDigitalSubscriptionPackagesListBindingImpl extends ItemDigitalSubscriptionPackagesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Only views found by ID are listed here. The root and the title fill slots 0 and 1
        // without an entry, which is why the array passed below has 4 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerViewPackagesList, 2);
        viewIdMap.put(R.id.viewSeperator, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemDigitalSubscriptionPackagesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ItemDigitalSubscriptionPackagesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: slot 1 is the title, slot 2
        // the RecyclerView and slot 3 the separator view.
        super(bindingComponent, root, 0
            , (TTextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and title tags are cleared after mapBindings has read them; setRootTag then
        // links the root to this binding.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Setting it alone drops a pending item bit, which
                // does no harm because both bits fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 71 is the ID this binding accepts for the package item. Any other ID returns false, so
        // the caller can tell the variable was not applied.
        if (71 == variableId) {
            setSubscriptionPackages((SubscriptionPackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionPackages(@Nullable SubscriptionPackageItem subscriptionPackages) {
        this.mSubscriptionPackages = subscriptionPackages;
        synchronized(this) {
            // OR-ing keeps an already pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // requestRebind schedules a pass rather than running it at once, so several setter calls
        // before the next frame collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setter
            // cannot lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters.SubscriptionPackageItem subscriptionPackages = mSubscriptionPackages;
        java.lang.String subscriptionPackagesTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item yields a null title, which is still written to the view below.
                subscriptionPackagesTitle = subscriptionPackages != null ? subscriptionPackages.getTitle() : null;
        }
        // This block runs after invalidateAll (0x2) or setSubscriptionPackages (0x1). For example,
        // 0x1 & 0x3 = 0x1, which is non-zero, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, subscriptionPackagesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionPackages
        flag 1 (0x2L): null
    flag mapping end*/
}
