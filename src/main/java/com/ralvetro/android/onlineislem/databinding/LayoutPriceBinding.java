/*
 * Typed holder for layout_price: a join button, a month label, and price and unit text views, plus
 * two bindable variables, the approve button text and a SolRtaCampaignPriceDTO. Both setters are
 * abstract, so a subclass decides how the values reach the views. inflate and bind get an
 * instance, and both default to DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.response.SolRtaCampaignPriceDTO;

public abstract class LayoutPriceBinding extends ViewDataBinding {

    @NonNull
    public final TButton buttonJoinCampaign;
    @Bindable
    protected String mApproveButtonText;
    @Bindable
    protected SolRtaCampaignPriceDTO mSolRtaCampaignPriceDTO;
    @NonNull
    public final TextView textViewMonth;
    @NonNull
    public final TTextView textViewPrice;
    @NonNull
    public final TTextView textViewPriceUnit;

    /**
     * The four views are assigned in the order given, so a subclass must pass them in this order.
     */
    protected LayoutPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TButton buttonJoinCampaign, TextView textViewMonth, TTextView textViewPrice
        , TTextView textViewPriceUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonJoinCampaign = buttonJoinCampaign;
        this.textViewMonth = textViewMonth;
        this.textViewPrice = textViewPrice;
        this.textViewPriceUnit = textViewPriceUnit;
    }



    public abstract void setApproveButtonText(@Nullable String approveButtonText);

    public abstract void setSolRtaCampaignPriceDTO(@Nullable SolRtaCampaignPriceDTO solRtaCampaignPriceDTO);

    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left unattached, so the caller must attach the returned
        // root.
        return ViewDataBinding.<LayoutPriceBinding>inflateInternal(inflater, R.layout.layout_price, null, false, component);
    }

    public static LayoutPriceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type; the view should be the root of layout_price.
        return (LayoutPriceBinding)bind(component, view, R.layout.layout_price);
    }
}
