/*
 * Gives typed access to the Compose error view and the list in fragment_sysabex_app, and builds
 * the binding either by inflating that layout or by attaching to a root that was already inflated.
 * The one-argument inflate and bind pass the default binding component to the two-argument forms,
 * and both of those call the ViewDataBinding helpers with this layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;

/**
 * Binding for R.layout.fragment_sysabex_app, exposing the two views the layout gives ids to; the
 * subclass supplies the actual view lookup.
 */
public abstract class FragmentSysabexAppBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView globalErrorComposeView;

  @NonNull
  public final RecyclerView rvSysabexApp;

  /**
   * Stores views that the subclass has already found in the tree. _localFieldCount is the number
   * of observed fields, which the subclass passes as 0.
   */
  protected FragmentSysabexAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView globalErrorComposeView, RecyclerView rvSysabexApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalErrorComposeView = globalErrorComposeView;
    this.rvSysabexApp = rvSysabexApp;
  }

  @NonNull
  public static FragmentSysabexAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSysabexAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentSysabexAppBinding>inflateInternal(inflater, R.layout.fragment_sysabex_app, null, false, component);
  }

  public static FragmentSysabexAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysabexAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_sysabex_app.
    return (FragmentSysabexAppBinding)bind(component, view, R.layout.fragment_sysabex_app);
  }
}
