/*
 * Declares the view handles and the DeviceCardDTO variable for the small product card layout. It
 * also supplies factory methods that either inflate that layout or attach to a view already
 * inflated from it. Subclasses fill the fields through the constructor and implement
 * setDeviceCardDTO, while the static methods only forward to ViewDataBinding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.DeviceCardDTO;

public abstract class LayoutCardPassageProductSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutBadge;

  /**
   * Binding of the included price-tag layout rather than a view; the price-tag views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutPricetagBinding layoutPriceTag;

  @NonNull
  public final TTextView textViewDiscountDetail;

  @NonNull
  public final TTextView textViewLimited;

  @NonNull
  public final TTextView textViewPopular;

  @NonNull
  public final TTextView textViewTimer;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Card data; stays null until a setter stores a value, and is read when the implementation
   * binds.
   */
  @Bindable
  protected DeviceCardDTO mDeviceCardDTO;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the view arguments
   * come in the order the implementation takes them from its slot array.
   */
  protected LayoutCardPassageProductSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutRoot,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView imageView,
      LinearLayout layoutBadge, LayoutPricetagBinding layoutPriceTag,
      TTextView textViewDiscountDetail, TTextView textViewLimited, TTextView textViewPopular,
      TTextView textViewTimer, TTextView textViewTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.layoutBadge = layoutBadge;
    this.layoutPriceTag = layoutPriceTag;
    this.textViewDiscountDetail = textViewDiscountDetail;
    this.textViewLimited = textViewLimited;
    this.textViewPopular = textViewPopular;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public DeviceCardDTO getDeviceCardDTO() {
    return mDeviceCardDTO;
  }

  /**
   * LayoutCardPassageProductSmallBindingImpl stores the value, marks it dirty and requests a
   * rebind, so the views change on a later bind pass rather than at once.
   */
  public abstract void setDeviceCardDTO(@Nullable DeviceCardDTO deviceCardDTO);

  @NonNull
  public static LayoutCardPassageProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the card anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_product_small, null, false, component);
  }

  @NonNull
  public static LayoutCardPassageProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; when attachToRoot is true, the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_product_small, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated layout_card_passage_product_small, since the overload
   * below casts the result to this type.
   */
  public static LayoutCardPassageProductSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageProductSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardPassageProductSmallBinding)bind(component, view, R.layout.layout_card_passage_product_small);
  }
}
