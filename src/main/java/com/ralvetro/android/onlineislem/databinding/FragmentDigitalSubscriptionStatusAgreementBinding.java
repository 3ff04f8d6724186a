/*
 * Declares the typed holder for the status-agreement screen. It exposes the bottom button, the
 * footer card, the PDF viewer, the page-indicator text and the included header as final fields,
 * plus four bindable variables. inflate builds a new instance from
 * R.layout.fragment_digital_subscription_status_agreement without a parent. bind wraps a view that
 * was already inflated from that layout. Each one-argument form delegates with DataBindingUtil's
 * default component, and the concrete subclass passes in the views it found and moves view-model
 * values onto them.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusAgreementViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.digitalsubscription.SubscriptionType;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionStatusAgreementBinding
        extends ViewDataBinding {

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final CardView footer;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView textViewPageIndicator;

  /**
   * Of the four variables, only this one marks the subclass dirty when it is set. Its headerInfo
   * and buttonTitle LiveData feed the header and the bottom button.
   */
  @Bindable
  protected DigitalSubscriptionStatusAgreementViewModel mDigitalSubscriptionStatusAgreementViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected DigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

  @Bindable
  protected SubscriptionType mSubscriptionType;

  /**
   * Takes views the subclass has already located. The subclass passes 3 as _localFieldCount, one
   * slot each for its header, headerInfo and buttonTitle observers.
   */
  protected FragmentDigitalSubscriptionStatusAgreementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonBottom, CardView footer,
      LayoutDigitalSubscriptionHeaderBinding header, PDFView pdfViewer,
      TextView textViewPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.footer = footer;
    this.header = header;
    this.pdfViewer = pdfViewer;
    this.textViewPageIndicator = textViewPageIndicator;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusAgreementBinding inflate(
          @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionStatusAgreementBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attach is false, the caller adds the returned root to its
    // container itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusAgreementBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_agreement, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusAgreementBinding bind(@NonNull View view,
          @Nullable Object component) {
    return (FragmentDigitalSubscriptionStatusAgreementBinding)bind(component, view, R.layout.fragment_digital_subscription_status_agreement);
  }
}
