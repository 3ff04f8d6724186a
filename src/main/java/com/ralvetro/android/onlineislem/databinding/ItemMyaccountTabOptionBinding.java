/*
 * Abstract data-binding base for item_myaccount_tab_option. It holds the bindable list item and
 * the card, icon and title views. Its static inflate and bind methods hand the layout id and the
 * default binding component to the data-binding library, which builds the concrete subclass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.general.PasajMyAccountItemDTO;

public abstract class ItemMyaccountTabOptionBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds; a null value is allowed and yields a hidden title.
   */
  @Bindable
  protected PasajMyAccountItemDTO mItem;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TTextView titleView;

  protected ItemMyaccountTabOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootView, AppCompatImageView imageViewIcon, TTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemMyaccountTabOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyaccountTabOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_myaccount_tab_option, null, false, component);
  }

  public static ItemMyaccountTabOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyaccountTabOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type; the
    // layout id selects this binding class.
    return (ItemMyaccountTabOptionBinding)bind(component, view, R.layout.item_myaccount_tab_option);
  }
}
