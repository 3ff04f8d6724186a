/*
 * Declares the handles for a price layout with a join-campaign button, a divider and a price list,
 * plus two bindable variables: the button text and a campaign price object. Instances come from
 * the static inflate or bind factories, which pass layout_multi_price to ViewDataBinding and cast
 * the result to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutMultiPriceBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.ralvetro.core.customview.TButton buttonJoinCampaign;
    @androidx.annotation.NonNull
    public final android.view.View divider4;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPrice;
    /**
     * Stays null until setApproveButtonText runs; the subclass binds it as the join button's text.
     */
    @androidx.databinding.Bindable
    protected String mApproveButtonText;
    @androidx.databinding.Bindable
    protected com.ralvetro.data.model.response.SolRtaCampaignPriceDTO mSolRtaCampaignPriceDTO;

    /**
     * Views are stored in parameter order without checks, and the subclass passes zero observable
     * fields.
     */
    protected LayoutMultiPriceBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonJoinCampaign, android.view.View divider4, androidx.recyclerview.widget.RecyclerView recyclerViewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonJoinCampaign = buttonJoinCampaign;
        this.divider4 = divider4;
        this.recyclerViewPrice = recyclerViewPrice;
    }
    public abstract void setApproveButtonText(@androidx.annotation.Nullable String approveButtonText);
    public abstract void setSolRtaCampaignPriceDTO(@androidx.annotation.Nullable com.ralvetro.data.model.response.SolRtaCampaignPriceDTO solRtaCampaignPriceDTO);

    @androidx.annotation.NonNull
    public static LayoutMultiPriceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMultiPriceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and attachToParent false mean no parent layout params are applied at
        // inflation.
        return ViewDataBinding.<LayoutMultiPriceBinding>inflateInternal(inflater, R.layout.layout_multi_price, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_multi_price instead of inflating a new one.
     */
    public static LayoutMultiPriceBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMultiPriceBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (LayoutMultiPriceBinding)bind(component, view, R.layout.layout_multi_price);
    }
}
