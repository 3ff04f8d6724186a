/*
 * Declares the typed view holder for the item_search_suggestion_device layout. Its views are
 * public final fields, a DeviceCardDTO is kept in mItem for binding, and static inflate and bind
 * methods build instances. Each of these methods hands the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass calls the constructor here, which only stores the
 * views it is given.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.DeviceCardDTO;

public abstract class ItemSearchSuggestionDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final LinearLayout layoutBadge;

  /**
   * A binding of the included price tag layout, not a View, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutPricetagBinding layoutPriceTag;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TTextView textViewDiscountDetail;

  @NonNull
  public final TTextView textViewLimited;

  @NonNull
  public final TTextView textViewPopular;

  @NonNull
  public final TTextView textViewTimer;

  @NonNull
  public final TTextView textViewtitle;

  @NonNull
  public final View viewDivider;

  /**
   * Card being shown, read by the subclass on each rebind; it may be null.
   */
  @Bindable
  protected DeviceCardDTO mItem;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the view
   * arguments are stored in the same order as the fields.
   */
  protected ItemSearchSuggestionDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ImageView imageViewItem, LinearLayout layoutBadge,
      LayoutPricetagBinding layoutPriceTag, ConstraintLayout layoutRoot, TTextView textViewDiscountDetail,
      TTextView textViewLimited, TTextView textViewPopular, TTextView textViewTimer, TTextView textViewtitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.imageViewItem = imageViewItem;
    this.layoutBadge = layoutBadge;
    this.layoutPriceTag = layoutPriceTag;
    this.layoutRoot = layoutRoot;
    this.textViewDiscountDetail = textViewDiscountDetail;
    this.textViewLimited = textViewLimited;
    this.textViewPopular = textViewPopular;
    this.textViewTimer = textViewTimer;
    this.textViewtitle = textViewtitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemSearchSuggestionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionDeviceBinding>inflateInternal(inflater, R.layout.item_search_suggestion_device, null, false, component);
  }

  public static ItemSearchSuggestionDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and casts the result to this type.
    return (ItemSearchSuggestionDeviceBinding)bind(component, view, R.layout.item_search_suggestion_device);
  }
}
