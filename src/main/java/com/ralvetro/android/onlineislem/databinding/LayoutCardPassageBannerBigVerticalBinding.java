/*
 * Declares the typed view holder for the vertical large passage banner card. It keeps final
 * references to the root card, its container, three guidelines and a position badge made of a card
 * and a text view, plus one bindable banner model. The inflate overloads and bind resolve the same
 * layout resource and return the concrete subclass the data binding runtime selects. The model is
 * held here and exposed through getBannerCardDTO. Storing it and rebinding are left to the
 * subclass's setBannerCardDTO.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.v4.BannerCardDTO;

public abstract class LayoutCardPassageBannerBigVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPosition;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TTextView textViewPosition;

  /**
   * Latest banner model, possibly null. The getter returns it unchanged.
   */
  @Bindable
  protected BannerCardDTO mBannerCardDTO;

  /**
   * Hands component, root and local field count to the base class first, then stores each view
   * resolved from the inflated hierarchy.
   */
  protected LayoutCardPassageBannerBigVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewPosition, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TTextView textViewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPosition = cardViewPosition;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.textViewPosition = textViewPosition;
  }

  @Nullable
  public BannerCardDTO getBannerCardDTO() {
    return mBannerCardDTO;
  }

  /**
   * The subclass decides how a new model, including null, is stored and rebound.
   */
  public abstract void setBannerCardDTO(@Nullable BannerCardDTO bannerCardDTO);

  /**
   * Inflates with the default component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutCardPassageBannerBigVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the default-component inflate delegates to, using this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerBigVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_banner_big_vertical, root, attachToRoot, component);
  }

  /**
   * Creates the hierarchy with no parent and unattached, so the caller must add the root view
   * somewhere.
   */
  @NonNull
  public static LayoutCardPassageBannerBigVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerBigVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPassageBannerBigVerticalBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_big_vertical, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  public static LayoutCardPassageBannerBigVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageBannerBigVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic bind result, which is valid only when the view was inflated from this
    // layout.
    return (LayoutCardPassageBannerBigVerticalBinding)bind(component, view, R.layout.layout_card_passage_banner_big_vertical);
  }
}
