/*
 * Declares the data-binding type for the card_item_view_pager layout: nine view references under a
 * FrameLayout root, with a card background, images and four number text views. The static methods
 * inflate or bind the layout through ViewDataBinding and cast the result to this abstract type,
 * leaving the concrete object to the data binding library. Subclasses pass the views they mapped
 * into the protected constructor, which stores them once.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class CardItemViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardBackground;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatImageView imageViewBg;

  @NonNull
  public final AppCompatImageView imageViewCardIcon;

  @NonNull
  public final AppCompatImageView imageViewCheckbox;

  /**
   * The four number views carry the suffixes Fir, Sec, Thr and Fou, and the subclass maps them in
   * that order to slots 3 through 6.
   */
  @NonNull
  public final TTextView textViewCardNumberFir;

  @NonNull
  public final TTextView textViewCardNumberFou;

  @NonNull
  public final TTextView textViewCardNumberSec;

  @NonNull
  public final TTextView textViewCardNumberThr;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The subclass in this document passes 0.
   */
  protected CardItemViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardBackground, FrameLayout rootFrame, AppCompatImageView imageViewBg,
      AppCompatImageView imageViewCardIcon, AppCompatImageView imageViewCheckbox,
      TTextView textViewCardNumberFir, TTextView textViewCardNumberFou,
      TTextView textViewCardNumberSec, TTextView textViewCardNumberThr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.rootFrame = rootFrame;
    this.imageViewBg = imageViewBg;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewCheckbox = imageViewCheckbox;
    this.textViewCardNumberFir = textViewCardNumberFir;
    this.textViewCardNumberFou = textViewCardNumberFou;
    this.textViewCardNumberSec = textViewCardNumberSec;
    this.textViewCardNumberThr = textViewCardNumberThr;
  }

  @NonNull
  public static CardItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, and inflates with no parent and without
    // attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardItemViewPagerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated card_item_view_pager tree for the cast in
    // bindWithComponent to apply.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemViewPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates card_item_view_pager with a null parent and attachToRoot false, then casts the
    // returned ViewDataBinding to this type.
    return (CardItemViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_item_view_pager, null, false, bindingComponent);
  }

  @Deprecated
  public static CardItemViewPagerBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the library knows which layout the view belongs to, and the
    // result is cast to this abstract type.
    return (CardItemViewPagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_item_view_pager);
  }
}
