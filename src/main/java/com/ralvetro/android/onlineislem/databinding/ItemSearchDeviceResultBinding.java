/*
 * Holds typed references to the views of the search device result card: guidelines, price and
 * payment labels, the rating bar, the device image and the favourite button. It also holds one
 * bindable DeviceItemDto. Callers obtain an instance through inflate or bind, then pass a dto to
 * setDeviceItemDto. The subclass in this package copies the dto's title, prices, payment plan,
 * rating and stamp title into the text views on the next rebind. The guidelines, image, rating
 * bar, favourite button and several labels are only exposed here, so calling code can reach them.
 * That subclass never fills them from the dto.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TRatingBar;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.DeviceItemDto;

public abstract class ItemSearchDeviceResultBinding extends ViewDataBinding {
  /**
   * Root of the layout. The subclass casts bindings[0] into this field, so it is the card view
   * itself.
   */
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final LinearLayout constraintLayoutStamp;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageButton imageButtonFavourite;

  @NonNull
  public final AppCompatImageView imageViewDevice;

  @NonNull
  public final LinearLayoutCompat layoutPaymentPrice;

  @NonNull
  public final TRatingBar ratingBarDevice;

  @NonNull
  public final TTextView textStockInfo;

  @NonNull
  public final TTextView textViewCampaignTitle;

  @NonNull
  public final TTextView textViewDiscountDetail;

  @NonNull
  public final TTextView textViewOldPrice;

  @NonNull
  public final TTextView textViewOldPriceType;

  @NonNull
  public final TTextView textViewPaymentMonth;

  @NonNull
  public final TTextView textViewPaymentMonthPrice;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceType;

  @NonNull
  public final TTextView textViewRating;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewSeperator;

  /**
   * Holds the dto last passed to setDeviceItemDto. Null is accepted, and on the next rebind it
   * clears every bound text.
   */
  @Bindable
  protected DeviceItemDto mDeviceItemDto;

  /**
   * Takes every view in one call, so all final fields are assigned before any binding code reads
   * them. The subclass passes them in exactly this parameter order. Reordering the parameters
   * would silently swap views of the same type, such as the many TTextViews.
   */
  protected ItemSearchDeviceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutAll,
      LinearLayout constraintLayoutStamp, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, ImageButton imageButtonFavourite,
      AppCompatImageView imageViewDevice, LinearLayoutCompat layoutPaymentPrice,
      TRatingBar ratingBarDevice, TTextView textStockInfo, TTextView textViewCampaignTitle,
      TTextView textViewDiscountDetail, TTextView textViewOldPrice, TTextView textViewOldPriceType,
      TTextView textViewPaymentMonth, TTextView textViewPaymentMonthPrice, TTextView textViewPrice,
      TTextView textViewPriceType, TTextView textViewRating, TTextView textViewTitle,
      View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutStamp = constraintLayoutStamp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageButtonFavourite = imageButtonFavourite;
    this.imageViewDevice = imageViewDevice;
    this.layoutPaymentPrice = layoutPaymentPrice;
    this.ratingBarDevice = ratingBarDevice;
    this.textStockInfo = textStockInfo;
    this.textViewCampaignTitle = textViewCampaignTitle;
    this.textViewDiscountDetail = textViewDiscountDetail;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewOldPriceType = textViewOldPriceType;
    this.textViewPaymentMonth = textViewPaymentMonth;
    this.textViewPaymentMonthPrice = textViewPaymentMonthPrice;
    this.textViewPrice = textViewPrice;
    this.textViewPriceType = textViewPriceType;
    this.textViewRating = textViewRating;
    this.textViewTitle = textViewTitle;
    this.viewSeperator = viewSeperator;
  }

  /**
   * The subclass stores the dto, marks it dirty and schedules a rebind. The views change only when
   * that rebind runs, not during this call.
   */
  public abstract void setDeviceItemDto(@Nullable DeviceItemDto deviceItemDto);

  @NonNull
  public static ItemSearchDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters for the card, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeviceResultBinding>inflateInternal(inflater, R.layout.item_search_device_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. LayoutInflater therefore ignores the layout_ attributes on the card
    // root until the view is added to a parent that supplies parameters.
    return ViewDataBinding.<ItemSearchDeviceResultBinding>inflateInternal(inflater, R.layout.item_search_device_result, null, false, component);
  }

  public static ItemSearchDeviceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeviceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_search_device_result layout, because the result is cast to
    // this binding type.
    return (ItemSearchDeviceResultBinding)bind(component, view, R.layout.item_search_device_result);
  }
}
