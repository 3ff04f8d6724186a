/*
 * Declares the typed holder for the status-barcode screen. It exposes the next button, two
 * guidelines, the description text and the included header as final fields, plus bindable barcode
 * and subscription view models. inflate creates a new instance from
 * R.layout.fragment_digital_subscription_status_barcode without a parent and without attaching it.
 * bind wraps a view that was already inflated from that layout. Each one-argument overload passes
 * DataBindingUtil's default component to its two-argument form, which does the work, and a
 * concrete subclass supplies the located views through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionStatusBarcodeBinding
        extends ViewDataBinding {

  @NonNull
  public final TButton buttonNext;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TTextView textViewDescription;

  /**
   * These are only declared here; nothing in this class reads or writes the two bindable
   * variables.
   */
  @Bindable
  protected DigitalSubscriptionStatusBarcodeViewModel mDigitalSubscriptionStatusBarcodeViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * Takes views the caller has already located; _localFieldCount sizes the base class's slots for
   * observed fields.
   */
  protected FragmentDigitalSubscriptionStatusBarcodeBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, TButton buttonNext, Guideline guidelineEnd, Guideline guidelineStart,
                                                            LayoutDigitalSubscriptionHeaderBinding header, TTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusBarcodeBinding inflate(
          @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionStatusBarcodeBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attach is false, adding the returned root to a container is
    // left to the caller.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusBarcodeBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_barcode, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusBarcodeBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
    return (FragmentDigitalSubscriptionStatusBarcodeBinding)bind(component, view, R.layout.fragment_digital_subscription_status_barcode);
  }
}
