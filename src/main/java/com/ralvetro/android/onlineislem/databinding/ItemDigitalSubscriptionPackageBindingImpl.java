/*
 * Fills the package card from a TariffOrCampaignPackageDto and from the button title held in the
 * view model's package-list LiveData. Each setter stores its variable; the view-model and DTO
 * setters also set a dirty bit and request a rebind, and a change in the observed LiveData sets
 * its own bit through onFieldChange. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose inputs changed. Bit 0x1 marks the LiveData, 0x4 the view model,
 * 0x8 the DTO and 0x10 a full invalidate, so the masks 0x15 and 0x18 select the button and the DTO
 * texts.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto;
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public class ItemDigitalSubscriptionPackageBindingImpl extends ItemDigitalSubscriptionPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 8 to 11, after slots 0 to 7,
        // which hold the eight tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.linearLayoutTopColor, 9);
        sViewsWithIds.put(R.id.recyclerViewBenefitIcons, 10);
        sViewsWithIds.put(R.id.viewSeperator, 11);
    }

    public ItemDigitalSubscriptionPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the eight tagged views and the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDigitalSubscriptionPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the observed package-list LiveData;
        // cardView in slot 0 is the root.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings read from the eight tagged views.
        this.buttonSelect.setTag(null);
        this.cardView.setTag(null);
        this.textViewDiscountPrice.setTag(null);
        this.textViewPackageDescription.setTag(null);
        this.textViewPackageName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceFreeFormatDescription.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with flag 0x10 refreshes both the button title and all
        // DTO texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps both executeBindings masks, 0x15 and 0x18, so every bound view is
                // refreshed.
                mDirtyFlags = 0x10L;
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
        // Returns false only for ids other than the three handled here, which tells callers
        // whether this layout declares the variable.
        if (88 == variableId) {
            setSourceType((DSSourceScreenEnum) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((DigitalSubscriptionViewModel) variable);
        }
        else if (95 == variableId) {
            setTariffOrCampaignPackageDto((TariffOrCampaignPackageDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSourceType(@Nullable DSSourceScreenEnum SourceType) {
        // Stores the value without setting a dirty bit or requesting a rebind, since no binding
        // reads it.
        this.mSourceType = SourceType;
    }
    public void setDigitalSubscriptionViewModel(@Nullable DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x15 only, so a new view model refreshes just the button
            // title and re-registers the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property with id 45, the same id setVariable
        // uses, has changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setTariffOrCampaignPackageDto(@Nullable TariffOrCampaignPackageDto TariffOrCampaignPackageDto) {
        this.mTariffOrCampaignPackageDto = TariffOrCampaignPackageDto;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x18 only: 0x8 & 0x15 is 0 and 0x8 & 0x18 is 0x8, so only
            // the six DTO texts are redrawn.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionViewModelPackageListInfo((androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionViewModelPackageListInfo(androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList> DigitalSubscriptionViewModelPackageListInfo, int fieldId) {
        switch (fieldId) {
            // Marks the LiveData bit and returns true, which makes ViewDataBinding request a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter that runs while views
            // are updated sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList> digitalSubscriptionViewModelPackageListInfo = null;
        DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto tariffOrCampaignPackageDto = mTariffOrCampaignPackageDto;
        java.lang.String digitalSubscriptionViewModelPackageListInfoButtonTitle = null;
        java.lang.String tariffOrCampaignPackageDtoPrice = null;
        android.text.SpannableStringBuilder tariffOrCampaignPackageDtoBenefitString = null;
        java.lang.String stringValueOfTariffOrCampaignPackageDtoPriceUnitTariffOrCampaignPackageDtoPriceTimeUnit = null;
        java.lang.String tariffOrCampaignPackageDtoPriceFreeFormatDescription = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList digitalSubscriptionViewModelPackageListInfoGetValue = null;
        java.lang.String tariffOrCampaignPackageDtoTitle = null;
        java.lang.String tariffOrCampaignPackageDtoPriceUnit = null;
        java.lang.String tariffOrCampaignPackageDtoPriceTimeUnit = null;
        java.lang.String tariffOrCampaignPackageDtoDiscountPriceText = null;

        // This mask combines the LiveData, view-model and invalidate bits; after a LiveData change
        // dirtyFlags is 0x1, so 0x1 & 0x15 is nonzero and the title is re-read, while 0x1 & 0x18
        // is 0 and the DTO texts are left alone.
        if ((dirtyFlags & 0x15L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.packageListInfo
                    digitalSubscriptionViewModelPackageListInfo = digitalSubscriptionViewModel.getPackageListInfo();
                }
                // Runs even when the view model is null: passing null drops the observer on any
                // LiveData registered before, and a new LiveData replaces the old registration.
                updateLiveDataRegistration(0, digitalSubscriptionViewModelPackageListInfo);

                if (digitalSubscriptionViewModelPackageListInfo != null) {
                    // read digitalSubscriptionViewModel.packageListInfo.getValue()
                    digitalSubscriptionViewModelPackageListInfoGetValue = digitalSubscriptionViewModelPackageListInfo.getValue();
                }

                // If the view model, its LiveData or the current value is null, the button title
                // stays null.
                if (digitalSubscriptionViewModelPackageListInfoGetValue != null) {
                    // read digitalSubscriptionViewModel.packageListInfo.getValue().buttonTitle
                    digitalSubscriptionViewModelPackageListInfoButtonTitle = digitalSubscriptionViewModelPackageListInfoGetValue.getButtonTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (tariffOrCampaignPackageDto != null) {
                    // read tariffOrCampaignPackageDto.price
                    tariffOrCampaignPackageDtoPrice = tariffOrCampaignPackageDto.getPrice();
                    // read tariffOrCampaignPackageDto.priceTimeUnit
                    tariffOrCampaignPackageDtoPriceTimeUnit = tariffOrCampaignPackageDto.getPriceTimeUnit();
                    // read tariffOrCampaignPackageDto.priceUnit
                    tariffOrCampaignPackageDtoPriceUnit = tariffOrCampaignPackageDto.getPriceUnit();
                    // read tariffOrCampaignPackageDto.priceFreeFormatDescription
                    tariffOrCampaignPackageDtoPriceFreeFormatDescription = tariffOrCampaignPackageDto.getPriceFreeFormatDescription();
                    // read tariffOrCampaignPackageDto.title
                    tariffOrCampaignPackageDtoTitle = tariffOrCampaignPackageDto.getTitle();
                    // read tariffOrCampaignPackageDto.discountPriceText
                    tariffOrCampaignPackageDtoDiscountPriceText = tariffOrCampaignPackageDto.getDiscountPriceText();
                }
                // read DataExtensionsKt.getBenefitString(tariffOrCampaignPackageDto, getRoot().getContext())
                tariffOrCampaignPackageDtoBenefitString = com.ralvetro.android.onlineislem.extension.DataExtensionsKt.getBenefitString(tariffOrCampaignPackageDto, getRoot().getContext());
                // read (tariffOrCampaignPackageDto.priceUnit) + ("/")
                stringValueOfTariffOrCampaignPackageDtoPriceUnitTariffOrCampaignPackageDtoPriceTimeUnit = (tariffOrCampaignPackageDtoPriceUnit) + ("/");
                // read ((tariffOrCampaignPackageDto.priceUnit) + ("/")) + (tariffOrCampaignPackageDto.priceTimeUnit)
                stringValueOfTariffOrCampaignPackageDtoPriceUnitTariffOrCampaignPackageDtoPriceTimeUnit = (stringValueOfTariffOrCampaignPackageDtoPriceUnitTariffOrCampaignPackageDtoPriceTimeUnit) + (tariffOrCampaignPackageDtoPriceTimeUnit);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSelect, digitalSubscriptionViewModelPackageListInfoButtonTitle);
        }
        // Mask 0x18 matches the DTO bit or a full invalidate and mirrors the read block above, so
        // texts are set only when their values were recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDiscountPrice, tariffOrCampaignPackageDtoDiscountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageDescription, tariffOrCampaignPackageDtoBenefitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageName, tariffOrCampaignPackageDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, tariffOrCampaignPackageDtoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceFreeFormatDescription, tariffOrCampaignPackageDtoPriceFreeFormatDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, stringValueOfTariffOrCampaignPackageDtoPriceUnitTariffOrCampaignPackageDtoPriceTimeUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
