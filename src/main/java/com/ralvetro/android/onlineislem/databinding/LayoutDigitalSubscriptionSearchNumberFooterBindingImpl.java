/*
 * Concrete footer binding with no layout variables. Construction finds the three views, and each
 * rebind pass only clears the dirty flag. The static table maps the two button ids to slots 1 and
 * 2 of the array that mapBindings fills. The constructor reads those slots back in the order the
 * parent constructor expects.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public class LayoutDigitalSubscriptionSearchNumberFooterBindingImpl extends LayoutDigitalSubscriptionSearchNumberFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSearch, 1);
        sViewsWithIds.put(R.id.buttonContinue, 2);
    }

    public LayoutDigitalSubscriptionSearchNumberFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 gives slot 0 to the root card and slots 1 and 2 to the buttons in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionSearchNumberFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. buttonContinue is slot 2 but is the first view
        // argument, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (TButton) bindings[2]
            , (TButton) bindings[1]
            , (CardView) bindings[0]
            );
        // The root card has no entry in the id table. Its tag is cleared once the view has been
        // found.
        this.cardView.setTag(null);
        setRootTag(root);
        // This runs last so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. executeBindings resets it to zero, which is all that
                // hasPendingBindings checks.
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
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
