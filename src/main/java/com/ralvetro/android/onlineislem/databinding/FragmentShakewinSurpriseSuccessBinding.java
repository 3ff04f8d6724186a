/*
 * Abstract data-binding holder for fragment_shakewin_surprise_success that exposes five views.
 * Unlike the share binding, it declares no variables, so it only provides typed references once
 * the data-binding runtime creates its implementation. inflate and bind go through ViewDataBinding
 * with the default component and this layout's ID, and return the runtime's instance cast to this
 * type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentShakewinSurpriseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonShakeAfterGift;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Receives views already located by the implementation; _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  protected FragmentShakewinSurpriseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonShakeAfterGift, ImageView imageView8,
      AppCompatImageView imageViewClose, TTextView textViewDescription, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShakeAfterGift = buttonShakeAfterGift;
    this.imageView8 = imageView8;
    this.imageViewClose = imageViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentShakewinSurpriseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShakewinSurpriseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentShakewinSurpriseSuccessBinding>inflateInternal(inflater, R.layout.fragment_shakewin_surprise_success, null, false, component);
  }

  public static FragmentShakewinSurpriseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShakewinSurpriseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which implementation to build for a view that is already
    // inflated.
    return (FragmentShakewinSurpriseSuccessBinding)bind(component, view, R.layout.fragment_shakewin_surprise_success);
  }
}
