/*
 * Holds the views of fragment_sol_rta_welcome, which are seventeen plain views and three bindings
 * of included layouts, together with the SolRTAViewModel that the layout reads. The constructor
 * only stores what a subclass passes in. The view-model setter is abstract, so storing the value
 * and asking for a rebind is left to the subclass. The one-argument inflate and bind methods
 * forward to their deprecated two-argument forms with the default binding component, and those
 * forms call the data-binding library's lookup by layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel;

/**
 * Data binding base for fragment_sol_rta_welcome, written in the form of its generated neighbours
 * from FragmentSolRtaWelcomeBindingImpl, which supplies the view-model setter and the expression
 * evaluation.
 */
public abstract class FragmentSolRtaWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardViewContract;

    @NonNull
    public final MaterialCardView cardViewPrice;

    @NonNull
    public final AppCompatCheckBox checkBoxContract;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView imageViewIconCellullar;

    @NonNull
    public final ImageView imageViewIconInternetSpeed;

    /**
     * The layout names this include "include"; it is the binding of the included card layout, and
     * its views are reached through it rather than found here.
     */
    @NonNull
    public final LayoutSolRtaCardTasarimBinding include;

    @NonNull
    public final LayoutMultiPriceBinding includeMultiPrice;

    @NonNull
    public final LayoutPriceBinding includePrice;

    @NonNull
    public final TextView textViewCampaign;

    @NonNull
    public final TextView textViewGb;

    @NonNull
    public final TextView textViewLimit;

    @NonNull
    public final TextView textViewLimitQuota;

    @NonNull
    public final TextView textViewMbps;

    @NonNull
    public final TextView textViewOffer;

    @NonNull
    public final TextView textViewSpeed;

    @NonNull
    public final TextView textViewSpeedLimit;

    @Bindable
    protected SolRTAViewModel mSolRTAViewModelData;

    /**
     * The parameters are positional and many of them share the type TextView, so a caller that
     * swaps two of them still compiles but fills the wrong fields.
     */
    protected FragmentSolRtaWelcomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardViewContract, MaterialCardView cardViewPrice,
            AppCompatCheckBox checkBoxContract, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd, Guideline guidelineStart,
            ImageView imageViewIconCellullar, ImageView imageViewIconInternetSpeed,
            LayoutSolRtaCardTasarimBinding include, LayoutMultiPriceBinding includeMultiPrice,
            LayoutPriceBinding includePrice, TextView textViewCampaign, TextView textViewGb,
            TextView textViewLimit, TextView textViewLimitQuota, TextView textViewMbps,
            TextView textViewOffer, TextView textViewSpeed, TextView textViewSpeedLimit) {
        // _localFieldCount tells the base class how many observable fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContract = cardViewContract;
        this.cardViewPrice = cardViewPrice;
        this.checkBoxContract = checkBoxContract;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewIconCellullar = imageViewIconCellullar;
        this.imageViewIconInternetSpeed = imageViewIconInternetSpeed;
        this.include = include;
        this.includeMultiPrice = includeMultiPrice;
        this.includePrice = includePrice;
        this.textViewCampaign = textViewCampaign;
        this.textViewGb = textViewGb;
        this.textViewLimit = textViewLimit;
        this.textViewLimitQuota = textViewLimitQuota;
        this.textViewMbps = textViewMbps;
        this.textViewOffer = textViewOffer;
        this.textViewSpeed = textViewSpeed;
        this.textViewSpeedLimit = textViewSpeedLimit;
    }

    /**
     * The subclass's implementation is expected to store the value in mSolRTAViewModelData and
     * schedule a rebind.
     */
    public abstract void setSolRTAViewModelData(@Nullable SolRTAViewModel solRTAViewModelData);

    @Nullable
    public SolRTAViewModel getSolRTAViewModelData() {
        // Returns the last value set, or null before any setter call.
        return mSolRTAViewModelData;
    }

    @NonNull
    public static FragmentSolRtaWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, called with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSolRtaWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentSolRtaWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sol_rta_welcome, null, false, component);
    }

    public static FragmentSolRtaWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSolRtaWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_sol_rta_welcome.
        return (FragmentSolRtaWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sol_rta_welcome);
    }
}
