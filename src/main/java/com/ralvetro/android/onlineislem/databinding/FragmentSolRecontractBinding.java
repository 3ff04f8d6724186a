/*
 * Binds the views of the fragment_sol_recontract layout to typed public fields, so callers can
 * reach them directly. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required child by id in a fixed order and hands them all to the private
 * constructor. The binding holds only view references, and its fields never change after
 * construction. If any required view is absent, bind stops at the first missing one and throws, so
 * it never returns a partly filled binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TMaskedEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds one field per required view under the root; getRoot exposes the top-level ConstraintLayout
 * that all the other fields sit inside.
 */
public final class FragmentSolRecontractBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object bind received as rootView, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TButton buttonBottom;

  /**
   * The groups, spinners, spinner labels and plain views each come in five numbered fields, 0
   * through 4, each found by its own id; nothing in this class ties field N of one set to field N
   * of another.
   */
  @NonNull
  public final Group group0;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Spinner spinner0;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final TMaskedEditText textInputEditTextGsm;

  @NonNull
  public final TextInputLayout textInputLayoutGsm;

  @NonNull
  public final TTextView textViewBodyTitle;

  @NonNull
  public final TTextView textViewSpinner0Label;

  @NonNull
  public final TTextView textViewSpinner1Label;

  @NonNull
  public final TTextView textViewSpinner2Label;

  @NonNull
  public final TTextView textViewSpinner3Label;

  @NonNull
  public final TTextView textViewSpinner4Label;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind or the inflate overloads; it stores each argument as
   * given and checks none for null, relying on bind to have rejected missing views first.
   */
  private FragmentSolRecontractBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TButton buttonBottom, @NonNull Group group0, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull Group group4,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Spinner spinner0, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull Spinner spinner4,
      @NonNull TMaskedEditText textInputEditTextGsm, @NonNull TextInputLayout textInputLayoutGsm,
      @NonNull TTextView textViewBodyTitle, @NonNull TTextView textViewSpinner0Label,
      @NonNull TTextView textViewSpinner1Label, @NonNull TTextView textViewSpinner2Label,
      @NonNull TTextView textViewSpinner3Label, @NonNull TTextView textViewSpinner4Label,
      @NonNull View view0, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootLayout = rootLayout;
    this.buttonBottom = buttonBottom;
    this.group0 = group0;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.spinner0 = spinner0;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.textInputEditTextGsm = textInputEditTextGsm;
    this.textInputLayoutGsm = textInputLayoutGsm;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewSpinner0Label = textViewSpinner0Label;
    this.textViewSpinner1Label = textViewSpinner1Label;
    this.textViewSpinner2Label = textViewSpinner2Label;
    this.textViewSpinner3Label = textViewSpinner3Label;
    this.textViewSpinner4Label = textViewSpinner4Label;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same root view that bind was given, so the caller can attach it to a parent or
   * hand it to its host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the layout attributes on the XML root are not resolved against any container,
   * so whoever attaches the view later supplies its layout parameters.
   */
  @NonNull
  public static FragmentSolRecontractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentSolRecontractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent; parent is still passed so the root's layout parameters are generated for
    // that container type.
    View root = inflater.inflate(R.layout.fragment_sol_recontract, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind, which needs the
    // layout's root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; it is cast to ConstraintLayout at the end, and a
   * view of another type throws ClassCastException there.
   */
  @NonNull
  public static FragmentSolRecontractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; reaching the return inside means all twenty-seven lookups succeeded.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.group0;
      Group group0 = ViewBindings.findChildViewById(rootView, id);
      if (group0 == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.spinner0;
      Spinner spinner0 = ViewBindings.findChildViewById(rootView, id);
      if (spinner0 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner4;
      Spinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.textInputEditTextGsm;
      TMaskedEditText textInputEditTextGsm = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextGsm == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGsm;
      TextInputLayout textInputLayoutGsm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGsm == null) {
        break missingId;
      }

      id = R.id.textViewBodyTitle;
      TTextView textViewBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyTitle == null) {
        break missingId;
      }

      id = R.id.textViewSpinner0Label;
      TTextView textViewSpinner0Label = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner0Label == null) {
        break missingId;
      }

      id = R.id.textViewSpinner1Label;
      TTextView textViewSpinner1Label = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner1Label == null) {
        break missingId;
      }

      id = R.id.textViewSpinner2Label;
      TTextView textViewSpinner2Label = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner2Label == null) {
        break missingId;
      }

      id = R.id.textViewSpinner3Label;
      TTextView textViewSpinner3Label = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner3Label == null) {
        break missingId;
      }

      id = R.id.textViewSpinner4Label;
      TTextView textViewSpinner4Label = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner4Label == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since many share a
      // type and a swap would compile but bind the wrong view.
      return new FragmentSolRecontractBinding((ConstraintLayout) rootView, buttonBottom, group0,
          group1, group2, group3, group4, guidelineEnd, guidelineStart, guidelineTop, spinner0,
          spinner1, spinner2, spinner3, spinner4, textInputEditTextGsm, textInputLayoutGsm,
          textViewBodyTitle, textViewSpinner0Label, textViewSpinner1Label, textViewSpinner2Label,
          textViewSpinner3Label, textViewSpinner4Label, view0, view1, view2, view3, view4);
    }
    // Turns the numeric id into its resource name for the message. Lookups run in the order
    // written, so if both group2 and spinner0 are missing, the message names group2, whose check
    // breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here fails at bind time and names the view, instead of failing later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
