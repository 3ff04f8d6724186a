/*
 * Declares the view handles and bindable state for the digital subscription header layout, and
 * leaves setHeaderInfo and setStep for a subclass to implement. Callers get an instance from
 * inflate, which builds the view tree from the layout resource without attaching it to a parent,
 * or from bind, which wraps a view tree that already exists. The constructor only stores the view
 * references it is handed. stepIndicator is itself a binding for an included layout, so its views
 * are reached through it rather than through this class.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo;

public abstract class LayoutDigitalSubscriptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutDSHeader;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutDigitalSubscriptionHeader;

  @NonNull
  public final LayoutDigitalSubscriptionStepIndicatorBinding stepIndicator;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Holds the value given to setHeaderInfo. It is nullable, so code that reads it must cope with a
   * missing model.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Holds the value given to setStep. As an int field it starts at 0 until a step is set.
   */
  @Bindable
  protected int mStep;

  protected LayoutDigitalSubscriptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutDSHeader, View headerBackground,
      AppCompatImageView imageViewClose, LinearLayout linearLayoutDigitalSubscriptionHeader,
      LayoutDigitalSubscriptionStepIndicatorBinding stepIndicator, TTextView textViewBack,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDSHeader = constraintLayoutDSHeader;
    this.headerBackground = headerBackground;
    this.imageViewClose = imageViewClose;
    this.linearLayoutDigitalSubscriptionHeader = linearLayoutDigitalSubscriptionHeader;
    this.stepIndicator = stepIndicator;
    this.textViewBack = textViewBack;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setStep(int step);

  @NonNull
  public static LayoutDigitalSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned root
   * view to a container itself. component may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalSubscriptionHeaderBinding>inflateInternal(inflater, R.layout.layout_digital_subscription_header, null, false, component);
  }

  public static LayoutDigitalSubscriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalSubscriptionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDigitalSubscriptionHeaderBinding)bind(component, view, R.layout.layout_digital_subscription_header);
  }
}
