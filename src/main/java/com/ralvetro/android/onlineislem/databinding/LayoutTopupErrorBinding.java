/*
 * Typed data-binding access to the top-up error layout, whose two views are the error container
 * and the try-again text. inflate and bind use DataBindingUtil's default component unless one is
 * given, and both resolve the binding through the layout id; the root returned by inflate has no
 * parent.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutTopupErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final TTextView textViewTryAgain;

  /**
   * The subclass supplies both views after mapping them out of the inflated layout.
   */
  protected LayoutTopupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutError, TTextView textViewTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutError = linearLayoutError;
    this.textViewTryAgain = textViewTryAgain;
  }

  @NonNull
  public static LayoutTopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopupErrorBinding>inflateInternal(inflater, R.layout.layout_topup_error, null, false, component);
  }

  public static LayoutTopupErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopupErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the error layout, since the lookup goes by its layout id.
    return (LayoutTopupErrorBinding)bind(component, view, R.layout.layout_topup_error);
  }
}
