/*
 * Declares the base binding for the identity info screen: final references to two buttons, a
 * compose view, six text inputs with their six matching input layouts, a footer card, the included
 * header binding and a scroll view. Six bindable fields hold state: the flags isGnc and isChild,
 * the step, the identity step and two view models. Setters for isGnc, isChild, step and idStep are
 * abstract, so the subclass decides which dirty bits each sets; only the main subscription view
 * model has a getter here.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.models.MsIdentityStep;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionIdentityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final TButton buttonScan;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextInputEditText editTextBirthDate;

  @NonNull
  public final TextInputEditText editTextFatherName;

  @NonNull
  public final TextInputEditText editTextIdNumber;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextSerialNo;

  @NonNull
  public final TextInputEditText editTextSurname;

  @NonNull
  public final CardView footer;

  /**
   * A nested binding, not a view; the header's views and variables are reached through it.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TextInputLayout inputLayoutBirthDate;

  @NonNull
  public final TextInputLayout inputLayoutFatherName;

  @NonNull
  public final TextInputLayout inputLayoutIdNumber;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutSerialNo;

  @NonNull
  public final TextInputLayout inputLayoutSurname;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Boxed types let the subclass setters accept null, so readers must handle a null flag.
   */
  @Bindable
  protected Boolean mIsGnc;

  @Bindable
  protected Boolean mIsChild;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * Current identity step; it is set through the abstract setIdStep.
   */
  @Bindable
  protected MsIdentityStep mIdStep;

  @Bindable
  protected MsDigitalSubscriptionIdentityInfoViewModel mDigitalSubscriptionIdentityInfoViewModel;

  /**
   * Parameter order is the contract with the subclass constructor, which must pass each mapped
   * view in this order.
   */
  protected FragmentMsDigitalSubscriptionIdentityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonContinue, TButton buttonScan, ComposeView composeView,
      TextInputEditText editTextBirthDate, TextInputEditText editTextFatherName,
      TextInputEditText editTextIdNumber, TextInputEditText editTextName,
      TextInputEditText editTextSerialNo, TextInputEditText editTextSurname, CardView footer,
      LayoutMsDigitalSubscriptionHeaderBinding header, TextInputLayout inputLayoutBirthDate,
      TextInputLayout inputLayoutFatherName, TextInputLayout inputLayoutIdNumber,
      TextInputLayout inputLayoutName, TextInputLayout inputLayoutSerialNo,
      TextInputLayout inputLayoutSurname, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonScan = buttonScan;
    this.composeView = composeView;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextFatherName = editTextFatherName;
    this.editTextIdNumber = editTextIdNumber;
    this.editTextName = editTextName;
    this.editTextSerialNo = editTextSerialNo;
    this.editTextSurname = editTextSurname;
    this.footer = footer;
    this.header = header;
    this.inputLayoutBirthDate = inputLayoutBirthDate;
    this.inputLayoutFatherName = inputLayoutFatherName;
    this.inputLayoutIdNumber = inputLayoutIdNumber;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSerialNo = inputLayoutSerialNo;
    this.inputLayoutSurname = inputLayoutSurname;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Abstract so the subclass can store the value and mark its own dirty bits before a rebind.
   */
  public abstract void setIsGnc(@Nullable Boolean isGnc);

  public abstract void setIsChild(@Nullable Boolean isChild);

  public abstract void setStep(@Nullable Integer step);

  /**
   * Returns the stored reference, which is null until it is set.
   */
  @Nullable
  public MsDigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
    return mDigitalSubscriptionViewModel;
  }

  public abstract void setIdStep(@Nullable MsIdentityStep idStep);
}
