/*
 * Abstract holder for the views of a popup layout: a title and a description, a close image, two
 * buttons and three constraint guidelines. The protected constructor assigns each argument to a
 * public final field, in alphabetical order of name, so callers use the views directly. No data
 * binding state is kept.
 */
package com.ralvetro.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;

public abstract class LayoutPopupBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final Guideline guidelineHorizontalEnd;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The three Guideline parameters are adjacent and share a type, as do the two TextViews and the
   * two TButtons. Their order must match the field names exactly, because a swap still compiles.
   */
  protected LayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonNegative, TButton buttonPositive, Guideline guidelineHorizontalEnd,
      Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
      AppCompatImageView imageViewClose, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.guidelineHorizontalEnd = guidelineHorizontalEnd;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageViewClose = imageViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }
}
