/*
 * Declares the typed view fields of the card layout, four images and eight text views for title,
 * description, speed, limit and quota values, plus a bindable SolRtaOfferCampaignDTO property.
 * Callers inflate the layout or wrap an existing view through the static methods, then hand in the
 * DTO through the abstract setter, which subclasses implement. The default DataBindingComponent is
 * forwarded to deprecated overloads that cast the library's result to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.response.SolRtaOfferCampaignDTO;

public abstract class LayoutSolRtaCardTasarimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewInternetCellular;

  @NonNull
  public final ImageView imageViewInternetSpeed;

  @NonNull
  public final ImageView imageViewSelocanSolRtaCard;

  @NonNull
  public final ImageView imageViewSolRtaCardBg;

  @NonNull
  public final TextView textViewCardDesc;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final TextView textViewKota;

  @NonNull
  public final TextView textViewLimit;

  @NonNull
  public final TextView textViewQuotaMbps;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewSpeedLimit;

  @NonNull
  public final TextView textViewSpeedMbps;

  @Bindable
  protected SolRtaOfferCampaignDTO mSolRtaOfferCampaignDTO;

  /**
   * Takes views already located by a subclass; each is stored as given, and _localFieldCount sizes
   * the base class's observed-field table.
   */
  protected LayoutSolRtaCardTasarimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewInternetCellular, ImageView imageViewInternetSpeed,
      ImageView imageViewSelocanSolRtaCard, ImageView imageViewSolRtaCardBg,
      TextView textViewCardDesc, TextView textViewCardTitle, TextView textViewKota,
      TextView textViewLimit, TextView textViewQuotaMbps, TextView textViewSpeed,
      TextView textViewSpeedLimit, TextView textViewSpeedMbps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewInternetCellular = imageViewInternetCellular;
    this.imageViewInternetSpeed = imageViewInternetSpeed;
    this.imageViewSelocanSolRtaCard = imageViewSelocanSolRtaCard;
    this.imageViewSolRtaCardBg = imageViewSolRtaCardBg;
    this.textViewCardDesc = textViewCardDesc;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewKota = textViewKota;
    this.textViewLimit = textViewLimit;
    this.textViewQuotaMbps = textViewQuotaMbps;
    this.textViewSpeed = textViewSpeed;
    this.textViewSpeedLimit = textViewSpeedLimit;
    this.textViewSpeedMbps = textViewSpeedMbps;
  }

  /**
   * Subclasses implement this; the annotation allows null.
   */
  public abstract void setSolRtaOfferCampaignDTO(@Nullable SolRtaOfferCampaignDTO solRtaOfferCampaignDTO);

  @NonNull
  public static LayoutSolRtaCardTasarimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutSolRtaCardTasarimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the returned root stays detached until the caller
    // adds it.
    return (LayoutSolRtaCardTasarimBinding)ViewDataBinding.<LayoutSolRtaCardTasarimBinding>inflateInternal(inflater, R.layout.layout_sol_rta_card_tasarim, null, false, component);
  }

  public static LayoutSolRtaCardTasarimBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSolRtaCardTasarimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast relies on that id mapping to
    // this class.
    return (LayoutSolRtaCardTasarimBinding)bind(component, view, R.layout.layout_sol_rta_card_tasarim);
  }
}
