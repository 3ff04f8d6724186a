/*
 * Abstract data-binding holder for the main support fragment layout, giving typed access to a
 * RecyclerView and to the bindings of two included cards, one for loading and one for reload. Its
 * static inflate and bind overloads pass through the default binding component into the library
 * lookup keyed by R.layout.fragment_main_support, which builds the concrete subclass.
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

public abstract class FragmentMainSupportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final LayoutCardContentReloadBinding layoutCardContentReload;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass supplies the two child bindings and the RecyclerView after mapping the
   * view tree.
   */
  protected FragmentMainSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCardContentLoadingBinding layoutCardContentLoading,
      LayoutCardContentReloadBinding layoutCardContentReload, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutCardContentReload = layoutCardContentReload;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller places the root.
    return ViewDataBinding.<FragmentMainSupportBinding>inflateInternal(inflater, R.layout.fragment_main_support, null, false, component);
  }

  public static FragmentMainSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for this view.
    return (FragmentMainSupportBinding)bind(component, view, R.layout.fragment_main_support);
  }
}
