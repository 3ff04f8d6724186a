/*
 * Abstract data-binding holder for the fragment_sysabex_settings layout, giving callers typed
 * access to its one RecyclerView. The static inflate and bind overloads all hand off to
 * ViewDataBinding with this layout's id. The one-argument forms fill in DataBindingUtil's default
 * component, so the object returned is a concrete subclass chosen by the binding framework.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;

public abstract class FragmentSysabexSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentSysabexSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSysabexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSysabexSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the returned binding's root is detached
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentSysabexSettingsBinding>inflateInternal(inflater, R.layout.fragment_sysabex_settings, null, false, component);
  }

  public static FragmentSysabexSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysabexSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSysabexSettingsBinding)bind(component, view, R.layout.fragment_sysabex_settings);
  }
}
