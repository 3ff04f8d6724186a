package com.sysabex.acquisition.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.acquisition.core.BR;
import com.sysabex.acquisition.core.R;

public class LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl extends LayoutCardItemDigitalSubcriptionNewLineRandomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, and each one is mapped to a fixed slot
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutRoot, 2);
    }

    // 0x1: digitalSubscriptionNewLineSearch changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 and 1 are the card and label, which hold expressions, and 2 is the id-only
        // root layout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Only views with binding expressions get their tag cleared; the id-only views keep their
        // tags.
        this.cardView.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the 0x3 mask used in executeBindings includes it.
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
        // Any other id makes this return false.
        if (BR.digitalSubscriptionNewLineSearch == variableId) {
            setDigitalSubscriptionNewLineSearch((com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDigitalSubscriptionNewLineSearch(@Nullable com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch DigitalSubscriptionNewLineSearch) {
        this.mDigitalSubscriptionNewLineSearch = DigitalSubscriptionNewLineSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionNewLineSearch);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a change made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch digitalSubscriptionNewLineSearch = mDigitalSubscriptionNewLineSearch;
        java.lang.String digitalSubscriptionNewLineSearchLabel = null;

        // 0x3 is a search-object change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null search object the label gets null text.
                if (digitalSubscriptionNewLineSearch != null) {
                    // read digitalSubscriptionNewLineSearch.label
                    digitalSubscriptionNewLineSearchLabel = digitalSubscriptionNewLineSearch.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, digitalSubscriptionNewLineSearchLabel);
        }
    }
}
