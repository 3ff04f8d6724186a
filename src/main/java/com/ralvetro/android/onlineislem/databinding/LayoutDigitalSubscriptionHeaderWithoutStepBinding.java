/*
 * Abstract data binding for layout_digital_subscription_header_without_step. It exposes eight
 * views as final fields and holds two bindable values: a HeaderInfo and an int header position.
 * Subclasses implement both setters, and the getters return whatever those setters last stored.
 * The static inflate overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both with this layout id. Each fills in DataBindingUtil's default
 * component when none is passed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutDigitalSubscriptionHeaderWithoutStepBinding extends ViewDataBinding {

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TTextView backText;

  @NonNull
  public final TTextView descriptionText;

  @NonNull
  public final TTextView titleText;

  /**
   * Source of the header title and description. While it is null the subclass passes null text to
   * both views.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Stays 0, the int default, until setHeaderPosition stores a value.
   */
  @Bindable
  protected int mHeaderPosition;

  protected LayoutDigitalSubscriptionHeaderWithoutStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, Guideline startGuideline,
      AppCompatImageView closeImage, AppCompatImageView backImage, LinearLayout headerLayout,
      TTextView backText, TTextView descriptionText, TTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.closeImage = closeImage;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.backText = backText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setHeaderPosition(int headerPosition);

  public int getHeaderPosition() {
    return mHeaderPosition;
  }

  @NonNull
  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_subscription_header_without_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_subscription_header_without_step, null, false, component);
  }

  @NonNull
  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalSubscriptionHeaderWithoutStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to create, and the cast narrows the
    // result to this type.
    return (LayoutDigitalSubscriptionHeaderWithoutStepBinding)bind(component, view, R.layout.layout_digital_subscription_header_without_step);
  }
}
