/*
 * Holds typed references to the views of the fragment_digital_subscription_identity_scanner layout
 * and a bindable scanner view model. It also supplies static factories that create the binding or
 * attach it to views that already exist. The inflate overloads build the layout with no parent
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The one-argument forms of both pass DataBindingUtil's default component. A subclass
 * fills the final view fields through the protected constructor and reads the model field when it
 * binds values.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel;

public abstract class FragmentDigitalSubscriptionIdentityScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final AppCompatCheckBox checkBoxAgreement;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding object of the included header layout, not a View, so the header's own views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final AppCompatImageView imageViewScan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textViewContract;

  @NonNull
  public final TTextView textViewEdevletDesc;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final TTextView textViewWarning;

  /**
   * Stays null until a subclass setter stores a model, and every read of it in a subclass must
   * allow for null.
   */
  @Bindable
  protected DigitalSubscriptionIdentityScannerViewModel mDigitalSubscriptionIdentityScannerViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks. The view
   * arguments come from the subclass's mapped binding array in the order the fields are declared.
   */
  protected FragmentDigitalSubscriptionIdentityScannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton buttonScan,
      AppCompatCheckBox checkBoxAgreement, Guideline guidelineEnd, Guideline guidelineStart,
      LayoutDigitalSubscriptionHeaderBinding header, AppCompatImageView imageViewScan,
      NestedScrollView nestedScrollView, AppCompatTextView textViewContract,
      TTextView textViewEdevletDesc, TTextView textViewMessage, TTextView textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonScan = buttonScan;
    this.checkBoxAgreement = checkBoxAgreement;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.imageViewScan = imageViewScan;
    this.nestedScrollView = nestedScrollView;
    this.textViewContract = textViewContract;
    this.textViewEdevletDesc = textViewEdevletDesc;
    this.textViewMessage = textViewMessage;
    this.textViewWarning = textViewWarning;
  }

  @NonNull
  public static FragmentDigitalSubscriptionIdentityScannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionIdentityScannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionIdentityScannerBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_identity_scanner, null, false, component);
  }

  public static FragmentDigitalSubscriptionIdentityScannerBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, because bind looks the binding up by
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionIdentityScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FragmentDigitalSubscriptionIdentityScannerBinding)bind(component, view, R.layout.fragment_digital_subscription_identity_scanner);
  }
}
