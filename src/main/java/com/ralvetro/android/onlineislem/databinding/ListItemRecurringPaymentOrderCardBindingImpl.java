/*
 * Derives the visibility and delete mode of a recurring payment card's parts from two inputs, the
 * order item and the card status. Setters and child change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits, clears them, derives
 * values only for the bits that changed, applies them, and then runs the three included bindings.
 * invalidateAll sets bit 0x20, which forces every derived value and one constant setting to be
 * applied, and it also invalidates the children.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.payment.RecurringPaymentOrderItem;
import com.ralvetro.data.model.payment.RecurringPaymentOrderType;

public class ListItemRecurringPaymentOrderCardBindingImpl extends ListItemRecurringPaymentOrderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Views included under slot 1, the inner ConstraintLayout, become slots 3, 4 and 5. That
        // is why two entries name the same order box layout: the constructor's casts show the
        // first fills billInfoBox and the third fills paymentMethodInfoBox.
        sIncludes.setIncludes(1,
            new String[] {"layout_payment_recurring_order_box", "layout_payment_recurring_bill_info_box", "layout_payment_recurring_order_box"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_payment_recurring_order_box, R.layout.layout_payment_recurring_bill_info_box, R.layout.layout_payment_recurring_order_box});
        // Only the separator and the empty card number are found by id; slots 0, 1 and 2 are found
        // through their binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSeperator, 6);
        sViewsWithIds.put(R.id.emptyCardNumber, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemRecurringPaymentOrderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemRecurringPaymentOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each included binding, and it
        // matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringBillInfoBoxBinding) bindings[4]
            , (com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // setContainedBinding makes this binding the parent of each include, so the includes'
        // updates run through this binding's rebind cycle.
        setContainedBinding(this.billDueInfoBox);
        setContainedBinding(this.billInfoBox);
        this.cardView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentMethodInfoBox);
        this.textViewBankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces any partial bits with the full-refresh bit
                // 0x20, which covers the work for both inputs in executeBindings.
                mDirtyFlags = 0x20L;
        }
        billInfoBox.invalidateAll();
        billDueInfoBox.invalidateAll();
        paymentMethodInfoBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (billInfoBox.hasPendingBindings()) {
            return true;
        }
        if (billDueInfoBox.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodInfoBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 73 are the ones that setCardStatus and setOrderItem pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (8 == variableId) {
            setCardStatus((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setOrderItem((com.ralvetro.data.model.payment.RecurringPaymentOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardStatus(@Nullable java.lang.Boolean CardStatus) {
        this.mCardStatus = CardStatus;
        synchronized(this) {
            // Bit 0x8 on its own triggers only the payment method visibility update in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOrderItem(@Nullable com.ralvetro.data.model.payment.RecurringPaymentOrderItem OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // Bit 0x10 triggers all three visibility updates and the delete mode of billInfoBox,
            // because each of them depends on the order type.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        billInfoBox.setLifecycleOwner(lifecycleOwner);
        billDueInfoBox.setLifecycleOwner(lifecycleOwner);
        paymentMethodInfoBox.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For field id 0 of an include, the matching bit (0x1, 0x2 or 0x4) is set and true is returned
     * so the base class schedules a rebind. executeBindings tests none of these bits, so the
     * effect is a pending pass that reruns the children.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethodInfoBox((com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding) object, fieldId);
            case 1 :
                return onChangeBillDueInfoBox((com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringBillInfoBoxBinding) object, fieldId);
            case 2 :
                return onChangeBillInfoBox((com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethodInfoBox(com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding paymentMethodInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillDueInfoBox(com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringBillInfoBoxBinding billDueInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillInfoBox(com.ralvetro.android.onlineislem.databinding.LayoutPaymentRecurringOrderBoxBinding billInfoBox, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking the copy and zeroing under the lock means a setter called during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cardStatus = mCardStatus;
        RecurringPaymentOrderItem orderItem = mOrderItem;
        boolean notBank;
        int bankNameVisibility;
        int billDueVisibility;

        // Either input or a full refresh needs the order type; a null item gives a null type,
        // which counts as not BANK.
        if ((dirtyFlags & 0x38L) != 0) {
            RecurringPaymentOrderType orderType = null;
            if (orderItem != null) {
                orderType = orderItem.getOrderType();
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // Example: type BANK gives a VISIBLE bank name, a VISIBLE bill due box and notBank
                // false, while PAYCELL_OTHER gives a GONE bank name and a GONE bill due box.
                boolean isBank = orderType == RecurringPaymentOrderType.BANK;
                boolean isPaycellOther = orderType == RecurringPaymentOrderType.PAYCELL_OTHER;
                dirtyFlags |= isBank ? 0x200L : 0x100L;
                dirtyFlags |= isPaycellOther ? 0x800L : 0x400L;
                bankNameVisibility = isBank ? View.VISIBLE : View.GONE;
                billDueVisibility = isPaycellOther ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied, because the step that applies them also requires
                // 0x30, and in that case the branch above computed real values.
                bankNameVisibility = 0;
                billDueVisibility = 0;
            }

            notBank = orderType != RecurringPaymentOrderType.BANK;
            // The 0x2000 bit added to the local copy is how the card status read below knows that
            // notBank is true; safeUnbox there turns a null status into false.
            dirtyFlags |= notBank ? 0x2000L : 0x1000L;
        } else {
            bankNameVisibility = 0;
            billDueVisibility = 0;
            notBank = false;
        }

        boolean cardStatusValue = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            cardStatusValue = ViewDataBinding.safeUnbox(cardStatus);
        }

        int paymentMethodVisibility;
        if ((dirtyFlags & 0x38L) != 0) {
            // the payment method box is shown only for non-bank orders with an active card
            if (!notBank) {
                // Example: BANK with status TRUE skipped the read above and is forced to false
                // here, so the box is GONE, while a null item with status TRUE stays true and
                // shows the box.
                cardStatusValue = false;
            }
            dirtyFlags |= cardStatusValue ? 0x80L : 0x40L;
            paymentMethodVisibility = cardStatusValue ? View.VISIBLE : View.GONE;
        } else {
            paymentMethodVisibility = 0;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.billDueInfoBox.getRoot().setVisibility(billDueVisibility);
            // billInfoBox enters delete mode for every type except BANK, and the change takes
            // effect when the included binding executes at the end.
            this.billInfoBox.setIsDelete(notBank);
            this.textViewBankName.setVisibility(bankNameVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.paymentMethodInfoBox.getRoot().setVisibility(paymentMethodVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 comes only from invalidateAll, so this constant is applied on the first
            // pass and after any full refresh.
            this.paymentMethodInfoBox.setIsDelete(Boolean.FALSE);
        }
        // Children execute last, after they have received this pass's visibility and delete-mode
        // values.
        executeBindingsOn(billInfoBox);
        executeBindingsOn(billDueInfoBox);
        executeBindingsOn(paymentMethodInfoBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethodInfoBox
        flag 1 (0x2L): billDueInfoBox
        flag 2 (0x4L): billInfoBox
        flag 3 (0x8L): cardStatus
        flag 4 (0x10L): orderItem
        flag 5 (0x20L): null
    flag mapping end*/
}
