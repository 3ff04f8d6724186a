/*
 * Declares the typed view holder for layout_card_passage_mock_small, with the same members as the
 * big mock card: a card root and three guidelines, and no bindable variable. Its inflate and bind
 * overloads all resolve to ViewDataBinding calls with this layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * views from a subclass and stores them in final fields.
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

public abstract class LayoutCardPassageMockSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The local field count passes straight to ViewDataBinding; the fields are assigned after the
   * super call.
   */
  protected LayoutCardPassageMockSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @NonNull
  public static LayoutCardPassageMockSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageMockSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same inflation, but with a caller-chosen binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_mock_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCardPassageMockSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageMockSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: the parent is null and the view is not attached.
    return ViewDataBinding.<LayoutCardPassageMockSmallBinding>inflateInternal(inflater, R.layout.layout_card_passage_mock_small, null, false, bindingComponent);
  }

  public static LayoutCardPassageMockSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageMockSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds for views inflated from layout_card_passage_mock_small, because this layout
    // id is what bind receives.
    return (LayoutCardPassageMockSmallBinding)bind(bindingComponent, view, R.layout.layout_card_passage_mock_small);
  }
}
