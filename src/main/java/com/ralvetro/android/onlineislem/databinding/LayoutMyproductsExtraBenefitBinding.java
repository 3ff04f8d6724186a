/*
 * Holds typed references for the extra-benefit layout: two buttons, a content container and three
 * text views, reachable without looking views up by id. The static helpers either bind an existing
 * view or inflate the layout by its id through the ViewDataBinding base, casting the result to
 * this type. The forms without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated component forms. No bindable variables are declared, so any content
 * shown comes from code that sets these views directly.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMyproductsExtraBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TButton primaryButton;

  @NonNull
  public final TButton secondaryButton;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TTextView textViewFirst;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewThird;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. Otherwise a button could end up in the wrong field without any error.
   */
  protected LayoutMyproductsExtraBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton primaryButton, TButton secondaryButton,
      LinearLayout layoutContent, TTextView textViewFirst, TTextView textViewSecond,
      TTextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.layoutContent = layoutContent;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @Deprecated
  public static LayoutMyproductsExtraBenefitBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, whose id is passed here.
    return (LayoutMyproductsExtraBenefitBinding)bind(component, view, R.layout.layout_myproducts_extra_benefit);
  }

  public static LayoutMyproductsExtraBenefitBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyproductsExtraBenefitBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params, and the caller must attach
    // the returned root.
    return inflateAttachedWithComponent( inflater,  parent,  attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsExtraBenefitBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutMyproductsExtraBenefitBinding)inflateInternal(inflater, R.layout.layout_myproducts_extra_benefit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsExtraBenefitBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root has no container layout params until the caller
    // adds binding.getRoot() somewhere.
    return (LayoutMyproductsExtraBenefitBinding)inflateInternal(inflater, R.layout.layout_myproducts_extra_benefit, null, false, component);
  }

  @NonNull
  public static LayoutMyproductsExtraBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the plain entry point; it is equivalent to inflateWithComponent with the default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
