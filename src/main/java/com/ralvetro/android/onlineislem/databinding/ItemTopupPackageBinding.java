/*
 * Abstract binding for item_topup_package with no bound data variable. It exposes the card, its
 * linear layout, and the description and price texts as final fields. Static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id. They fill in
 * DataBindingUtil's default component whenever the caller gives none.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ItemTopupPackageBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TTextView descriptionText;

  @NonNull
  public final TTextView priceText;

  protected ItemTopupPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout linearLayout, TTextView descriptionText, TTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topup_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the card is returned bare.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topup_package, null, false, component);
  }

  @NonNull
  public static ItemTopupPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopupPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopupPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view, and
    // the cast narrows the result.
    return (ItemTopupPackageBinding)bind(component, view, R.layout.item_topup_package);
  }
}
