/*
 * Declares typed view fields for the barcode reader layout on top of ViewDataBinding. The static
 * inflate and bind methods route through ViewDataBinding with the default binding component from
 * DataBindingUtil. They cast the result to this abstract type, so the object actually returned is
 * a concrete subclass that carries the bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityBarcodeReaderBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FrameLayout frameScanner;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewError;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * The component, root and local field count go to ViewDataBinding; the five views are stored as
   * final fields.
   */
  protected ActivityBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, FrameLayout frameScanner,
      AppCompatImageView imageViewClose, TTextView textViewError, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.frameScanner = frameScanner;
    this.imageViewClose = imageViewClose;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which DataBindingUtil leaves null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are ignored and the
    // view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode_reader, null, false, component);
  }

  public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the returned ViewDataBinding to this type.
    return (ActivityBarcodeReaderBinding)bind(component, view, R.layout.activity_barcode_reader);
  }
}
