/*
 * Declares the views and the bindable offer for the churn offer item layout and leaves setOffer to
 * a concrete subclass. Its static inflate and bind methods use the default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.card.ShopOfferDTO;

public abstract class ItemChurnOfferBinding extends ViewDataBinding {
  @NonNull
  public final TButton selectButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final View divider;

  /**
   * Holds the offer most recently passed to setOffer by the concrete subclass.
   */
  @Bindable
  protected ShopOfferDTO offer;

  /**
   * Receives views that were already located in the layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemChurnOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton selectButton, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      AppCompatImageView offerImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.offerImage = offerImage;
    this.divider = divider;
  }

  public abstract void setOffer(@Nullable ShopOfferDTO offer);

  @NonNull
  public static ItemChurnOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChurnOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_churn_offer with no parent and without attaching, so the caller must add the
    // root to a container.
    return ViewDataBinding.<ItemChurnOfferBinding>inflateInternal(inflater, R.layout.item_churn_offer, null, false, component);
  }

  public static ItemChurnOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChurnOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the view was inflated from
    // item_churn_offer.
    return (ItemChurnOfferBinding)bind(component, view, R.layout.item_churn_offer);
  }
}
