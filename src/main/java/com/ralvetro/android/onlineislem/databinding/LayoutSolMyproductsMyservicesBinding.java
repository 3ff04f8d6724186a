/*
 * Declares the typed view fields for the my-services layout and the static entry points that
 * either inflate that layout or wrap an existing view of it. Each single-argument entry point
 * passes the default DataBindingComponent to a deprecated overload that takes it as Object and
 * casts the library's result to this type. Concrete subclasses fill the fields through the
 * protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutSolMyproductsMyservicesBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonMyServices;

  @NonNull
  public final TButton buttonNewService;

  @NonNull
  public final AppCompatImageView imageViewMyServices;

  @NonNull
  public final LinearLayout linearLayoutButtonsContainer;

  @NonNull
  public final TextView textViewMyServicesCancelInfo;

  @NonNull
  public final TTextView textViewMyServicesTitle;

  @NonNull
  public final TTextView textViewServiceDescription;

  @NonNull
  public final TTextView textViewSolLabel;

  @NonNull
  public final TTextView textViewSolValue;

  @NonNull
  public final TTextView textViewStartDate;

  @NonNull
  public final TTextView textViewStartDateTitle;

  /**
   * Called by a subclass with views already located; each argument is stored as given, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected LayoutSolMyproductsMyservicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonMyServices, TButton buttonNewService,
      AppCompatImageView imageViewMyServices, LinearLayout linearLayoutButtonsContainer,
      TextView textViewMyServicesCancelInfo, TTextView textViewMyServicesTitle,
      TTextView textViewServiceDescription, TTextView textViewSolLabel, TTextView textViewSolValue,
      TTextView textViewStartDate, TTextView textViewStartDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMyServices = buttonMyServices;
    this.buttonNewService = buttonNewService;
    this.imageViewMyServices = imageViewMyServices;
    this.linearLayoutButtonsContainer = linearLayoutButtonsContainer;
    this.textViewMyServicesCancelInfo = textViewMyServicesCancelInfo;
    this.textViewMyServicesTitle = textViewMyServicesTitle;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewSolLabel = textViewSolLabel;
    this.textViewSolValue = textViewSolValue;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartDateTitle = textViewStartDateTitle;
  }

  @NonNull
  public static LayoutSolMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutSolMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached and no
    // parent's layout params are applied.
    return (LayoutSolMyproductsMyservicesBinding)ViewDataBinding.<LayoutSolMyproductsMyservicesBinding>inflateInternal(inflater, R.layout.layout_sol_myproducts_myservices, null, false, component);
  }

  public static LayoutSolMyproductsMyservicesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSolMyproductsMyservicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding through the layout id; the cast assumes that id maps to
    // this type.
    return (LayoutSolMyproductsMyservicesBinding)bind(component, view, R.layout.layout_sol_myproducts_myservices);
  }
}
