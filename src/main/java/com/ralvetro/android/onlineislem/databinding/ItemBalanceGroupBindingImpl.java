/*
 * Binds one string, the package name, into the title TextView of a card item; the RecyclerView is
 * only looked up, never bound. setPackageName stores the value, sets bit 0, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags under the instance lock, then
 * writes the title when bit 0 or bit 1 is set. invalidateAll sets bit 1 alone so the title is
 * rewritten even when the name is unchanged.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemBalanceGroupBindingImpl extends ItemBalanceGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only packageList has an id entry; the title at slot 1 is matched by its binding tag
        // instead.
        sViewsWithIds.put(R.id.packageList, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBalanceGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root card at 0, title at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBalanceGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.packageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the next pass to write the title without a new name.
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
        // 76 is the same id setPackageName passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (76 == variableId) {
            setPackageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageName(@Nullable String PackageName) {
        // The field is written outside the lock, and executeBindings reads whatever value is
        // current when it runs.
        this.mPackageName = PackageName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setter that runs during the pass
            // sets bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String packageName = mPackageName;
        // 0x3 tests both bits: after setPackageName alone the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and the title is written; a null name is passed on to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTitle, packageName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageName
        flag 1 (0x2L): null
    flag mapping end*/
}
