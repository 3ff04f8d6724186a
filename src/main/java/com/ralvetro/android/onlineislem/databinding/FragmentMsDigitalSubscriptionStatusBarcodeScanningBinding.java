/*
 * Declares the binding type for the barcode-scanning fragment layout, holding final references to
 * the decorated scanner view, its frame, the close image and the title text, plus one bindable
 * view model field for a subclass to fill. Static inflate and bind methods produce an instance
 * from a LayoutInflater or from an already inflated view, using the default binding component
 * unless the deprecated overloads are given one explicitly.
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
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FrameLayout frameScanner;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Protected so a subclass setter can assign it; nothing in this class reads it.
   */
  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * the objects found while mapping the layout.
   */
  protected FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, FrameLayout frameScanner,
      AppCompatImageView imageViewClose, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.frameScanner = frameScanner;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if you are
   * binding to get control over binding setup. Otherwise, use the method {@code inflate(LayoutInflater,
   * Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_status_barcode_scanning, null, false, bindingComponent);
  }

  public static FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if you are
   * binding to get control over binding setup. Otherwise, use the method {@code bind(viewRoot)}.
   */
  @Deprecated
  public static FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves a binding for a view already inflated from this layout id and casts it to this
    // type.
    return (FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding)bind(bindingComponent, view, R.layout.fragment_ms_digital_subscription_status_barcode_scanning);
  }
}
