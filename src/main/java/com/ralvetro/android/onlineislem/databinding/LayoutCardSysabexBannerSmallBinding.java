/*
 * Holds view handles for the small banner card layout and the BannerCardDTO variable, plus inflate
 * and bind factories that forward to ViewDataBinding. Unlike the product card bindings, this class
 * declares no getter or setter for the DTO. The setter exists only on the implementation, so code
 * holding just this type can set the DTO through setVariable.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.v4.BannerCardDTO;

public abstract class LayoutCardSysabexBannerSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPosition;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TTextView textViewPosition;

  @NonNull
  public final TextView textviewTimer;

  /**
   * Written by the implementation's setBannerCardDTO; this class has no accessor for it.
   */
  @Bindable
  protected BannerCardDTO mBannerCardDTO;

  /**
   * The implementation passes 0 for _localFieldCount, because nothing in this layout is observed
   * for field changes.
   */
  protected LayoutCardSysabexBannerSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewPosition, MaterialCardView cardViewRoot,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      TTextView textViewPosition, TextView textviewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPosition = cardViewPosition;
    this.cardViewRoot = cardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.textViewPosition = textViewPosition;
    this.textviewTimer = textviewTimer;
  }

  @NonNull
  public static LayoutCardSysabexBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardSysabexBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; there is no overload here that takes a parent
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_sysabex_banner_small, null, false, component);
  }

  /**
   * The view must be the root of a layout_card_sysabex_banner_small inflation.
   */
  public static LayoutCardSysabexBannerSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardSysabexBannerSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching implementation for the view.
    return (LayoutCardSysabexBannerSmallBinding)bind(component, view, R.layout.layout_card_sysabex_banner_small);
  }
}
