/*
 * Holds typed references to every view of the device campaign card in the my-products layout: an
 * image, several containers, a seek bar, a separator, and a set of title and value text views for
 * price, remaining amount, dates and insurance. It declares no bindable variables. Nothing here or
 * in its Impl writes text, images or progress into these views, so screen code must fill them
 * through the public fields. The static helpers bind an existing root or inflate the layout by id
 * through the ViewDataBinding base, and the forms without a component supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMyproductsDeviceCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDeviceCampaign;

  @NonNull
  public final LinearLayout layoutDeviceCampaignInsurance;

  @NonNull
  public final LinearLayout layoutDeviceCampaignRemainPrice;

  @NonNull
  public final LinearLayout layoutInsuranceDates;

  /**
   * Filled from slot 1 of the Impl's id table, the lowest slot after the root at 0.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutSeekbar;

  @NonNull
  public final RelativeLayout relativeLayoutTopContent;

  /**
   * Filled from slot 13. No expression sets its progress or max, so any value shown comes from the
   * caller.
   */
  @NonNull
  public final SeekBar seekBarDeviceCampaign;

  @NonNull
  public final TTextView textViewDeviceCampaignCardTitle;

  @NonNull
  public final TTextView textViewDeviceCampaignEndDate;

  @NonNull
  public final TTextView textViewDeviceCampaignEndDateTitle;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceDetail;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceEndDate;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceEndDateTitle;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceStartDate;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceStartDateTitle;

  @NonNull
  public final TTextView textViewDeviceCampaignInsuranceTitle;

  /**
   * Filled from slot 6 of the Impl's table, which is a different position from its place in the
   * constructor's argument list.
   */
  @NonNull
  public final TTextView textViewDeviceCampaignPrice;

  @NonNull
  public final TTextView textViewDeviceCampaignPriceUnit;

  @NonNull
  public final TTextView textViewDeviceCampaignRemainInfo;

  @NonNull
  public final TTextView textViewDeviceCampaignRemainPrice;

  @NonNull
  public final TTextView textViewDeviceCampaignRemainPriceUnit;

  @NonNull
  public final TTextView textViewDeviceCampaignStartDate;

  @NonNull
  public final TTextView textViewDeviceCampaignStartDateTitle;

  @NonNull
  public final TTextView textViewDeviceCampaignTitle;

  /**
   * This is the only field typed as a plain View, so callers get no widget-specific methods on it.
   * It is filled from slot 18.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Views are taken sorted by name, not by layout position, and the Impl reorders its mapped array
   * to match. For example, textViewDeviceCampaignPrice is slot 6 but the eighteenth view argument.
   */
  protected LayoutMyproductsDeviceCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewDeviceCampaign,
      LinearLayout layoutDeviceCampaignInsurance, LinearLayout layoutDeviceCampaignRemainPrice,
      LinearLayout layoutInsuranceDates, LinearLayout linearLayout3,
      LinearLayout linearLayoutSeekbar, RelativeLayout relativeLayoutTopContent,
      SeekBar seekBarDeviceCampaign, TTextView textViewDeviceCampaignCardTitle,
      TTextView textViewDeviceCampaignEndDate, TTextView textViewDeviceCampaignEndDateTitle,
      TTextView textViewDeviceCampaignInsuranceDetail,
      TTextView textViewDeviceCampaignInsuranceEndDate,
      TTextView textViewDeviceCampaignInsuranceEndDateTitle,
      TTextView textViewDeviceCampaignInsuranceStartDate,
      TTextView textViewDeviceCampaignInsuranceStartDateTitle,
      TTextView textViewDeviceCampaignInsuranceTitle, TTextView textViewDeviceCampaignPrice,
      TTextView textViewDeviceCampaignPriceUnit, TTextView textViewDeviceCampaignRemainInfo,
      TTextView textViewDeviceCampaignRemainPrice, TTextView textViewDeviceCampaignRemainPriceUnit,
      TTextView textViewDeviceCampaignStartDate, TTextView textViewDeviceCampaignStartDateTitle,
      TTextView textViewDeviceCampaignTitle, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDeviceCampaign = imageViewDeviceCampaign;
    this.layoutDeviceCampaignInsurance = layoutDeviceCampaignInsurance;
    this.layoutDeviceCampaignRemainPrice = layoutDeviceCampaignRemainPrice;
    this.layoutInsuranceDates = layoutInsuranceDates;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutSeekbar = linearLayoutSeekbar;
    this.relativeLayoutTopContent = relativeLayoutTopContent;
    this.seekBarDeviceCampaign = seekBarDeviceCampaign;
    this.textViewDeviceCampaignCardTitle = textViewDeviceCampaignCardTitle;
    this.textViewDeviceCampaignEndDate = textViewDeviceCampaignEndDate;
    this.textViewDeviceCampaignEndDateTitle = textViewDeviceCampaignEndDateTitle;
    this.textViewDeviceCampaignInsuranceDetail = textViewDeviceCampaignInsuranceDetail;
    this.textViewDeviceCampaignInsuranceEndDate = textViewDeviceCampaignInsuranceEndDate;
    this.textViewDeviceCampaignInsuranceEndDateTitle = textViewDeviceCampaignInsuranceEndDateTitle;
    this.textViewDeviceCampaignInsuranceStartDate = textViewDeviceCampaignInsuranceStartDate;
    this.textViewDeviceCampaignInsuranceStartDateTitle = textViewDeviceCampaignInsuranceStartDateTitle;
    this.textViewDeviceCampaignInsuranceTitle = textViewDeviceCampaignInsuranceTitle;
    this.textViewDeviceCampaignPrice = textViewDeviceCampaignPrice;
    this.textViewDeviceCampaignPriceUnit = textViewDeviceCampaignPriceUnit;
    this.textViewDeviceCampaignRemainInfo = textViewDeviceCampaignRemainInfo;
    this.textViewDeviceCampaignRemainPrice = textViewDeviceCampaignRemainPrice;
    this.textViewDeviceCampaignRemainPriceUnit = textViewDeviceCampaignRemainPriceUnit;
    this.textViewDeviceCampaignStartDate = textViewDeviceCampaignStartDate;
    this.textViewDeviceCampaignStartDateTitle = textViewDeviceCampaignStartDateTitle;
    this.textViewDeviceCampaignTitle = textViewDeviceCampaignTitle;
    this.viewSeperator = viewSeperator;
  }

  @Deprecated
  public static LayoutMyproductsDeviceCampaignBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of this layout, whose id is passed here.
    return (LayoutMyproductsDeviceCampaignBinding)bind(component, view, R.layout.layout_myproducts_device_campaign);
  }

  public static LayoutMyproductsDeviceCampaignBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyproductsDeviceCampaignBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params, and the returned root is not
    // added to it.
    return inflateAttachedWithComponent( inflater,  parent,  attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsDeviceCampaignBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path goes through here or through inflateWithComponent, and both cast the
    // inflateInternal result to this type.
    return (LayoutMyproductsDeviceCampaignBinding)inflateInternal(inflater, R.layout.layout_myproducts_device_campaign, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsDeviceCampaignBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is built without container layout params. The caller must add
    // binding.getRoot() to a parent.
    return (LayoutMyproductsDeviceCampaignBinding)inflateInternal(inflater, R.layout.layout_myproducts_device_campaign, null, false, component);
  }

  @NonNull
  public static LayoutMyproductsDeviceCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the usual entry point; it behaves like inflateWithComponent with the default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
