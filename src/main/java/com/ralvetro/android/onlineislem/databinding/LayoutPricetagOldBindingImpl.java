/*
 * Fills a seven-field price tag from a DeviceCardDTO. Setting the card marks bit 0x1 and requests
 * a rebind; a later executeBindings copies the flags under the lock, reads each string from the
 * card, or null when there is no card, and sets them all as text. Invalidation marks bit 0x2,
 * which the same mask picks up, so a first pass always writes every view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPricetagOldBindingImpl extends LayoutPricetagOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all eight slots are found through the binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPricetagOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven text views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPricetagOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order versus field order: discount is slot 7, installment price 1, installment
        // detail 2, price 5, currency 6, discounted price 3, second currency 4.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared after mapping so that these views are not found again as bound
        // views.
        this.discountText.setTag(null);
        this.installmentPriceText.setTag(null);
        this.installmentDetailText.setTag(null);
        this.priceText.setTag(null);
        this.currencyText.setTag(null);
        this.discountedPriceText.setTag(null);
        this.secondCurrencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is not set by any setter; it only forces a pass through the 0x3
                // mask.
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
        // Only variable id 9 is accepted; any other id returns false and leaves the card
        // unchanged.
        if (9 == variableId) {
            setDeviceCard((com.ralvetro.data.model.card.DeviceCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceCard(@Nullable com.ralvetro.data.model.card.DeviceCardDTO DeviceCard) {
        this.deviceCard = DeviceCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding see property 9 change before the rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String deviceCardInstallmentDetail = null;
        com.ralvetro.data.model.card.DeviceCardDTO deviceCard = this.deviceCard;
        java.lang.String deviceCardPrice = null;
        java.lang.String deviceCardInstallmentPrice = null;
        java.lang.String deviceCardDiscountedPrice = null;
        java.lang.String deviceCardDiscountDetail = null;
        java.lang.String deviceCardCurrency = null;

        synchronized(this) {
            // Copying then zeroing under the lock means a setDeviceCard during the pass is handled
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The mask 0x3 joins a card change and a full invalidation, so either one, or both, runs
        // the refresh.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null card every string stays null, so all seven views are set with null text.
            if (deviceCard != null) {
                // read deviceCard.installmentDetail
                deviceCardInstallmentDetail = deviceCard.getInstallmentDetail();
                // read deviceCard.price
                deviceCardPrice = deviceCard.getPrice();
                // read deviceCard.installmentPrice
                deviceCardInstallmentPrice = deviceCard.getInstallmentPrice();
                // read deviceCard.discountedPrice
                deviceCardDiscountedPrice = deviceCard.getDiscountedPrice();
                // read deviceCard.discountDetail
                deviceCardDiscountDetail = deviceCard.getDiscountDetail();
                // read deviceCard.currency
                deviceCardCurrency = deviceCard.getCurrency();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, deviceCardDiscountDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentPriceText, deviceCardInstallmentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentDetailText, deviceCardInstallmentDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, deviceCardPrice);
            // The currency string goes into two views, currencyText and secondCurrencyText, so
            // both always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, deviceCardCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountedPriceText, deviceCardDiscountedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCurrencyText, deviceCardCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceCard
        flag 1 (0x2L): null
    flag mapping end*/
}
