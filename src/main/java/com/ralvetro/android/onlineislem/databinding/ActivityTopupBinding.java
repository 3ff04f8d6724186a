/*
 * Declares the data-binding type for the top-up screen, whose only exposed member is the binding
 * of the included error layout. Its static inflate and bind calls default to DataBindingUtil's
 * default component and let ViewDataBinding supply the concrete class registered for
 * R.layout.activity_topup.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class ActivityTopupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  protected ActivityTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTopupErrorBinding layoutTopupError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopupError = layoutTopupError;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root.
    return ViewDataBinding.<ActivityTopupBinding>inflateInternal(inflater, R.layout.activity_topup, null, false, component);
  }

  public static ActivityTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result to this type.
    return (ActivityTopupBinding)bind(component, view, R.layout.activity_topup);
  }
}
