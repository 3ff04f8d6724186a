/*
 * Gives typed access to fragment_options: a MaterialCardView, the nested binding of an included
 * option row, and a RecyclerView. The static inflate and bind methods pass that layout id and a
 * binding component to ViewDataBinding, which creates the concrete subclass. The overloads without
 * a component use DataBindingUtil's default one.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

public abstract class FragmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView negativeCv;

  /**
   * This is the binding of the included row layout, not a plain view. The row's own views are
   * reached through this object.
   */
  @NonNull
  public final OptionRowLayoutBinding negativeLayout;

  @NonNull
  public final RecyclerView optionsRv;

  /**
   * _localFieldCount counts observed fields. The concrete subclass passes 1, for the included row.
   */
  public FragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView negativeCv, OptionRowLayoutBinding negativeLayout, RecyclerView optionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeCv = negativeCv;
    this.negativeLayout = negativeLayout;
    this.optionsRv = optionsRv;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_options, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_options, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for fragment_options.
    return (FragmentOptionsBinding)bind(component, view, R.layout.fragment_options);
  }
}
