/*
 * Holds the icon image and four text views of the credit card pager item layout, with static
 * inflate and bind methods that use the default binding component. It declares no bindable
 * variables or setters.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ItemCreditcardPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView titleText;

  @NonNull
  public final TTextView subtitleText;

  @NonNull
  public final TTextView detailText;

  @NonNull
  public final TTextView footerText;

  /**
   * Views arrive already located in the layout and are stored as public final fields for direct
   * access.
   */
  protected ItemCreditcardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TTextView titleText, TTextView subtitleText, TTextView detailText,
      TTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemCreditcardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditcardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_creditcard_pager with no parent and without attaching; callers add the root
    // themselves.
    return ViewDataBinding.<ItemCreditcardPagerBinding>inflateInternal(inflater, R.layout.item_creditcard_pager, null, false, component);
  }

  public static ItemCreditcardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditcardPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_creditcard_pager; the cast assumes that layout.
    return (ItemCreditcardPagerBinding)bind(component, view, R.layout.item_creditcard_pager);
  }
}
