/*
 * Declares the typed view holder for the large passage banner card. It keeps final references to
 * its card, container, three guidelines, background image, title, description and bottom button,
 * plus one bindable banner model. Instances come from the inflate and bind factories, which target
 * the same layout resource and return the concrete subclass the data binding runtime picks.
 * Assigning a model through that subclass's setBannerCardDTO triggers a rebind of the title and
 * background image.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.v4.BannerCardDTO;

public abstract class LayoutCardPassageBannerBigBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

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
  public final AppCompatImageView imageViewBg;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Latest banner model, possibly null. getBannerCardDTO returns it as stored.
   */
  @Bindable
  protected BannerCardDTO mBannerCardDTO;

  /**
   * Passes component, root and local field count to the base class, then stores each pre-resolved
   * view in its field.
   */
  protected LayoutCardPassageBannerBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, AppCompatImageView imageViewBg, TTextView textViewDescription,
      TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewBg = imageViewBg;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public BannerCardDTO getBannerCardDTO() {
    return mBannerCardDTO;
  }

  /**
   * The concrete subclass records the model, sets its dirty bit and requests a rebind. Null is
   * allowed.
   */
  public abstract void setBannerCardDTO(@Nullable BannerCardDTO bannerCardDTO);

  /**
   * Uses the default component. When attachToRoot is true, the new hierarchy is added to root.
   */
  @NonNull
  public static LayoutCardPassageBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the default-component inflate routes through, passing this layout's
   * resource id to the base inflater.
   */
  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_passage_banner_big, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving placement to the caller.
   */
  @NonNull
  public static LayoutCardPassageBannerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPassageBannerBigBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_big, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static LayoutCardPassageBannerBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageBannerBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result, which is valid only for views of this layout.
    return (LayoutCardPassageBannerBigBinding)bind(component, view, R.layout.layout_card_passage_banner_big);
  }
}
