/*
 * Declares the binding type for the status-agreement fragment layout, holding final references to
 * its bottom button, footer card, included header binding, PDF viewer and page-indicator text. It
 * also holds four bindable variables that the implementing subclass writes through its setters.
 * Static inflate and bind methods produce an instance from a LayoutInflater or from an already
 * inflated view, using the default binding component unless one is supplied.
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
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusAgreementViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.digitalsubscription.SubscriptionType;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionStatusAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final CardView footer;

  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView textViewPageIndicator;

  /**
   * Protected so the subclass setters can assign them; of the four, only this view model is read
   * by FragmentMsDigitalSubscriptionStatusAgreementBindingImpl when it binds.
   */
  @Bindable
  protected MsDigitalSubscriptionStatusAgreementViewModel mDigitalSubscriptionStatusAgreementViewModel;

  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected MsDigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

  @Bindable
  protected SubscriptionType mSubscriptionType;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * the objects found while mapping the layout.
   */
  protected FragmentMsDigitalSubscriptionStatusAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, CardView footer,
      LayoutMsDigitalSubscriptionHeaderBinding header, PDFView pdfViewer,
      TextView textViewPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.footer = footer;
    this.header = header;
    this.pdfViewer = pdfViewer;
    this.textViewPageIndicator = textViewPageIndicator;
  }

  @NonNull
  public static FragmentMsDigitalSubscriptionStatusAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if you are
   * binding to get control over binding setup. Otherwise, use the method {@code inflate(LayoutInflater,
   * Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMsDigitalSubscriptionStatusAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentMsDigitalSubscriptionStatusAgreementBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_status_agreement, null, false, bindingComponent);
  }

  public static FragmentMsDigitalSubscriptionStatusAgreementBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if you are
   * binding to get control over binding setup. Otherwise, use the method {@code bind(viewRoot)}.
   */
  @Deprecated
  public static FragmentMsDigitalSubscriptionStatusAgreementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves a binding for a view already inflated from this layout id and casts it to this
    // type.
    return (FragmentMsDigitalSubscriptionStatusAgreementBinding)bind(bindingComponent, view, R.layout.fragment_ms_digital_subscription_status_agreement);
  }
}
