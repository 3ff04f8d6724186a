/*
 * Concrete transaction card binding that maps four view slots, keeps a private reference to the
 * title text view, and copies TransactionCardDTO.getTitle() into that view. setTransactionCardDTO
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the lock and writes the title when either bit was set. A null
 * DTO leaves the title text null.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.TransactionCardDTO;

public class LayoutCardSysabexTransactionBindingImpl extends LayoutCardSysabexTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 0 (the card root) and slot 1 (the title) are
        // located by binding tag.
        sViewsWithIds.put(R.id.constraintLayoutAll, 2);
        sViewsWithIds.put(R.id.imageViewOperationIcon, 3);
    }

    // views
    @NonNull
    private final TTextView textViewTitle;

    public LayoutCardSysabexTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCardSysabexTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.cardViewRoot.setTag(null);
        // The title view exists only in this subclass, because the base class exposes no field for
        // it.
        this.textViewTitle = (TTextView) bindings[1];
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 99 is rejected with false and leaves the DTO unchanged.
        if (99 == variableId) {
            setTransactionCardDTO((TransactionCardDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionCardDTO(@Nullable TransactionCardDTO TransactionCardDTO) {
        // The DTO is stored before the dirty bit is set, so the next executeBindings reads the new
        // value.
        this.mTransactionCardDTO = TransactionCardDTO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a setter call during binding schedules a
        // new pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.TransactionCardDTO transactioncardDto = mTransactionCardDTO;
        java.lang.String transactioncardDtoTitle = null;

        // For example, a setter call right after construction gives flags 0x2 | 0x1 = 0x3, which
        // passes the mask and binds once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transactioncardDto != null) {
                    // read transactioncard.title
                    transactioncardDtoTitle = transactioncardDto.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title stays null when the DTO is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, transactioncardDtoTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
