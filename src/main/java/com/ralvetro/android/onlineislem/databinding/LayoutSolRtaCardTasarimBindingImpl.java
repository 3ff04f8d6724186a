/*
 * Binds one campaign offer object to a card layout of four images and eight text views. The
 * constructor takes the thirteen mapped views, clears their tags and calls invalidateAll, which
 * sets a dirty bit and asks the base class for a rebind. Setting the offer stores it, sets another
 * bit and schedules a rebind. executeBindings then takes and clears the bits under the lock, reads
 * the offer and its quota and speed properties with null checks, and pushes every value to the
 * views. mDirtyFlags is the state shared across threads, always read and written inside
 * synchronized(this).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.acquisition.core.databinding.BindingSetter;

public class LayoutSolRtaCardTasarimBindingImpl extends LayoutSolRtaCardTasarimBinding {

    /**
     * There are no included layouts and no id map, so mapBindings finds every bound view by its
     * binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * This is the root ConstraintLayout from slot 0; the base class has no field for it, so it is
     * kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSolRtaCardTasarimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: index 0 holds the root and 1 to 12 the bound views, and it
        // is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSolRtaCardTasarimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first
        // ImageView comes from slot 5 and the first TextView from slot 4. These indices must move
        // together with the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.imageViewInternetCellular.setTag(null);
        this.imageViewInternetSpeed.setTag(null);
        this.imageViewSelocanSolRtaCard.setTag(null);
        this.imageViewSolRtaCardBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCardDesc.setTag(null);
        this.textViewCardTitle.setTag(null);
        this.textViewKota.setTag(null);
        this.textViewLimit.setTag(null);
        this.textViewQuotaMbps.setTag(null);
        this.textViewSpeed.setTag(null);
        this.textViewSpeedLimit.setTag(null);
        this.textViewSpeedMbps.setTag(null);
        // setRootTag links the root to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // This runs last because the scheduled pass reads the fields set above; it replaces the
        // all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning drops any pending 0x1, which is
                // harmless since executeBindings tests both bits together.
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
        // Only id 87 is accepted, the same id the setter notifies. A non-null value of another
        // type throws ClassCastException, and any other id returns false without storing anything.
        if (87 == variableId) {
            setSolRtaOfferCampaignDTO((com.ralvetro.data.model.response.SolRtaOfferCampaignDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolRtaOfferCampaignDTO(@Nullable com.ralvetro.data.model.response.SolRtaOfferCampaignDTO SolRtaOfferCampaignDTO) {
        // The field is written before the bit is set and the rebind requested, so the next pass
        // sees the new object; with null, every view is given null.
        this.mSolRtaOfferCampaignDTO = SolRtaOfferCampaignDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the offer is not observed, so changes inside it appear
        // only after the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter call made during binding
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String solRtaOfferCampaignDTOSolRtaOfferCampaignDTOQuotaPropertySolRtaCampaignPropertyDTOIcon = null;
        com.ralvetro.data.model.response.SolRtaCampaignPropertyDTO solRtaOfferCampaignDTOSpeedProperty = null;
        com.ralvetro.data.model.response.SolRtaCampaignPropertyDTO solRtaOfferCampaignDTOQuotaProperty = null;
        com.ralvetro.data.model.response.SolRtaOfferCampaignDTO solRtaOfferCampaignDTO = mSolRtaOfferCampaignDTO;
        java.lang.String solRtaOfferCampaignDTOInternetSpeedIcon = null;
        java.lang.String solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferImage = null;
        java.lang.String solRtaOfferCampaignDTOQuotaPropertyDetail = null;
        java.lang.String solRtaOfferCampaignDTOSpeedPropertyDetail = null;
        java.lang.String solRtaOfferCampaignDTOQuotaPropertyValueDetail = null;
        java.lang.String solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignTitle = null;
        java.lang.String solRtaOfferCampaignDTOQuotaPropertyValue = null;
        java.lang.String solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferEmoji = null;
        java.lang.String solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignHeader = null;
        java.lang.String solRtaOfferCampaignDTOSpeedPropertyValue = null;
        java.lang.String solRtaOfferCampaignDTOSpeedPropertyValueDetail = null;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the still-null offer is read and every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignTitle = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getCampaignTitle() : null;
                solRtaOfferCampaignDTOQuotaProperty = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getQuotaProperty() : null;
                solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferImage = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getOfferImage() : null;
                solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferEmoji = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getOfferEmoji() : null;
                solRtaOfferCampaignDTOSpeedProperty = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getSpeedProperty() : null;
                solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignHeader = solRtaOfferCampaignDTO != null ? solRtaOfferCampaignDTO.getCampaignHeader() : null;


                // A null quota property leaves its icon and three texts null, and those views then
                // receive null; the speed block works the same way.
                if (solRtaOfferCampaignDTOQuotaProperty != null) {
                    // read solRtaOfferCampaignDTO.quotaProperty.icon
                    solRtaOfferCampaignDTOSolRtaOfferCampaignDTOQuotaPropertySolRtaCampaignPropertyDTOIcon = solRtaOfferCampaignDTOQuotaProperty.getIcon();
                    // read solRtaOfferCampaignDTO.quotaProperty.valueDetail
                    solRtaOfferCampaignDTOQuotaPropertyValueDetail = solRtaOfferCampaignDTOQuotaProperty.getValueDetail();
                    // read solRtaOfferCampaignDTO.quotaProperty.detail
                    solRtaOfferCampaignDTOQuotaPropertyDetail = solRtaOfferCampaignDTOQuotaProperty.getDetail();
                    // read solRtaOfferCampaignDTO.quotaProperty.value
                    solRtaOfferCampaignDTOQuotaPropertyValue = solRtaOfferCampaignDTOQuotaProperty.getValue();
                }

                if (solRtaOfferCampaignDTOSpeedProperty != null) {
                    // read solRtaOfferCampaignDTO.speedProperty.value
                    solRtaOfferCampaignDTOSpeedPropertyValue = solRtaOfferCampaignDTOSpeedProperty.getValue();
                    // read solRtaOfferCampaignDTO.speedProperty.detail
                    solRtaOfferCampaignDTOSpeedPropertyDetail = solRtaOfferCampaignDTOSpeedProperty.getDetail();
                    // read solRtaOfferCampaignDTO.speedProperty.icon
                    solRtaOfferCampaignDTOInternetSpeedIcon = solRtaOfferCampaignDTOSpeedProperty.getIcon();
                    // read solRtaOfferCampaignDTO.speedProperty.valueDetail
                    solRtaOfferCampaignDTOSpeedPropertyValueDetail = solRtaOfferCampaignDTOSpeedProperty.getValueDetail();


                }
        }
        // All twelve views are written in one pass, even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cellular image takes the speed icon and the speed image takes the quota icon;
            // the description view later shows the campaign title and the title view the header.
            BindingSetter.setImageUrl(this.imageViewInternetCellular, solRtaOfferCampaignDTOInternetSpeedIcon, null, null, 0);
            BindingSetter.setImageUrl(this.imageViewInternetSpeed, solRtaOfferCampaignDTOSolRtaOfferCampaignDTOQuotaPropertySolRtaCampaignPropertyDTOIcon, null, null, 0);
            BindingSetter.setImageUrl(this.imageViewSelocanSolRtaCard, solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferEmoji, null, null, 0);
            BindingSetter.setImageUrl(this.imageViewSolRtaCardBg, solRtaOfferCampaignDTOSolRtaOfferCampaignDTOOfferImage, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardDesc, solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardTitle, solRtaOfferCampaignDTOSolRtaOfferCampaignDTOCampaignHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKota, solRtaOfferCampaignDTOQuotaPropertyDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLimit, solRtaOfferCampaignDTOQuotaPropertyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQuotaMbps, solRtaOfferCampaignDTOQuotaPropertyValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeed, solRtaOfferCampaignDTOSpeedPropertyDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeedLimit, solRtaOfferCampaignDTOSpeedPropertyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeedMbps, solRtaOfferCampaignDTOSpeedPropertyValueDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solRtaOfferCampaignDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
