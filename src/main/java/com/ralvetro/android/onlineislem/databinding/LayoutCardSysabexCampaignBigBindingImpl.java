/*
 * Fills the big campaign card's views from a GeneralCampaignCardDTO. A static table gives the
 * slots for views found only by id, and the constructor casts every slot to its typed field and
 * schedules a first full bind. executeBindings then copies the title, description, image URL,
 * price and period into the views. mDirtyFlags is the shared state: the setter and invalidateAll
 * set bits in it under the instance lock, and executeBindings reads and clears it before it
 * touches the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutCardSysabexCampaignBigBindingImpl extends LayoutCardSysabexCampaignBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold views found only by id. Slots 0 to 5 hold the views whose binding tags
        // the constructor clears, and the indices match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBottom, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces it with 0x2.
     * The setter raises 0x1, and executeBindings acts when either bit is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;

    public LayoutCardSysabexCampaignBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for each index from 0 to 9 that is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCardSysabexCampaignBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the tagged views. setRootTag then records this binding on the
        // root view.
        this.cardViewRoot.setTag(null);
        this.imageViewProduct.setTag(null);
        this.textViewCampaignDescription.setTag(null);
        this.textViewCampaignTitle.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before any DTO is set, so every view starts out bound with
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 on its own passes the 0x3 test, so the rebind
                // covers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a binding pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id handled here. Any other id returns false and changes nothing.
        // A value of the wrong type passed with id 49 throws ClassCastException at the cast.
        if (49 == variableId) {
            setGeneralCampaignCardDTO((com.ralvetro.data.model.card.GeneralCampaignCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeneralCampaignCardDTO(@Nullable com.ralvetro.data.model.card.GeneralCampaignCardDTO GeneralCampaignCardDTO) {
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // starts reads the new DTO. notifyPropertyChanged(49) informs observers of this binding.
        this.mGeneralCampaignCardDTO = GeneralCampaignCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because no observable fields are registered and no change callback applies.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter call made while this pass runs
        // raises its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.GeneralCampaignCardDTO generalCampaignCardDTO = mGeneralCampaignCardDTO;
        java.lang.String generalCampaignCardDTOTitle = null;
        java.lang.String generalCampaignCardDTOPriceDetailsPeriod = null;
        java.lang.String generalCampaignCardDTOPriceDetailsPrice = null;
        com.ralvetro.data.model.card.PriceDetail generalCampaignCardDTOPriceDetails = null;
        java.lang.String generalCampaignCardDTOImageUrl = null;
        java.lang.String generalCampaignCardDTODescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DTO every local stays null, so the image and all four texts receive
                // null.
                if (generalCampaignCardDTO != null) {
                    // read generalCampaignCardDTO.title
                    generalCampaignCardDTOTitle = generalCampaignCardDTO.getTitle();
                    // read generalCampaignCardDTO.description
                    generalCampaignCardDTODescription = generalCampaignCardDTO.getDescription();
                    // read generalCampaignCardDTO.imageUrl
                    generalCampaignCardDTOImageUrl = generalCampaignCardDTO.getImageUrl();
                    // read generalCampaignCardDTO.priceDetails
                    generalCampaignCardDTOPriceDetails = generalCampaignCardDTO.getPriceDetails();
                }


                // Price and period have their own null check, so a DTO without price details still
                // binds its title, description and image.
                if (generalCampaignCardDTOPriceDetails != null) {
                    // read generalCampaignCardDTO.priceDetails.period
                    generalCampaignCardDTOPriceDetailsPeriod = generalCampaignCardDTOPriceDetails.getPeriod();
                    // read generalCampaignCardDTO.priceDetails.price
                    generalCampaignCardDTOPriceDetailsPrice = generalCampaignCardDTOPriceDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to BindingSetter.setImageUrl together with fixed extra arguments.
            // How it loads the image is decided there.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewProduct, generalCampaignCardDTOImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCampaignDescription, generalCampaignCardDTODescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCampaignTitle, generalCampaignCardDTOTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, generalCampaignCardDTOPriceDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, generalCampaignCardDTOPriceDetailsPeriod);
        }
    }

    /* flag mapping
        flag 0 (0x1L): generalCampaignCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
