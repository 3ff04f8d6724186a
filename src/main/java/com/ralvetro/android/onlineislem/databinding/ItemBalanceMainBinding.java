/*
 * Holds typed references to the fifteen views of the item_balance_main layout. These are a card
 * with a close image, title texts, an animation view, a DecoView, an upgrade button and several
 * balance and refresh-date text views. Callers get an instance through inflate or bind, and both
 * go through ViewDataBinding with the item_balance_main layout id. Every field is final, so the
 * set of views is fixed once the binding is built. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hookedonplay.decoviewlib.DecoView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class ItemBalanceMainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TButton buttonUpgrade;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final DecoView decoViewMainItem;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TTextView textViewBalanceLabel;

  @NonNull
  public final TTextView textViewLeftTitle;

  @NonNull
  public final TTextView textViewMainItemGrantedBalance;

  @NonNull
  public final TTextView textViewMainItemGrantedBalanceRatio;

  @NonNull
  public final TTextView textViewMainItemPackageName;

  @NonNull
  public final TTextView textViewMainItemRefreshDate;

  @NonNull
  public final TTextView textViewMainItemRefreshDateLabel;

  @NonNull
  public final TTextView textViewMainItemZoneType;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding unchanged, and the Impl
   * passes 0. Each view argument is stored as given in its matching field, so callers must keep
   * the argument order exactly as declared.
   */
  protected ItemBalanceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TButton buttonUpgrade, CardView cardViewRoot,
      DecoView decoViewMainItem, AppCompatImageView imageViewClose, RelativeLayout relativeLayout,
      TTextView textViewBalanceLabel, TTextView textViewLeftTitle,
      TTextView textViewMainItemGrantedBalance, TTextView textViewMainItemGrantedBalanceRatio,
      TTextView textViewMainItemPackageName, TTextView textViewMainItemRefreshDate,
      TTextView textViewMainItemRefreshDateLabel, TTextView textViewMainItemZoneType,
      TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonUpgrade = buttonUpgrade;
    this.cardViewRoot = cardViewRoot;
    this.decoViewMainItem = decoViewMainItem;
    this.imageViewClose = imageViewClose;
    this.relativeLayout = relativeLayout;
    this.textViewBalanceLabel = textViewBalanceLabel;
    this.textViewLeftTitle = textViewLeftTitle;
    this.textViewMainItemGrantedBalance = textViewMainItemGrantedBalance;
    this.textViewMainItemGrantedBalanceRatio = textViewMainItemGrantedBalanceRatio;
    this.textViewMainItemPackageName = textViewMainItemPackageName;
    this.textViewMainItemRefreshDate = textViewMainItemRefreshDate;
    this.textViewMainItemRefreshDateLabel = textViewMainItemRefreshDateLabel;
    this.textViewMainItemZoneType = textViewMainItemZoneType;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Inflates item_balance_main with no parent and without attaching it, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated tree stays detached; bindingComponent may be
    // null.
    return ViewDataBinding.<ItemBalanceMainBinding>inflateInternal(inflater, R.layout.item_balance_main, null, false, bindingComponent);
  }

  public static ItemBalanceMainBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding by the item_balance_main layout id, and the result is
    // cast to this abstract type.
    return (ItemBalanceMainBinding)bind(bindingComponent, view, R.layout.item_balance_main);
  }
}
