/*
 * Declares the view handles and bindable variables of the discount bottom sheet layout. Each view
 * is exposed as a non-null public final field that is set once in the constructor. Callers get an
 * instance from the static inflate or bind factories, which pass this layout resource to
 * ViewDataBinding and cast the result to this type. The three abstract setters carry the discount
 * state, the screen label strings and the promo code into the layout, and their implementation
 * schedules a rebind that writes the values into these views.
 */
package com.ralvetro.android.onlineislem.databinding;

import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

/**
 * Abstract: the subclass in this package supplies dirty tracking and executeBindings, while this
 * type holds the public view fields and the factories.
 */
public abstract class LayoutMsDsDiscountBottomsheetBinding extends ViewDataBinding {
    /**
     * Layout root. The subclass takes it from slot 0 of its bindings array, which is the slot
     * mapBindings fills with the root view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    @androidx.annotation.NonNull
    public final com.ralvetro.core.customview.TButton buttonDiscountSuccessButton;
    @androidx.annotation.NonNull
    public final com.ralvetro.core.customview.TButton buttonPromoApply;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPromocode;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDot;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgPromo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layDetails;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layDiscountEntry;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layDiscountSuccess;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layHeader;
    @androidx.annotation.NonNull
    public final android.widget.TextView textDiscountSuccessTitle;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputPromoCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView textPromoSuccessStrike;
    @androidx.annotation.NonNull
    public final android.widget.TextView textPromoTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textPromocode;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewPriceFreeFormatDescription;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewPriceTextDown;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewPriceUnit;
    /**
     * The bindable variables stay null until a setter runs. A null Boolean here binds as false, so
     * an unset state shows the not-applied views.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mDiscountApplied;
    /**
     * Source of the button, title, hint and success labels; while it is null those views are bound
     * to null text.
     */
    @androidx.databinding.Bindable
    protected com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode mPromoCodeScreenKeys;
    /**
     * Source of the title, price, unit and description texts. Together with mDiscountApplied it
     * decides whether the strike line shows the strike-through description or the price text up.
     */
    @androidx.databinding.Bindable
    protected com.sysabex.ms_digital_subscription.models.MsPromoCodeArg mPromoCode;

    /**
     * Views arrive in the same order as the fields and are stored without checks. _localFieldCount
     * is the number of observable fields the binding tracks; the subclass passes zero.
     */
    protected LayoutMsDsDiscountBottomsheetBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheet, com.ralvetro.core.customview.TButton buttonDiscountSuccessButton
        , com.ralvetro.core.customview.TButton buttonPromoApply, com.google.android.material.textfield.TextInputEditText edittextPromocode
        , android.widget.ImageView imgClose, android.widget.ImageView imgDot, android.widget.ImageView imgPromo
        , android.widget.LinearLayout layDetails, android.widget.LinearLayout layDiscountEntry, android.widget.LinearLayout layDiscountSuccess
        , androidx.constraintlayout.widget.ConstraintLayout layHeader, android.widget.TextView textDiscountSuccessTitle
        , com.google.android.material.textfield.TextInputLayout textInputPromoCode, android.widget.TextView textPromoSuccessStrike
        , android.widget.TextView textPromoTitle, android.widget.TextView textPromocode, android.widget.TextView textViewPrice
        , android.widget.TextView textViewPriceFreeFormatDescription, android.widget.TextView textViewPriceTextDown
        , android.widget.TextView textViewPriceUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.buttonDiscountSuccessButton = buttonDiscountSuccessButton;
        this.buttonPromoApply = buttonPromoApply;
        this.edittextPromocode = edittextPromocode;
        this.imgClose = imgClose;
        this.imgDot = imgDot;
        this.imgPromo = imgPromo;
        this.layDetails = layDetails;
        this.layDiscountEntry = layDiscountEntry;
        this.layDiscountSuccess = layDiscountSuccess;
        this.layHeader = layHeader;
        this.textDiscountSuccessTitle = textDiscountSuccessTitle;
        this.textInputPromoCode = textInputPromoCode;
        this.textPromoSuccessStrike = textPromoSuccessStrike;
        this.textPromoTitle = textPromoTitle;
        this.textPromocode = textPromocode;
        this.textViewPrice = textViewPrice;
        this.textViewPriceFreeFormatDescription = textViewPriceFreeFormatDescription;
        this.textViewPriceTextDown = textViewPriceTextDown;
        this.textViewPriceUnit = textViewPriceUnit;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind. Views change on
     * the next executeBindings pass, not during this call.
     */
    public abstract void setDiscountApplied(@androidx.annotation.Nullable java.lang.Boolean discountApplied);


    public abstract void setPromoCodeScreenKeys(@androidx.annotation.Nullable com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode promoCodeScreenKeys);


    /**
     * Accepts null, in which case every promo-derived string is computed from null when bound.
     */
    public abstract void setPromoCode(@androidx.annotation.Nullable com.sysabex.ms_digital_subscription.models.MsPromoCodeArg promoCode);


    /**
     * Inflates a fresh, unattached view tree with the default binding component. The caller must
     * add getRoot() to a parent itself.
     */
    @androidx.annotation.NonNull
    public static LayoutMsDsDiscountBottomsheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes a null parent and attachToParent false to inflateInternal, so no parent layout params
     * are applied at inflation.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMsDsDiscountBottomsheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.<LayoutMsDsDiscountBottomsheetBinding>inflateInternal(inflater, R.layout.layout_ms_ds_discount_bottomsheet, null, false, component);
    }


    /**
     * Wraps a view already inflated from layout_ms_ds_discount_bottomsheet instead of inflating a
     * new one.
     */
    public static LayoutMsDsDiscountBottomsheetBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The layout id tells the library which binding to build for the view, and the result is cast
     * back to this type.
     */
    @Deprecated
    public static LayoutMsDsDiscountBottomsheetBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (LayoutMsDsDiscountBottomsheetBinding)bind(component, view, R.layout.layout_ms_ds_discount_bottomsheet);
    }

}
