/*
 * Implements the finish screen binding with no data flow: seven id'd views plus the root are
 * mapped into eight slots and handed to the base class. The view model setter only stores the
 * reference, onFieldChange ignores every change, and executeBindings just clears the dirty flags,
 * so the views are filled by other code.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionFinishBindingImpl extends FragmentMsDigitalSubscriptionFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so nothing is passed for included bindings.
        sIncludes = null;
        // Slots 1 to 7 hold the id'd views; slot 0 is the root, filled by mapBindings itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.imageViewEmocan, 1);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.textView2, 2);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.recyclerViewSuccessList, 3);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.buttonBottom, 4);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.linearLayout7, 5);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.textViewOrderNo, 6);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.textViewOrderNumberLabel, 7);
    }

    public FragmentMsDigitalSubscriptionFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle; the
        // container argument is slot 0, the root view.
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
        // Clears the root's tag after mapping before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because executeBindings only resets the flags.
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
        // Any other variable id returns false, so the caller knows it does not belong to this
        // layout.
        if (BR.digitalSubscriptionFinishViewModel == variableId) {
            setDigitalSubscriptionFinishViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionFinishViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel DigitalSubscriptionFinishViewModel) {
        // No dirty bit is set and no rebind is requested, so setting the view model changes no
        // view.
        this.mDigitalSubscriptionFinishViewModel = DigitalSubscriptionFinishViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
