/*
 * Abstract data-binding base for the fragment_appointment layout, exposing its included loading
 * layout, recycler view and error text. The static inflate and bind methods use the default
 * binding component and leave it to ViewDataBinding's inflateInternal and bind to build the
 * concrete instance. Subclasses supply the views through the protected constructor.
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
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewError;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
   * fields the subclass tracks. The included loading binding is exposed as a binding object, not a
   * View.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCardContentLoadingBinding layoutCardContentLoading, RecyclerView recyclerView,
      TTextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.recyclerView = recyclerView;
    this.textViewError = textViewError;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  public static FragmentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
