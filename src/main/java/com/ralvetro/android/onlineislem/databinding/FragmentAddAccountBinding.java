/*
 * Holds typed references to the id-bearing views of fragment_add_account and exposes static bind
 * and inflate entry points. Those views include the top bar, the idNumber and birthDate edit
 * fields with their TextInputLayout wrappers, a permission checkbox, a no-data line with an image,
 * and a bottom button. Each non-deprecated entry point supplies DataBindingUtil's default
 * component to its deprecated overload. That overload calls ViewDataBinding's bind or
 * inflateInternal with this layout's id and casts the result. Construction is left to a subclass
 * such as FragmentAddAccountBindingImpl, which resolves the views and passes them in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TCheckBox checkBoxAddAccountPermission;

  @NonNull
  public final TEditText editTextBirthDate;

  @NonNull
  public final TEditText editTextIdNumber;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEmocan;

  @NonNull
  public final TextInputLayout inputLayoutBirthDate;

  @NonNull
  public final TextInputLayout inputLayoutIdNumber;

  @NonNull
  public final LinearLayout layoutNoDataLine;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutAddAccount;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewNoDataLine;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Each field is final, so the references stay fixed for the binding's lifetime, and a reinflated
   * layout needs a new binding.
   */
  protected FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonBottom, TCheckBox checkBoxAddAccountPermission, TEditText editTextBirthDate,
      TEditText editTextIdNumber, AppCompatImageView imageViewClose, ImageView imageViewEmocan,
      TextInputLayout inputLayoutBirthDate, TextInputLayout inputLayoutIdNumber,
      LinearLayout layoutNoDataLine, RelativeLayout layoutTop, LinearLayout linearLayoutAddAccount,
      TTextView textViewBack, TTextView textViewNoDataLine, TTextView textViewSectionDescription,
      TTextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.checkBoxAddAccountPermission = checkBoxAddAccountPermission;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextIdNumber = editTextIdNumber;
    this.imageViewClose = imageViewClose;
    this.imageViewEmocan = imageViewEmocan;
    this.inputLayoutBirthDate = inputLayoutBirthDate;
    this.inputLayoutIdNumber = inputLayoutIdNumber;
    this.layoutNoDataLine = layoutNoDataLine;
    this.layoutTop = layoutTop;
    this.linearLayoutAddAccount = linearLayoutAddAccount;
    this.textViewBack = textViewBack;
    this.textViewNoDataLine = textViewNoDataLine;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  /**
   * Binds a view tree already inflated from fragment_add_account, using the default component.
   */
  public static FragmentAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (FragmentAddAccountBinding)bind(component, view, R.layout.fragment_add_account);
  }

  /**
   * Inflates detached from any parent; the caller attaches the returned root.
   */
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes get no parent to
    // resolve against, and the root must be added to a container by hand.
    return (FragmentAddAccountBinding)inflateInternal(inflater, R.layout.fragment_add_account, null, false, component);
  }
}
