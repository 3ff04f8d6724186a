/*
 * Declares the binding for the package card benefit icon layout, whose only view handle is the
 * icon image and which has no bindable variables. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with item_package_card_benefit_icon. The overloads without a component
 * pass DataBindingUtil's default one, and the deprecated overloads take it explicitly. The
 * subclass creates the instance and fills the field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class ItemPackageCardBenefitIconBinding extends ViewDataBinding {
  /**
   * Icon view; callers set its image directly, because the binding carries no variable for it.
   */
  @NonNull
  public final AppCompatImageView imageViewBenefitIcon;

  /**
   * _localFieldCount counts observed fields and is passed unchanged to ViewDataBinding.
   */
  protected ItemPackageCardBenefitIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewBenefitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBenefitIcon = imageViewBenefitIcon;
  }

  @NonNull
  public static ItemPackageCardBenefitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageCardBenefitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true, following LayoutInflater's usual meaning
    // of that flag.
    return ViewDataBinding.<ItemPackageCardBenefitIconBinding>inflateInternal(inflater, R.layout.item_package_card_benefit_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageCardBenefitIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageCardBenefitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemPackageCardBenefitIconBinding>inflateInternal(inflater, R.layout.item_package_card_benefit_icon, null, false, component);
  }

  /**
   * view must be the root of an inflated item_package_card_benefit_icon layout, because the lookup
   * is keyed by that layout id.
   */
  public static ItemPackageCardBenefitIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageCardBenefitIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPackageCardBenefitIconBinding)bind(component, view, R.layout.item_package_card_benefit_icon);
  }
}
