/*
 * Declares the binding for the identity info step layout. It exposes the continue and scan buttons
 * and a Compose host view. It also exposes six text input fields with their layouts (name,
 * surname, father name, birth date, id number and serial number), the footer card, the included
 * header binding and the scroll view. Six bindable fields hold values set by the caller for the
 * layout to bind. Setters for four of them are abstract here, and static inflate and bind resolve
 * to the identity info layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.model.IdentityStep;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionIdentityInfoBinding extends ViewDataBinding {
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
   * A binding of the included header layout, not a plain view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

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

  @Bindable
  protected Integer mStep;

  @Bindable
  protected DigitalSubscriptionIdentityInfoViewModel mDigitalSubscriptionIdentityInfoViewModel;

  @Bindable
  protected IdentityStep mIdStep;

  /**
   * The only variable with a public getter in this class; the others are reached through setters
   * or by subclasses.
   */
  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected Boolean mIsChild;

  @Bindable
  protected Boolean mIsGnc;

  /**
   * Takes every view already resolved, in parameter order; _localFieldCount comes from the
   * subclass.
   */
  protected FragmentDigitalSubscriptionIdentityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonContinue, TButton buttonScan, ComposeView composeView,
      TextInputEditText editTextBirthDate, TextInputEditText editTextFatherName,
      TextInputEditText editTextIdNumber, TextInputEditText editTextName,
      TextInputEditText editTextSerialNo, TextInputEditText editTextSurname, CardView footer,
      LayoutDigitalSubscriptionHeaderBinding header, TextInputLayout inputLayoutBirthDate,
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
   * Left to the subclass, as are setIsGnc, setIsChild and setIdStep below; callers set these four
   * values through them.
   */
  public abstract void setStep(@Nullable Integer step);

  public abstract void setIsGnc(@Nullable Boolean isGnc);

  public abstract void setIsChild(@Nullable Boolean isChild);

  public abstract void setIdStep(@Nullable IdentityStep idStep);

  /**
   * Returns whatever was last stored, or null if nothing has been set.
   */
  @Nullable
  public DigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
    return mDigitalSubscriptionViewModel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionIdentityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionIdentityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentDigitalSubscriptionIdentityInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_identity_info, null, false, component);
  }

  public static FragmentDigitalSubscriptionIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionIdentityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the identity info layout, since the layout id selects which
    // binding is built.
    return (FragmentDigitalSubscriptionIdentityInfoBinding)bind(component, view, R.layout.fragment_digital_subscription_identity_info);
  }
}
