/*
 * Abstract data-binding holder for the digital subscription contact-information layout, exposing
 * typed references to its input fields, spinners, layout containers and bottom button. Three
 * members are bindings of included layouts: the header, the closed subscription item and the
 * subscription preferences, two of them from other modules' packages. Three @Bindable view-model
 * fields hold the models the layout's expressions read; a concrete subclass assigns them, and two
 * have getters here. Static inflate and bind overloads go through the default binding component to
 * the library lookup keyed by R.layout.fragment_ms_digital_subscription_contact_information.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.databinding.LayoutSubscriptionPreferencesBinding;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final Guideline guidelineLayoutSubscription;

  /**
   * Binding of the included header layout, whose class comes from the ms_digital_subscription
   * package.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  /**
   * Binding of the included item layout that shows text with a plus icon.
   */
  @NonNull
  public final ItemTextAndPlusIconBinding layoutSubscriptionClosedComponent;

  /**
   * Binding of the included subscription preferences layout, whose class comes from the
   * digital_subscription acquisition package.
   */
  @NonNull
  public final LayoutSubscriptionPreferencesBinding layoutSubscriptionPreferences;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three spinners are separate views, and nothing in this class links their selections.
   */
  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCounty;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final TextInputEditText textInputEditTextBuildingNo;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextFlatNo;

  @NonNull
  public final TextInputLayout textInputLayoutBuildingNo;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFlatNo;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  @NonNull
  public final TTextView textViewInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected MsDigitalSubscriptionContactInformationViewModel mDigitalSubscriptionContactInformationViewModel;

  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected MsDigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

  /**
   * The subclass must pass views in exactly this parameter order, and swapping two of the same
   * type (three Spinners, three TextInputEditTexts, four TextInputLayouts, two ConstraintLayouts)
   * compiles but links the wrong views.
   */
  protected FragmentMsDigitalSubscriptionContactInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AutoCompleteTextView autocompleteTextView,
      TButton buttonBottom, Guideline guidelineLayoutSubscription,
      LayoutMsDigitalSubscriptionHeaderBinding header, ConstraintLayout layoutMain,
      ConstraintLayout layoutSubscription,
      ItemTextAndPlusIconBinding layoutSubscriptionClosedComponent,
      LayoutSubscriptionPreferencesBinding layoutSubscriptionPreferences,
      NestedScrollView nestedScrollView, Spinner spinnerCity, Spinner spinnerCounty,
      Spinner spinnerDistrict, TextInputEditText textInputEditTextBuildingNo,
      TextInputEditText textInputEditTextEmail, TextInputEditText textInputEditTextFlatNo,
      TextInputLayout textInputLayoutBuildingNo, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutFlatNo, TextInputLayout textInputLayoutStreet,
      TTextView textViewInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteTextView = autocompleteTextView;
    this.buttonBottom = buttonBottom;
    this.guidelineLayoutSubscription = guidelineLayoutSubscription;
    this.header = header;
    this.layoutMain = layoutMain;
    this.layoutSubscription = layoutSubscription;
    this.layoutSubscriptionClosedComponent = layoutSubscriptionClosedComponent;
    this.layoutSubscriptionPreferences = layoutSubscriptionPreferences;
    this.nestedScrollView = nestedScrollView;
    this.spinnerCity = spinnerCity;
    this.spinnerCounty = spinnerCounty;
    this.spinnerDistrict = spinnerDistrict;
    this.textInputEditTextBuildingNo = textInputEditTextBuildingNo;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextFlatNo = textInputEditTextFlatNo;
    this.textInputLayoutBuildingNo = textInputLayoutBuildingNo;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFlatNo = textInputLayoutFlatNo;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.textViewInfo = textViewInfo;
    this.viewLine = viewLine;
  }

  @Nullable
  public MsDigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
    return mDigitalSubscriptionViewModel;
  }

  @Nullable
  public MsDigitalSubscriptionSharedParamsViewModel getSharedParamsViewModel() {
    return mSharedParamsViewModel;
  }

  @NonNull
  public static FragmentMsDigitalSubscriptionContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsDigitalSubscriptionContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMsDigitalSubscriptionContactInformationBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_contact_information, null, false, component);
  }

  public static FragmentMsDigitalSubscriptionContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsDigitalSubscriptionContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentMsDigitalSubscriptionContactInformationBinding)bind(component, view, R.layout.fragment_ms_digital_subscription_contact_information);
  }
}
