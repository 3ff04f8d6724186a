/*
 * Holds typed references to every view of the new-appointment form, whose root is a
 * RelativeLayout, plus a nested binding for its included loading layout. Callers either inflate
 * the layout with one of the inflate methods or pass an existing view to bind. Both paths end in
 * bind, which looks up each required child by id and only then calls the private constructor. An
 * instance therefore exists only when every lookup has succeeded, so all public fields are
 * non-null.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so instances never change after creation.
 */
public final class FragmentNewAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextDate;

  @NonNull
  public final TEditText editTextDescription;

  @NonNull
  public final TEditText editTextEmail;

  @NonNull
  public final TEditText editTextGsmNo;

  @NonNull
  public final TEditText editTextNameSurname;

  @NonNull
  public final TEditText editTextTime;

  @NonNull
  public final TextInputLayout inputLayoutDate;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutGsmNo;

  @NonNull
  public final TextInputLayout inputLayoutNameSurname;

  @NonNull
  public final TextInputLayout inputLayoutTime;

  /**
   * The included loading layout is exposed as its own binding rather than as a raw view, so its
   * children are reached through that object's fields.
   */
  @NonNull
  public final LayoutContentLoadingBinding layoutContentLoading;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final Spinner spinnerAppointmentReason;

  @NonNull
  public final TTextView textViewReasonTitle;

  private FragmentNewAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TEditText editTextDate,
      @NonNull TEditText editTextDescription, @NonNull TEditText editTextEmail,
      @NonNull TEditText editTextGsmNo, @NonNull TEditText editTextNameSurname,
      @NonNull TEditText editTextTime, @NonNull TextInputLayout inputLayoutDate,
      @NonNull TextInputLayout inputLayoutDescription, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutGsmNo, @NonNull TextInputLayout inputLayoutNameSurname,
      @NonNull TextInputLayout inputLayoutTime,
      @NonNull LayoutContentLoadingBinding layoutContentLoading,
      @NonNull RelativeLayout relativeLayoutContent, @NonNull Spinner spinnerAppointmentReason,
      @NonNull TTextView textViewReasonTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.editTextDate = editTextDate;
    this.editTextDescription = editTextDescription;
    this.editTextEmail = editTextEmail;
    this.editTextGsmNo = editTextGsmNo;
    this.editTextNameSurname = editTextNameSurname;
    this.editTextTime = editTextTime;
    this.inputLayoutDate = inputLayoutDate;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutGsmNo = inputLayoutGsmNo;
    this.inputLayoutNameSurname = inputLayoutNameSurname;
    this.inputLayoutTime = inputLayoutTime;
    this.layoutContentLoading = layoutContentLoading;
    this.relativeLayoutContent = relativeLayoutContent;
    this.spinnerAppointmentReason = spinnerAppointmentReason;
    this.textViewReasonTitle = textViewReasonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent only supplies
    // layout parameters, and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_appointment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAppointmentBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break out of the labelled block it still holds
    // the id that was missing. For example, if spinnerAppointmentReason is absent, id equals
    // R.id.spinnerAppointmentReason when the exception is built.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is reported
    // even when several are missing.
    missingId: {
      id = R.id.buttonBottom;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id.
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      TEditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      TEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextGsmNo;
      TEditText editTextGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextGsmNo == null) {
        break missingId;
      }

      id = R.id.editTextNameSurname;
      TEditText editTextNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameSurname == null) {
        break missingId;
      }

      id = R.id.editTextTime;
      TEditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = R.id.inputLayoutDate;
      TextInputLayout inputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDate == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutGsmNo;
      TextInputLayout inputLayoutGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGsmNo == null) {
        break missingId;
      }

      id = R.id.inputLayoutNameSurname;
      TextInputLayout inputLayoutNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNameSurname == null) {
        break missingId;
      }

      id = R.id.inputLayoutTime;
      TextInputLayout inputLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTime == null) {
        break missingId;
      }

      id = R.id.layoutContentLoading;
      // Looked up as a plain View because it is the root of an included layout. The bind call on
      // the next line can itself throw for views missing inside it.
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      LayoutContentLoadingBinding binding_layoutContentLoading = LayoutContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.spinnerAppointmentReason;
      Spinner spinnerAppointmentReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAppointmentReason == null) {
        break missingId;
      }

      id = R.id.textViewReasonTitle;
      TTextView textViewReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonTitle == null) {
        break missingId;
      }

      // Every check has passed by this point, so each argument is non-null; only the cast of
      // rootView can still fail.
      return new FragmentNewAppointmentBinding((RelativeLayout) rootView, buttonBottom,
          editTextDate, editTextDescription, editTextEmail, editTextGsmNo, editTextNameSurname,
          editTextTime, inputLayoutDate, inputLayoutDescription, inputLayoutEmail,
          inputLayoutGsmNo, inputLayoutNameSurname, inputLayoutTime, binding_layoutContentLoading,
          relativeLayoutContent, spinnerAppointmentReason, textViewReasonTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It can
    // throw Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
