package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvetro.android.onlineislem.R;

/**
 * Data-binding base class for layout_card_content_auto_load_disabled, the state a card shows while
 * it does not load by itself; written by hand (the generated one is not in the first commit). Its
 * callers reach no view of it.
 */
public abstract class LayoutCardContentAutoLoadDisabledBinding extends ViewDataBinding {
  protected LayoutCardContentAutoLoadDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCardContentAutoLoadDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardContentAutoLoadDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_content_auto_load_disabled, null, false, component);
  }

  public static LayoutCardContentAutoLoadDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardContentAutoLoadDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardContentAutoLoadDisabledBinding)bind(component, view, R.layout.layout_card_content_auto_load_disabled);
  }
}
