/*
 * Declares the typed holder for activity_customer_history. It exposes the included header and
 * spinner bindings, a guideline, the list and an info text as final fields, plus a bindable view
 * model reference. Static inflate and bind factories hand off to the data binding library, which
 * builds the concrete subclass. That subclass implements setViewModel and passes the model on to
 * both included bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityCustomerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomerHistoryHeaderBinding header;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCustomerSpinnersBinding spinners;

  @NonNull
  public final TTextView textViewInfo;

  @Bindable
  protected CustomerHistoryViewModel mViewModel;

  protected ActivityCustomerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCustomerHistoryHeaderBinding header, Guideline guideLineBottom,
      RecyclerView recyclerView, LayoutCustomerSpinnersBinding spinners,
      TTextView textViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.guideLineBottom = guideLineBottom;
    this.recyclerView = recyclerView;
    this.spinners = spinners;
    this.textViewInfo = textViewInfo;
  }

  @NonNull
  public static ActivityCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToParent false: the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityCustomerHistoryBinding>inflateInternal(inflater, R.layout.activity_customer_history, null, false, component);
  }

  public static ActivityCustomerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerHistoryBinding)bind(component, view, R.layout.activity_customer_history);
  }

  /**
   * Callers set the model here rather than on the field, so that the view gets scheduled for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CustomerHistoryViewModel viewModel);
}
