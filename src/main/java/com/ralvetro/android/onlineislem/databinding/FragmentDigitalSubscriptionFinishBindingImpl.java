/*
 * Implements the finish binding with no bound expressions. It maps the layout's views into the
 * fields and holds the view model when set. Every rebind only clears the dirty mask. Views are
 * looked up once by id through the static table, and the root container takes slot 0.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalSubscriptionFinishBindingImpl extends FragmentDigitalSubscriptionFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The finish layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 7 of the eight-slot array. Slot 0 is the root, which is cast
        // to the container field.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewEmocan, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textView2, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerViewSuccessList, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonBottom, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayout7, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewOrderNo, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewOrderNumberLabel, 7);
    }

    public FragmentDigitalSubscriptionFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means this binding registers no LiveData listeners.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; it just marks that a pass is due.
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
        // 25 is the id of the finish view model variable. Any other id returns false.
        if (25 == variableId) {
            setDigitalSubscriptionFinishViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionFinishViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel DigitalSubscriptionFinishViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mDigitalSubscriptionFinishViewModel = DigitalSubscriptionFinishViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the mask. hasPendingBindings then stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
