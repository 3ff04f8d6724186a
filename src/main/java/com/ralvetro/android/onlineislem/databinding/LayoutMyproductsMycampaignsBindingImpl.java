/*
 * Implements the campaign binding. It locates ten views, keeps the campaign model set by the
 * caller, and on each rebind writes the model's name, start-to-end date, date title, price value
 * and price unit into five text views. mDirtyFlags records what changed: the model setter sets bit
 * 0x1, invalidateAll sets bit 0x2, and every access is synchronized. executeBindings takes and
 * clears the flags, then reads the model and updates the text only if either bit was set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutMyproductsMycampaignsBindingImpl extends LayoutMyproductsMycampaignsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views found by id are listed here, in slots 6 to 9. Slots 0 to 5 are the root
        // card and the five text views that receive data, whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageViewMyCampaigns, 6);
        sViewsWithIds.put(R.id.imageViewRectangle, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textViewMyCampaignDetail, 9);
    }

    public LayoutMyproductsMycampaignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of ten slots, one per indexed view, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsMycampaignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views in slots 0 to 5 once they are held in fields, before
        // setRootTag stores this binding on the root.
        this.cardViewRoot.setTag(null);
        this.textViewCampaignName.setTag(null);
        this.textViewMyCampaignsDate.setTag(null);
        this.textViewMyCampaignsDateTitle.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes text even before a model is set. With
        // a null model, each of the five text views gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 68 is the only variable id this binding accepts. Any other id leaves state unchanged and
        // returns false, so the caller learns the id was not handled.
        if (68 == variableId) {
            setMyProductsRedesignCampaignData((com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductsRedesignCampaignData(@Nullable com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel MyProductsRedesignCampaignData) {
        this.mMyProductsRedesignCampaignData = MyProductsRedesignCampaignData;
        // For example, with the flags at 0 this makes them 0x1, and 0x1 & 0x3 is nonzero, so the
        // next executeBindings rewrites all five text views. Property 68 is then announced and a
        // rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter call made during the update
        // therefore sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing model or a missing price leaves the matching
        // values null, and their text views are set to null.
        java.lang.String myProductsRedesignCampaignDataStartToEndDate = null;
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel myProductsRedesignCampaignData = mMyProductsRedesignCampaignData;
        java.lang.String myProductsRedesignCampaignDataPriceValue = null;
        java.lang.String myProductsRedesignCampaignDataPriceUnit = null;
        java.lang.String myProductsRedesignCampaignDataStartToEndDateTitle = null;
        java.lang.String myProductsRedesignCampaignDataName = null;
        com.ralvetro.data.model.product.MyProductsPriceModel myProductsRedesignCampaignDataPrice = null;

        // Bit 0x1 (new model) and bit 0x2 (full invalidation) select the same work: reading every
        // field and rewriting every text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myProductsRedesignCampaignData != null) {
                    // read myProductsRedesignCampaignData.startToEndDate
                    myProductsRedesignCampaignDataStartToEndDate = myProductsRedesignCampaignData.getStartToEndDate();
                    // read myProductsRedesignCampaignData.name
                    myProductsRedesignCampaignDataName = myProductsRedesignCampaignData.getName();
                    // read myProductsRedesignCampaignData.price
                    myProductsRedesignCampaignDataPrice = myProductsRedesignCampaignData.getPrice();
                    // read myProductsRedesignCampaignData.startToEndDateTitle
                    myProductsRedesignCampaignDataStartToEndDateTitle = myProductsRedesignCampaignData.getStartToEndDateTitle();
                }


                // Price unit and value come from the nested price model and stay null when either
                // the campaign model or its price is null.
                if (myProductsRedesignCampaignDataPrice != null) {
                    // read myProductsRedesignCampaignData.price.unit
                    myProductsRedesignCampaignDataPriceUnit = myProductsRedesignCampaignDataPrice.getUnit();
                    // read myProductsRedesignCampaignData.price.value
                    myProductsRedesignCampaignDataPriceValue = myProductsRedesignCampaignDataPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCampaignName, myProductsRedesignCampaignDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMyCampaignsDate, myProductsRedesignCampaignDataStartToEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMyCampaignsDateTitle, myProductsRedesignCampaignDataStartToEndDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, myProductsRedesignCampaignDataPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, myProductsRedesignCampaignDataPriceUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
