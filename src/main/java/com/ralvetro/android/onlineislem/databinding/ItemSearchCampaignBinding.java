/*
 * Declares the typed view fields and the bindable CommonItemDto variable for the search campaign
 * item layout, and leaves setCommonItemDto and the view updates to ItemSearchCampaignBindingImpl.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_search_campaign. When no component is passed, they use DataBindingUtil's default
 * component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.CommonItemDto;

public abstract class ItemSearchCampaignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewLink;

  /**
   * Item shown by this row; it is written only through setCommonItemDto and may be null.
   */
  @Bindable
  protected CommonItemDto mCommonItemDto;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the shown subclass
   * passes 0.
   */
  protected ItemSearchCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutAll,
      AppCompatImageView imageViewIcon, TTextView textViewDescription, TTextView textViewLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewLink = textViewLink;
  }

  public abstract void setCommonItemDto(@Nullable CommonItemDto commonItemDto);

  @NonNull
  public static ItemSearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need give only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCampaignBinding>inflateInternal(inflater, R.layout.item_search_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ItemSearchCampaignBinding>inflateInternal(inflater, R.layout.item_search_campaign, null, false, component);
  }

  public static ItemSearchCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout's binding; the cast narrows
    // the returned ViewDataBinding.
    return (ItemSearchCampaignBinding)bind(component, view, R.layout.item_search_campaign);
  }
}
