/*
 * Declares typed view handles and a bindable view-model slot for the barcode scanning layout.
 * Static factories either inflate that layout or attach to a view already inflated from it, and a
 * subclass supplies the binding logic.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionStatusBarcodeScanningBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FrameLayout frameScanner;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Stays null until setDigitalSubscriptionViewModel stores a value, which executeBindings then
   * reads.
   */
  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  protected FragmentDigitalSubscriptionStatusBarcodeScanningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, FrameLayout frameScanner,
      AppCompatImageView imageViewClose, TTextView textViewTitle) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.frameScanner = frameScanner;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusBarcodeScanningBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_barcode_scanning, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusBarcodeScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusBarcodeScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the scanning layout and casts the base result to this
    // type.
    return (FragmentDigitalSubscriptionStatusBarcodeScanningBinding)bind(component, view, R.layout.fragment_digital_subscription_status_barcode_scanning);
  }
}
