/*
 * Declares the view references and the bindable view model for the line type selection screen,
 * plus static helpers that inflate its layout or bind an existing view. The one-argument inflate
 * and bind use the default binding component and delegate to the deprecated overloads, which pass
 * this layout's id to ViewDataBinding. The subclass constructor supplies the views, including the
 * included header layout's own binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel;

public abstract class FragmentDigitalSubscriptionLineTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  /**
   * This field is assigned by the subclass setter, which also marks the header values dirty and
   * requests a rebind.
   */
  @Bindable
  protected DigitalSubscriptionLineTypeSelectionViewModel mDigitalSubscriptionLineTypeSelectionViewModel;

  protected FragmentDigitalSubscriptionLineTypeSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutDigitalSubscriptionHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
  }

  @NonNull
  public static FragmentDigitalSubscriptionLineTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionLineTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionLineTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_line_type_selection, null, false, bindingComponent);
  }

  public static FragmentDigitalSubscriptionLineTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionLineTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view whose layout is
    // fragment_digital_subscription_line_type_selection.
    return (FragmentDigitalSubscriptionLineTypeSelectionBinding)bind(bindingComponent, view, R.layout.fragment_digital_subscription_line_type_selection);
  }
}
