/*
 * Declares the views of the order-list status layout, including an included header binding, and
 * three bindable view-model slots, with static inflate and bind factories for that layout. The
 * protected constructor only stores views that a subclass has already located. Binding logic and
 * dirty tracking are left to the subclass. Only the shared params view model has a public getter
 * here, so the other two slots are reachable only from subclasses and this package.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionStatusOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TButton buttonActivateCardEDevlet;
    @NonNull
    public final TButton buttonActivateCardNFC;
    @NonNull
    public final MaterialButton buttonViewCargo;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MaterialCardView cardViewHowToEDevletVideo;
    @NonNull
    public final MaterialCardView cardViewHowToNfcVideo;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    /**
     * A binding object for an included layout rather than a view, so its views are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutMsDigitalSubscriptionHeaderBinding header;
    /**
     * Typed as plain View, so only View members such as the background can be used without a cast.
     */
    @NonNull
    public final View linearLayoutItemOrderStatusColor;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TTextView textViewOrder;
    @NonNull
    public final TTextView textViewOrderCargoStatus;
    @NonNull
    public final TTextView textViewOrderCargoStatusLabel;
    @NonNull
    public final TTextView textViewOrderDate;
    @NonNull
    public final TTextView textViewOrderDateLabel;
    @NonNull
    public final TTextView textViewOrderLabel;
    @NonNull
    public final TTextView textViewOrderNo;
    @NonNull
    public final TTextView textViewOrderNoLabel;
    @NonNull
    public final TTextView textViewOrderStatus;
    @NonNull
    public final TTextView textViewOrderStatusLabel;
    @NonNull
    public final TTextView textViewOrderTargetMsisdn;
    @NonNull
    public final TTextView textViewOrderTargetMsisdnLabel;
    /**
     * Holds an OrderList view model despite the OrderQuery in its name, and the subclass decides
     * how it is read.
     */
    @Bindable
    protected MsDigitalSubscriptionStatusOrderListViewModel mDigitalSubscriptionStatusOrderQueryViewModel;
    /**
     * Same view model type that the barcode scanning binding in this package accepts.
     */
    @Bindable
    protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;
    /**
     * The only slot with a public getter in this class.
     */
    @Bindable
    protected MsDigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

    /**
     * Views are passed by position, so two TTextView arguments swapped by a subclass would still
     * compile but bind the wrong views.
     */
    protected FragmentMsDigitalSubscriptionStatusOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TButton buttonActivateCardEDevlet
        , TButton buttonActivateCardNFC
        , MaterialButton buttonViewCargo
        , CardView cardView
        , MaterialCardView cardViewHowToEDevletVideo
        , MaterialCardView cardViewHowToNfcVideo
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , Guideline guidelineTop
        , LayoutMsDigitalSubscriptionHeaderBinding header
        , View linearLayoutItemOrderStatusColor
        , NestedScrollView nestedScrollView
        , TTextView textViewOrder
        , TTextView textViewOrderCargoStatus
        , TTextView textViewOrderCargoStatusLabel
        , TTextView textViewOrderDate
        , TTextView textViewOrderDateLabel
        , TTextView textViewOrderLabel
        , TTextView textViewOrderNo
        , TTextView textViewOrderNoLabel
        , TTextView textViewOrderStatus
        , TTextView textViewOrderStatusLabel
        , TTextView textViewOrderTargetMsisdn
        , TTextView textViewOrderTargetMsisdnLabel
    ) {
        // The base class must be set up before the view fields are assigned, and _localFieldCount
        // reserves the subclass's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonActivateCardEDevlet = buttonActivateCardEDevlet;
        this.buttonActivateCardNFC = buttonActivateCardNFC;
        this.buttonViewCargo = buttonViewCargo;
        this.cardView = cardView;
        this.cardViewHowToEDevletVideo = cardViewHowToEDevletVideo;
        this.cardViewHowToNfcVideo = cardViewHowToNfcVideo;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        // Stored as the included layout's binding object, so its own variables are set on it and
        // not on this class.
        this.header = header;
        this.linearLayoutItemOrderStatusColor = linearLayoutItemOrderStatusColor;
        this.nestedScrollView = nestedScrollView;
        this.textViewOrder = textViewOrder;
        this.textViewOrderCargoStatus = textViewOrderCargoStatus;
        this.textViewOrderCargoStatusLabel = textViewOrderCargoStatusLabel;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewOrderDateLabel = textViewOrderDateLabel;
        this.textViewOrderLabel = textViewOrderLabel;
        this.textViewOrderNo = textViewOrderNo;
        this.textViewOrderNoLabel = textViewOrderNoLabel;
        this.textViewOrderStatus = textViewOrderStatus;
        this.textViewOrderStatusLabel = textViewOrderStatusLabel;
        this.textViewOrderTargetMsisdn = textViewOrderTargetMsisdn;
        this.textViewOrderTargetMsisdnLabel = textViewOrderTargetMsisdnLabel;
    }

    @Nullable
    public MsDigitalSubscriptionSharedParamsViewModel getSharedParamsViewModel() {
        // Returns whatever was last stored, or null if no shared params model has been set.
        return mSharedParamsViewModel;
    }

    @NonNull
    public static FragmentMsDigitalSubscriptionStatusOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMsDigitalSubscriptionStatusOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
        component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return ViewDataBinding.<FragmentMsDigitalSubscriptionStatusOrderListBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_status_order_list, null,
            false, component);
    }

    public static FragmentMsDigitalSubscriptionStatusOrderListBinding bind(@NonNull View view) {
        // Forwards the default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMsDigitalSubscriptionStatusOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, and a view from any other
        // layout makes it fail.
        return (FragmentMsDigitalSubscriptionStatusOrderListBinding)bind(component, view, R.layout.fragment_ms_digital_subscription_status_order_list);
    }
}
