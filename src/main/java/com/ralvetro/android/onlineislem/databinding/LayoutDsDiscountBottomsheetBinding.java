/*
 * Declares the typed view handles and the three bindable variables for the discount bottom-sheet
 * layout, and leaves rebinding to a subclass. Callers get an instance from inflate or bind, which
 * both go through the data binding library with R.layout.layout_ds_discount_bottomsheet. They then
 * feed it a Boolean flag, a set of screen label strings and a promo-code argument through the
 * abstract setters. The view fields are final and are filled once by the constructor, so each one
 * refers to the same view for the life of the binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode;
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg;

public abstract class LayoutDsDiscountBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TButton buttonDiscountSuccessButton;

  @NonNull
  public final TButton buttonPromoApply;

  @NonNull
  public final TextInputEditText edittextPromocode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final LinearLayout layDiscountEntry;

  @NonNull
  public final LinearLayout layDiscountSuccess;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final TextView textDiscountSuccessTitle;

  @NonNull
  public final TextInputLayout textInputPromoCode;

  @NonNull
  public final TextView textPromoSuccessStrike;

  @NonNull
  public final TextView textPromoTitle;

  @NonNull
  public final TextView textPromocode;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceFreeFormatDescription;

  @NonNull
  public final TextView textViewPriceTextDown;

  @NonNull
  public final TextView textViewPriceUnit;

  /**
   * Holds the last value passed to setDiscountApplied; null is allowed, and the subclass treats it
   * as false when choosing visibilities and texts.
   */
  @Bindable
  protected Boolean mDiscountApplied;

  /**
   * Source of the sheet's title, label, hint and button strings; the subclass reads them only when
   * this is non-null.
   */
  @Bindable
  protected DigitalSubscriptionPromoCode mPromoCodeScreenKeys;

  /**
   * Source of the title and price strings shown at the top of the sheet.
   */
  @Bindable
  protected PromoCodeArg mPromoCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0; the view arguments come from the inflated tree and are stored exactly as given.
   */
  protected LayoutDsDiscountBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, TButton buttonDiscountSuccessButton,
      TButton buttonPromoApply, TextInputEditText edittextPromocode, ImageView imgClose,
      ImageView imgDot, ImageView imgPromo, LinearLayout layDetails, LinearLayout layDiscountEntry,
      LinearLayout layDiscountSuccess, ConstraintLayout layHeader,
      TextView textDiscountSuccessTitle, TextInputLayout textInputPromoCode,
      TextView textPromoSuccessStrike, TextView textPromoTitle, TextView textPromocode,
      TextView textViewPrice, TextView textViewPriceFreeFormatDescription,
      TextView textViewPriceTextDown, TextView textViewPriceUnit) {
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
   * Implementations store the value and schedule a rebind instead of touching the views
   * immediately.
   */
  public abstract void setDiscountApplied(@Nullable Boolean discountApplied);

  public abstract void setPromoCodeScreenKeys(
      @Nullable DigitalSubscriptionPromoCode promoCodeScreenKeys);

  public abstract void setPromoCode(@Nullable PromoCodeArg promoCode);

  @NonNull
  public static LayoutDsDiscountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDsDiscountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false means the caller must add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ds_discount_bottomsheet, null, false, bindingComponent);
  }

  public static LayoutDsDiscountBottomsheetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDsDiscountBottomsheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library finds the binding by layout id, and the cast assumes it returns the class made
    // for this layout.
    return (LayoutDsDiscountBottomsheetBinding)bind(bindingComponent, view, R.layout.layout_ds_discount_bottomsheet);
  }
}
