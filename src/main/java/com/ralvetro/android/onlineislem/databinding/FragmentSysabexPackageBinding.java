/*
 * Gives typed access to the package group list in fragment_sysabex_package. A binding comes either
 * from inflating that layout or from attaching to an existing root. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component.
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

/**
 * Binding for R.layout.fragment_sysabex_package with a single id-bearing view, the package group
 * list.
 */
public abstract class FragmentSysabexPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPackageGroupList;

  protected FragmentSysabexPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPackageGroupList) {
    // Keeps the list that the subclass found; the observed-field count arrives as 0 from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPackageGroupList = recyclerViewPackageGroupList;
  }

  @NonNull
  public static FragmentSysabexPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSysabexPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentSysabexPackageBinding>inflateInternal(inflater, R.layout.fragment_sysabex_package, null, false, component);
  }

  public static FragmentSysabexPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysabexPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sysabex_package, otherwise the cast fails.
    return (FragmentSysabexPackageBinding)bind(component, view, R.layout.fragment_sysabex_package);
  }
}
