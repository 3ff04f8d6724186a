/*
 * Declares the data-binding holder for the dialog_rotate_device layout and exposes its image and
 * description views as final fields. Its static inflate and bind methods go through
 * ViewDataBinding with the default binding component, while the deprecated overloads let a caller
 * supply a component instead.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class DialogRotateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRotate;

  @NonNull
  public final TTextView textViewDescription;

  /**
   * Subclasses pass the root, the count of observed local fields and the two views they looked up.
   * The base constructor receives the component and the root.
   */
  protected DialogRotateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRotate, TTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRotate = imageViewRotate;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static DialogRotateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRotateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and attach set to false, so the caller places the
    // returned root.
    return (DialogRotateDeviceBinding)ViewDataBinding.<DialogRotateDeviceBinding>inflateInternal(inflater, R.layout.dialog_rotate_device, null, false, component);
  }

  public static DialogRotateDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRotateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding for the dialog_rotate_device layout id, using
    // the given component, which may be null.
    return (DialogRotateDeviceBinding)bind(component, view, R.layout.dialog_rotate_device);
  }
}
