/*
 * Holds typed references to the views of the big campaign card layout, plus the
 * GeneralCampaignCardDTO that the card shows. The inflate overloads create a binding by inflating
 * the layout, and the bind overloads wrap a view that was already inflated. The overloads without
 * a component pass the default component to the deprecated forms, which call into ViewDataBinding
 * with this layout's resource id. Once a binding exists, callers set the DTO through the abstract
 * setter, and LayoutCardSysabexCampaignBigBindingImpl copies its values into the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.GeneralCampaignCardDTO;

public abstract class LayoutCardSysabexCampaignBigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewProduct;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TTextView textViewCampaignDescription;

  @NonNull
  public final TTextView textViewCampaignTitle;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final View viewDivider;

  /**
   * Read by the getter below and changed only through the abstract setter. It may be null, and the
   * Impl then binds null into every view.
   */
  @Bindable
  protected GeneralCampaignCardDTO mGeneralCampaignCardDTO;

  /**
   * Stores views that the caller has already found and cast. _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0 because it observes no fields.
   */
  protected LayoutCardSysabexCampaignBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewRoot, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView imageViewProduct,
      LinearLayout linearLayoutBottom, TTextView textViewCampaignDescription,
      TTextView textViewCampaignTitle, TTextView textViewPrice, TTextView textViewPriceUnit,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewProduct = imageViewProduct;
    this.linearLayoutBottom = linearLayoutBottom;
    this.textViewCampaignDescription = textViewCampaignDescription;
    this.textViewCampaignTitle = textViewCampaignTitle;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public GeneralCampaignCardDTO getGeneralCampaignCardDTO() {
    return mGeneralCampaignCardDTO;
  }

  /**
   * The Impl stores the value, marks itself dirty and schedules a rebind. The views therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setGeneralCampaignCardDTO(@Nullable GeneralCampaignCardDTO generalCampaignCardDTO);

  @NonNull
  public static LayoutCardSysabexCampaignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflating with the layout resource id selects the
    // layout_card_sysabex_campaign_big layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexCampaignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardSysabexCampaignBigBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_campaign_big, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static LayoutCardSysabexCampaignBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexCampaignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardSysabexCampaignBigBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_campaign_big, null, false, component);
  }

  public static LayoutCardSysabexCampaignBigBinding bind(@NonNull View view) {
    // The view must come from the layout_card_sysabex_campaign_big layout, or the cast in the
    // overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for this view from ViewDataBinding.bind using this layout's id, then casts it
   * to this type.
   */
  @Deprecated
  public static LayoutCardSysabexCampaignBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardSysabexCampaignBigBinding)bind(component, view, R.layout.layout_card_sysabex_campaign_big);
  }
}
