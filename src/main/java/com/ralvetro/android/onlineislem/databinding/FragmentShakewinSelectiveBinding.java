/*
 * Declares the data-binding contract for the fragment_shakewin_selective layout. It exposes
 * seventeen view fields, two bindable variables (a ShakeWinSelectiveOfferFragment handler and a
 * SelectiveOfferResponse), and abstract setters for those variables. The static inflate and bind
 * methods do not build the object themselves. They pass the layout id to ViewDataBinding, which
 * creates the concrete subclass, FragmentShakewinSelectiveBindingImpl in this document, and that
 * class holds the text and click wiring. Callers keep this abstract type and push data through the
 * setters.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSelectiveOfferFragment;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.shakewin.SelectiveOfferResponse;

/**
 * Abstract because the rebind logic, dirty tracking and click callbacks live in the subclass; this
 * type only fixes the field set and the factory methods.
 */
public abstract class FragmentShakewinSelectiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ConstraintLayout linearLayoutButtonSet;

  @NonNull
  public final ConstraintLayout linearLayoutButtonSetFirst;

  @NonNull
  public final ConstraintLayout linearLayoutButtonSetSecond;

  @NonNull
  public final LinearLayout linearLayoutItemGiftBoxColor;

  @NonNull
  public final LinearLayout linearLayoutItemGiftBoxColorSecond;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TTextView textViewFirstItemValue;

  @NonNull
  public final TTextView textViewGiftBoxtBottom;

  @NonNull
  public final TTextView textViewGiftBoxtBottomSecond;

  @NonNull
  public final TTextView textViewPageTitle;

  @NonNull
  public final TTextView textViewSecondItemValue;

  /**
   * Read by the subclass at click time to route taps on the close image and the two cards; it may
   * be null, in which case clicks do nothing.
   */
  @Bindable
  protected ShakeWinSelectiveOfferFragment mHandler;

  /**
   * Source of the header, offer titles and button titles shown in the layout's text views; it may
   * be null, and then those texts are set to null.
   */
  @Bindable
  protected SelectiveOfferResponse mSelectiveOfferResponse;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change listeners; the
   * subclass passes 0, so nothing is observed automatically.
   */
  protected FragmentShakewinSelectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardFirst, CardView cardSecond, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView imageView, AppCompatImageView imageViewClose,
      ConstraintLayout linearLayoutButtonSet, ConstraintLayout linearLayoutButtonSetFirst,
      ConstraintLayout linearLayoutButtonSetSecond, LinearLayout linearLayoutItemGiftBoxColor,
      LinearLayout linearLayoutItemGiftBoxColorSecond, PlayerView playerView,
      TTextView textViewFirstItemValue, TTextView textViewGiftBoxtBottom,
      TTextView textViewGiftBoxtBottomSecond, TTextView textViewPageTitle,
      TTextView textViewSecondItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.linearLayoutButtonSet = linearLayoutButtonSet;
    this.linearLayoutButtonSetFirst = linearLayoutButtonSetFirst;
    this.linearLayoutButtonSetSecond = linearLayoutButtonSetSecond;
    this.linearLayoutItemGiftBoxColor = linearLayoutItemGiftBoxColor;
    this.linearLayoutItemGiftBoxColorSecond = linearLayoutItemGiftBoxColorSecond;
    this.playerView = playerView;
    this.textViewFirstItemValue = textViewFirstItemValue;
    this.textViewGiftBoxtBottom = textViewGiftBoxtBottom;
    this.textViewGiftBoxtBottomSecond = textViewGiftBoxtBottomSecond;
    this.textViewPageTitle = textViewPageTitle;
    this.textViewSecondItemValue = textViewSecondItemValue;
  }

  /**
   * Subclasses store the handler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable ShakeWinSelectiveOfferFragment handler);

  /**
   * Subclasses store the response and mark the text bindings dirty so the next rebind refreshes
   * the title texts.
   */
  public abstract void setSelectiveOfferResponse(@Nullable SelectiveOfferResponse selectiveOfferResponse);

  @NonNull
  public static FragmentShakewinSelectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent that DataBindingUtil holds, which may be
    // null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShakewinSelectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout root's layout_ attributes are
    // not applied; the returned object is whichever binding class is mapped to this layout.
    return ViewDataBinding.<FragmentShakewinSelectiveBinding>inflateInternal(inflater, R.layout.fragment_shakewin_selective, null, false, component);
  }

  public static FragmentShakewinSelectiveBinding bind(@NonNull View view) {
    // Binds an already inflated view, such as a fragment's content root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShakewinSelectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout id up in the binding mapper and returns a ViewDataBinding,
    // hence the cast; a view from another layout would not yield this type.
    return (FragmentShakewinSelectiveBinding)bind(component, view, R.layout.fragment_shakewin_selective);
  }
}
