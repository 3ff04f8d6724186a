/*
 * Gives typed access to the back button and search box of the search header layout, and offers
 * static inflate and bind entry points. Each one-argument overload passes the default binding
 * component to its two-argument form. That form hands the layout id to the data binding runtime
 * and returns the concrete binding it builds.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TSearchBox;

public abstract class LayoutSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TSearchBox searchBox;

  /**
   * Stores the views the concrete subclass found in the inflated tree, and passes _localFieldCount
   * to the runtime as the number of observable fields to track.
   */
  protected LayoutSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, TSearchBox searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.searchBox = searchBox;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must add
    // to a container itself.
    return ViewDataBinding.<LayoutSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_search_header, null, false, component);
  }

  public static LayoutSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchHeaderBinding)bind(component, view, R.layout.layout_search_header);
  }
}
