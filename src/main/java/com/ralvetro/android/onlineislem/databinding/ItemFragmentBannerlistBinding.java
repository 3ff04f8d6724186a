/*
 * Declares the abstract binding for the banner-list item layout, with nine views exposed as public
 * final fields and no bindable variables. The static helpers produce an instance either by
 * inflating item_fragment_bannerlist or by binding an already inflated view. Each helper pair
 * delegates to ViewDataBinding, using DataBindingUtil's default component unless a component is
 * passed in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class ItemFragmentBannerlistBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonLeft;

  @NonNull
  public final TButton buttonRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding; every view argument is stored exactly as
   * given, so which view ends up in which field depends entirely on the caller.
   */
  protected ItemFragmentBannerlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonLeft, TButton buttonRight, ConstraintLayout layoutRoot, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView imageViewBanner, LinearLayout linearLayoutButtons,
      TTextView textViewDescription, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.layoutRoot = layoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBanner = imageViewBanner;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Inflates with a null parent and no attach; this class has no overload that takes a parent
   * ViewGroup, so the root is created without layout params from any parent.
   */
  @NonNull
  public static ItemFragmentBannerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemFragmentBannerlistBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentBannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fragment_bannerlist and returns its binding cast to
    // this type.
    return ViewDataBinding.<ItemFragmentBannerlistBinding>inflateInternal(inflater, R.layout.item_fragment_bannerlist, null, false, component);
  }

  /**
   * The view must be the root of item_fragment_bannerlist, because the result is cast to this
   * layout's binding type.
   */
  public static ItemFragmentBannerlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentBannerlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentBannerlistBinding)bind(component, view, R.layout.item_fragment_bannerlist);
  }
}
