/*
 * Declares typed view fields for the activity_sol_myproducts_detail layout under the data binding
 * framework, plus the static entry points that create an instance. bind checks an existing view
 * against this layout, and inflate creates a fresh one. Each delegates to ViewDataBinding with
 * either the default component or one passed in, and a concrete subclass supplies the constructor
 * arguments.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.WrapContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Abstract so the framework can return a concrete subclass; all view fields are final and set once
 * in the constructor.
 */
public abstract class ActivitySolMyproductsDetailBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewMyServices;

  @NonNull
  public final CardView cardViewPackageAndTariff;

  @NonNull
  public final CirclePageIndicator circlePageIndicatorMyServices;

  @NonNull
  public final CirclePageIndicator circlePageIndicatorPackageAndTariff;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TTextView textViewLeftTitle;

  @NonNull
  public final TTextView textViewMyServicesCardTitle;

  @NonNull
  public final TTextView textViewPackageAndTariffCardTitle;

  @NonNull
  public final WrapContentHeightViewPager viewPagerMyServices;

  @NonNull
  public final WrapContentHeightViewPager viewPagerPackageAndTariff;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the view arguments
   * are stored as given.
   */
  protected ActivitySolMyproductsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewMyServices, CardView cardViewPackageAndTariff,
      CirclePageIndicator circlePageIndicatorMyServices,
      CirclePageIndicator circlePageIndicatorPackageAndTariff,
      AppCompatImageView imageViewClose, RelativeLayout relativeLayout,
      TTextView textViewLeftTitle, TTextView textViewMyServicesCardTitle,
      TTextView textViewPackageAndTariffCardTitle,
      WrapContentHeightViewPager viewPagerMyServices,
      WrapContentHeightViewPager viewPagerPackageAndTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMyServices = cardViewMyServices;
    this.cardViewPackageAndTariff = cardViewPackageAndTariff;
    this.circlePageIndicatorMyServices = circlePageIndicatorMyServices;
    this.circlePageIndicatorPackageAndTariff = circlePageIndicatorPackageAndTariff;
    this.imageViewClose = imageViewClose;
    this.relativeLayout = relativeLayout;
    this.textViewLeftTitle = textViewLeftTitle;
    this.textViewMyServicesCardTitle = textViewMyServicesCardTitle;
    this.textViewPackageAndTariffCardTitle = textViewPackageAndTariffCardTitle;
    this.viewPagerMyServices = viewPagerMyServices;
    this.viewPagerPackageAndTariff = viewPagerPackageAndTariff;
  }

  public static ActivitySolMyproductsDetailBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolMyproductsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast relies on the view having
    // been inflated from activity_sol_myproducts_detail.
    return (ActivitySolMyproductsDetailBinding)bind(component, view, R.layout.activity_sol_myproducts_detail);
  }

  @NonNull
  public static ActivitySolMyproductsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as bind: the default component is passed to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolMyproductsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the base method then creates the binding
    // registered for this layout id.
    return (ActivitySolMyproductsDetailBinding)inflateInternal(inflater, R.layout.activity_sol_myproducts_detail, null, false, component);
  }
}
