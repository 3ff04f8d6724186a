/*
 * Declares the typed view holder for layout_card_passage_mock_big: a card root and three
 * guidelines, with no bindable variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the view
 * references through the protected constructor, after which the final fields do not change.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;

public abstract class LayoutCardPassageMockBigBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected LayoutCardPassageMockBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @NonNull
  public static LayoutCardPassageMockBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageMockBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated variant accepts an explicit binding component instead of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_mock_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCardPassageMockBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageMockBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the card gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutCardPassageMockBigBinding>inflateInternal(inflater, R.layout.layout_card_passage_mock_big, null, false, bindingComponent);
  }

  public static LayoutCardPassageMockBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageMockBigBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_card_passage_mock_big, because bind is
    // given that layout id.
    return (LayoutCardPassageMockBigBinding)bind(bindingComponent, view, R.layout.layout_card_passage_mock_big);
  }
}
