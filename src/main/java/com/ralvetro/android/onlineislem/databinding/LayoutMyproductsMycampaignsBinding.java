/*
 * Declares the binding for the my-campaigns layout. It holds the card root, two images, six text
 * views and one plain View as typed fields, plus a bindable campaign UI model that drives the
 * text. Callers inflate or bind through the static overloads, then pass data to
 * setMyProductsRedesignCampaignData. The concrete subclass implements that setter so the next
 * rebind copies the model's name, dates and price into the text views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMyproductsMycampaignsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ShapeableImageView imageViewMyCampaigns;

  @NonNull
  public final ImageView imageViewRectangle;

  @NonNull
  public final TTextView textViewCampaignName;

  @NonNull
  public final TTextView textViewMyCampaignDetail;

  @NonNull
  public final TTextView textViewMyCampaignsDate;

  @NonNull
  public final TTextView textViewMyCampaignsDateTitle;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final View view;

  /**
   * Holds the latest campaign model handed to the setter. It is protected so the subclass can read
   * it while rebinding, and it stays null until a model is set.
   */
  @Bindable
  protected MyProductsRedesignCampaignDataUiModel mMyProductsRedesignCampaignData;

  /**
   * Each view argument arrives from the subclass already cast to its type, and the assignments
   * below publish it through a final field.
   */
  protected LayoutMyproductsMycampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, ShapeableImageView imageViewMyCampaigns,
      ImageView imageViewRectangle, TTextView textViewCampaignName,
      TTextView textViewMyCampaignDetail, TTextView textViewMyCampaignsDate,
      TTextView textViewMyCampaignsDateTitle, TTextView textViewPrice, TTextView textViewPriceUnit,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.imageViewMyCampaigns = imageViewMyCampaigns;
    this.imageViewRectangle = imageViewRectangle;
    this.textViewCampaignName = textViewCampaignName;
    this.textViewMyCampaignDetail = textViewMyCampaignDetail;
    this.textViewMyCampaignsDate = textViewMyCampaignsDate;
    this.textViewMyCampaignsDateTitle = textViewMyCampaignsDateTitle;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.view = view;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule a rebind. Null is
   * allowed and leads to null text being set on the next rebind.
   */
  public abstract void setMyProductsRedesignCampaignData(
      @Nullable MyProductsRedesignCampaignDataUiModel myProductsRedesignCampaignData);

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot true the result is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutMyproductsMycampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsMycampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyproductsMycampaignsBinding)ViewDataBinding.<LayoutMyproductsMycampaignsBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_mycampaigns, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyproductsMycampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsMycampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return (LayoutMyproductsMycampaignsBinding)ViewDataBinding.<LayoutMyproductsMycampaignsBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_mycampaigns, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static LayoutMyproductsMycampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyproductsMycampaignsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for layout_myproducts_mycampaigns. The view is expected to be that
    // layout's root for the cast to hold.
    return (LayoutMyproductsMycampaignsBinding)bind(component, view, R.layout.layout_myproducts_mycampaigns);
  }
}
