/*
 * Holds typed references to the views of the fragment_add_account_security_question layout. bind
 * fills them, either on a view the caller supplies or on the root that inflate has just built. The
 * lookups run in a fixed order, and the first id not found stops them and raises a
 * NullPointerException naming that id. One entry, layoutContentLoading, is an included layout: its
 * root view is found like the others and then wrapped in its own LayoutCardContentLoadingBinding.
 * All fields are final and assigned once in the private constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentAddAccountSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextIdNumber;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final LinearLayout layoutAddAccountSecurityQuestion;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children
   * through this object instead of looking them up again.
   */
  @NonNull
  public final LayoutCardContentLoadingBinding layoutContentLoading;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final Spinner spinnerQuestion;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewSecurityQuestionInfo;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpinnerDivider;

  private FragmentAddAccountSecurityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TEditText editTextIdNumber,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextInputLayout inputLayoutAnswer,
      @NonNull LinearLayout layoutAddAccountSecurityQuestion,
      @NonNull LayoutCardContentLoadingBinding layoutContentLoading,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout linearLayoutContent,
      @NonNull LinearLayout linearLayoutRoot, @NonNull Spinner spinnerQuestion,
      @NonNull TTextView textViewBack, @NonNull TTextView textViewDescription,
      @NonNull TTextView textViewSecurityQuestionInfo, @NonNull TTextView textViewTitle,
      @NonNull View viewSpinnerDivider) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.editTextIdNumber = editTextIdNumber;
    this.imageViewClose = imageViewClose;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.layoutAddAccountSecurityQuestion = layoutAddAccountSecurityQuestion;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutTop = layoutTop;
    this.linearLayoutContent = linearLayoutContent;
    this.linearLayoutRoot = linearLayoutRoot;
    this.spinnerQuestion = spinnerQuestion;
    this.textViewBack = textViewBack;
    this.textViewDescription = textViewDescription;
    this.textViewSecurityQuestionInfo = textViewSecurityQuestionInfo;
    this.textViewTitle = textViewTitle;
    this.viewSpinnerDivider = viewSpinnerDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentAddAccountSecurityQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added to parent by hand when
    // attachToParent is true, which requires parent to be non-null, and bind then runs on that
    // same root.
    View root = inflater.inflate(R.layout.fragment_add_account_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so when a break leaves this block, id still
    // holds the resource id that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.editTextIdNumber;
      TEditText editTextIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdNumber == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.inputLayoutAnswer;
      TextInputLayout inputLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutAddAccountSecurityQuestion;
      LinearLayout layoutAddAccountSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAccountSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.layoutContentLoading;
      // Looked up as a plain View, since it is only handed to the nested binding below and is not
      // stored itself.
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      // The include is bound right away, so any exception from
      // LayoutCardContentLoadingBinding.bind propagates straight out of this method, and the
      // lookups after it do not run.
      LayoutCardContentLoadingBinding binding_layoutContentLoading = LayoutCardContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutRoot;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
        break missingId;
      }

      id = R.id.spinnerQuestion;
      Spinner spinnerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSecurityQuestionInfo;
      TTextView textViewSecurityQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecurityQuestionInfo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSpinnerDivider;
      View viewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to RelativeLayout, so a
      // layout whose top view has another type fails here with ClassCastException.
      return new FragmentAddAccountSecurityQuestionBinding((RelativeLayout) rootView, buttonBottom,
          editTextIdNumber, imageViewClose, inputLayoutAnswer, layoutAddAccountSecurityQuestion,
          binding_layoutContentLoading, layoutTop, linearLayoutContent, linearLayoutRoot,
          spinnerQuestion, textViewBack, textViewDescription, textViewSecurityQuestionInfo,
          textViewTitle, viewSpinnerDivider);
    }
    // Resolves the integer id left by the failed lookup into its package:type/entry name, so a
    // missing spinner is reported by a name ending in id/spinnerQuestion rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
