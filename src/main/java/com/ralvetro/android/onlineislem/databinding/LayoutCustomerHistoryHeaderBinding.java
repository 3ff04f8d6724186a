/*
 * Declares the typed view fields and a bindable view model for the customer history header layout.
 * Static entry points either inflate the layout or bind a view that is already inflated. Each
 * overload without a component forwards to the component overload, using the default component
 * from DataBindingUtil. The concrete subclass supplies setViewModel.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutCustomerHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final Guideline topGuideLineClose;

  /**
   * Holds the last view model passed to setViewModel. The subclass decides whether setting it
   * schedules a rebind.
   */
  @Bindable
  protected CustomerHistoryViewModel viewModel;

  /**
   * The subclass passes in views it has already found and cast. Each is assigned once to a final
   * field, so every public view field keeps the same object for the life of the binding.
   */
  protected LayoutCustomerHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewClose, Guideline leftGuideLine, Guideline rightGuideLine,
      TTextView textViewDescription, TTextView textViewTitle, Guideline topGuideLine,
      Guideline topGuideLineClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.topGuideLine = topGuideLine;
    this.topGuideLineClose = topGuideLineClose;
  }

  public abstract void setViewModel(@Nullable CustomerHistoryViewModel viewModel);

  @NonNull
  public static LayoutCustomerHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer the other calls that do not require a
   * component.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomerHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself. The layout ID tells the data binding library which binding class to
    // create.
    return ViewDataBinding.<LayoutCustomerHistoryHeaderBinding>inflateInternal(inflater, R.layout.layout_customer_history_header, null, false, component);
  }

  public static LayoutCustomerHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer the other calls that do not require a
   * component.
   */
  @Deprecated
  public static LayoutCustomerHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The layout ID tells the data binding library which binding to create for an already inflated
    // view, and the result is then cast to this type.
    return (LayoutCustomerHistoryHeaderBinding)bind(component, view, R.layout.layout_customer_history_header);
  }
}
