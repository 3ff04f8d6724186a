/*
 * Binds the fragment_network_problem_demand_cons layout to typed final fields, so callers can
 * reach its button, checkboxes, spinners, text inputs and containers without doing their own id
 * lookups. Control runs from inflate(inflater) to inflate(inflater, parent, attach), then to
 * bind(root), then to the private constructor. bind can also be called alone on a view that is
 * already inflated. bind resolves thirty-two views in a fixed order and builds the object only
 * when every lookup succeeds, so each public field is non-null for the life of the binding. If an
 * id is absent, bind throws a NullPointerException naming the first missing id and never returns a
 * partly filled binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 * Here that root is the NestedScrollView that bind casts the passed view to.
 */
public final class FragmentNetworkProblemDemandConsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and exposed only through getRoot, typed as
   * NestedScrollView so callers get the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only button bound here. This class attaches no listeners, so click handling is added by
   * whoever holds the binding.
   */
  @NonNull
  public final TButton buttonSendNWProblemDemand;

  @NonNull
  public final TCheckBox checkboxNotExistForOthers;

  @NonNull
  public final TCheckBox checkboxOneLocation;

  /**
   * Container views are bound as well as their contents, so a caller can act on a whole group,
   * such as changing its visibility, through one reference.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddress;

  @NonNull
  public final ConstraintLayout constraintLayoutCheckboxes;

  @NonNull
  public final ConstraintLayout constraintLayoutFloorCombo;

  @NonNull
  public final ConstraintLayout constraintLayoutSubInternet;

  @NonNull
  public final ConstraintLayout constraintLayoutSubVoice;

  @NonNull
  public final TEditText editTextNWProblemInfo;

  @NonNull
  public final TEditText editTextVoiceProblem;

  @NonNull
  public final TEditText edittextAlternativeContact;

  @NonNull
  public final TEditText edittextDate;

  @NonNull
  public final ImageView imageViewSpinnerDivider;

  @NonNull
  public final Spinner spinnerNWProblemFloor;

  @NonNull
  public final Spinner spinnerNWProblemInternet;

  @NonNull
  public final Spinner spinnerNWProblemInternetSubComp;

  @NonNull
  public final Spinner spinnerNWProblemVoice;

  @NonNull
  public final Spinner spinnerNWProblemVoiceSubChildComp;

  @NonNull
  public final Spinner spinnerNWProblemVoiceSubComp;

  @NonNull
  public final TextInputLayout textInputLayoutDate;

  /**
   * Declared as TextInputLayout despite the textView prefix, so callers get the input wrapper's
   * API, not TTextView's. The same holds for textViewNWProblemInfoTitle and textViewVoiceProblem.
   */
  @NonNull
  public final TextInputLayout textViewAlternativeContactTitle;

  @NonNull
  public final TTextView textViewInternetSubComponentTitle;

  @NonNull
  public final TTextView textViewNWFloorSpinnerTitle;

  @NonNull
  public final TTextView textViewNWInternetSpinnerTitle;

  @NonNull
  public final TTextView textViewNWProblemAddressInfo;

  @NonNull
  public final TTextView textViewNWProblemAddressMap;

  @NonNull
  public final TTextView textViewNWProblemAddressTitle;

  @NonNull
  public final TextInputLayout textViewNWProblemInfoTitle;

  @NonNull
  public final TTextView textViewNWVoiceSpinnerTitle;

  @NonNull
  public final TextInputLayout textViewVoiceProblem;

  @NonNull
  public final TTextView textViewVoiceSubChildComponentTitle;

  @NonNull
  public final TTextView textViewVoiceSubComponentTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every view. The arguments are stored with no further checks.
   */
  private FragmentNetworkProblemDemandConsBinding(@NonNull NestedScrollView rootView,
      @NonNull TButton buttonSendNWProblemDemand, @NonNull TCheckBox checkboxNotExistForOthers,
      @NonNull TCheckBox checkboxOneLocation, @NonNull ConstraintLayout constraintLayoutAddress,
      @NonNull ConstraintLayout constraintLayoutCheckboxes,
      @NonNull ConstraintLayout constraintLayoutFloorCombo,
      @NonNull ConstraintLayout constraintLayoutSubInternet,
      @NonNull ConstraintLayout constraintLayoutSubVoice, @NonNull TEditText editTextNWProblemInfo,
      @NonNull TEditText editTextVoiceProblem, @NonNull TEditText edittextAlternativeContact,
      @NonNull TEditText edittextDate, @NonNull ImageView imageViewSpinnerDivider,
      @NonNull Spinner spinnerNWProblemFloor, @NonNull Spinner spinnerNWProblemInternet,
      @NonNull Spinner spinnerNWProblemInternetSubComp, @NonNull Spinner spinnerNWProblemVoice,
      @NonNull Spinner spinnerNWProblemVoiceSubChildComp,
      @NonNull Spinner spinnerNWProblemVoiceSubComp, @NonNull TextInputLayout textInputLayoutDate,
      @NonNull TextInputLayout textViewAlternativeContactTitle,
      @NonNull TTextView textViewInternetSubComponentTitle,
      @NonNull TTextView textViewNWFloorSpinnerTitle,
      @NonNull TTextView textViewNWInternetSpinnerTitle,
      @NonNull TTextView textViewNWProblemAddressInfo,
      @NonNull TTextView textViewNWProblemAddressMap,
      @NonNull TTextView textViewNWProblemAddressTitle,
      @NonNull TextInputLayout textViewNWProblemInfoTitle,
      @NonNull TTextView textViewNWVoiceSpinnerTitle,
      @NonNull TextInputLayout textViewVoiceProblem,
      @NonNull TTextView textViewVoiceSubChildComponentTitle,
      @NonNull TTextView textViewVoiceSubComponentTitle) {
    this.rootView = rootView;
    this.buttonSendNWProblemDemand = buttonSendNWProblemDemand;
    this.checkboxNotExistForOthers = checkboxNotExistForOthers;
    this.checkboxOneLocation = checkboxOneLocation;
    this.constraintLayoutAddress = constraintLayoutAddress;
    this.constraintLayoutCheckboxes = constraintLayoutCheckboxes;
    this.constraintLayoutFloorCombo = constraintLayoutFloorCombo;
    this.constraintLayoutSubInternet = constraintLayoutSubInternet;
    this.constraintLayoutSubVoice = constraintLayoutSubVoice;
    this.editTextNWProblemInfo = editTextNWProblemInfo;
    this.editTextVoiceProblem = editTextVoiceProblem;
    this.edittextAlternativeContact = edittextAlternativeContact;
    this.edittextDate = edittextDate;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.spinnerNWProblemFloor = spinnerNWProblemFloor;
    this.spinnerNWProblemInternet = spinnerNWProblemInternet;
    this.spinnerNWProblemInternetSubComp = spinnerNWProblemInternetSubComp;
    this.spinnerNWProblemVoice = spinnerNWProblemVoice;
    this.spinnerNWProblemVoiceSubChildComp = spinnerNWProblemVoiceSubChildComp;
    this.spinnerNWProblemVoiceSubComp = spinnerNWProblemVoiceSubComp;
    this.textInputLayoutDate = textInputLayoutDate;
    this.textViewAlternativeContactTitle = textViewAlternativeContactTitle;
    this.textViewInternetSubComponentTitle = textViewInternetSubComponentTitle;
    this.textViewNWFloorSpinnerTitle = textViewNWFloorSpinnerTitle;
    this.textViewNWInternetSpinnerTitle = textViewNWInternetSpinnerTitle;
    this.textViewNWProblemAddressInfo = textViewNWProblemAddressInfo;
    this.textViewNWProblemAddressMap = textViewNWProblemAddressMap;
    this.textViewNWProblemAddressTitle = textViewNWProblemAddressTitle;
    this.textViewNWProblemInfoTitle = textViewNWProblemInfoTitle;
    this.textViewNWVoiceSpinnerTitle = textViewNWVoiceSpinnerTitle;
    this.textViewVoiceProblem = textViewVoiceProblem;
    this.textViewVoiceSubChildComponentTitle = textViewVoiceSubChildComponentTitle;
    this.textViewVoiceSubComponentTitle = textViewVoiceSubComponentTitle;
  }

  /**
   * Returns the very view passed to bind. After inflate with attachToParent true, this view
   * already has a parent, so adding it to another ViewGroup would throw IllegalStateException.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams. The caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentNetworkProblemDemandConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies LayoutParams for the root even if attachToParent is false.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentNetworkProblemDemandConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view in a separate step. That way the
    // returned View is the layout root itself rather than parent, which is what bind needs to cast
    // to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_network_problem_demand_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a NestedScrollView, or
   * the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentNetworkProblemDemandConsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Only falling through every check reaches the return.
    missingId: {
      // Each step assigns id before its lookup, so the error names exactly the absent view.
      // Lookups run in case-sensitive order of id name (for example editText before edittext), and
      // this order decides which id is reported when several are missing.
      id = R.id.buttonSendNWProblemDemand;
      // Returns null when no view with this id exists under rootView. The generic result is cast
      // to the variable's type, so a view of another class fails here with ClassCastException
      // rather than with null.
      TButton buttonSendNWProblemDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendNWProblemDemand == null) {
        break missingId;
      }

      id = R.id.checkboxNotExistForOthers;
      TCheckBox checkboxNotExistForOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotExistForOthers == null) {
        break missingId;
      }

      id = R.id.checkboxOneLocation;
      TCheckBox checkboxOneLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOneLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAddress;
      ConstraintLayout constraintLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddress == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCheckboxes;
      ConstraintLayout constraintLayoutCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCheckboxes == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFloorCombo;
      ConstraintLayout constraintLayoutFloorCombo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFloorCombo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubInternet;
      ConstraintLayout constraintLayoutSubInternet = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubInternet == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubVoice;
      ConstraintLayout constraintLayoutSubVoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubVoice == null) {
        break missingId;
      }

      id = R.id.editTextNWProblemInfo;
      TEditText editTextNWProblemInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextNWProblemInfo == null) {
        break missingId;
      }

      id = R.id.editTextVoiceProblem;
      TEditText editTextVoiceProblem = ViewBindings.findChildViewById(rootView, id);
      if (editTextVoiceProblem == null) {
        break missingId;
      }

      id = R.id.edittextAlternativeContact;
      TEditText edittextAlternativeContact = ViewBindings.findChildViewById(rootView, id);
      if (edittextAlternativeContact == null) {
        break missingId;
      }

      id = R.id.edittextDate;
      TEditText edittextDate = ViewBindings.findChildViewById(rootView, id);
      if (edittextDate == null) {
        break missingId;
      }

      id = R.id.imageViewSpinnerDivider;
      ImageView imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinnerDivider == null) {
        break missingId;
      }

      // The six spinners are only located here; their adapters, entries and selection listeners
      // are left to code holding the binding.
      id = R.id.spinnerNWProblemFloor;
      Spinner spinnerNWProblemFloor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemFloor == null) {
        break missingId;
      }

      id = R.id.spinnerNWProblemInternet;
      Spinner spinnerNWProblemInternet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemInternet == null) {
        break missingId;
      }

      id = R.id.spinnerNWProblemInternetSubComp;
      Spinner spinnerNWProblemInternetSubComp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemInternetSubComp == null) {
        break missingId;
      }

      id = R.id.spinnerNWProblemVoice;
      Spinner spinnerNWProblemVoice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemVoice == null) {
        break missingId;
      }

      id = R.id.spinnerNWProblemVoiceSubChildComp;
      Spinner spinnerNWProblemVoiceSubChildComp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemVoiceSubChildComp == null) {
        break missingId;
      }

      id = R.id.spinnerNWProblemVoiceSubComp;
      Spinner spinnerNWProblemVoiceSubComp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNWProblemVoiceSubComp == null) {
        break missingId;
      }

      // textInputLayoutDate and edittextDate are looked up separately, and nothing here checks
      // that one contains the other.
      id = R.id.textInputLayoutDate;
      TextInputLayout textInputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDate == null) {
        break missingId;
      }

      id = R.id.textViewAlternativeContactTitle;
      TextInputLayout textViewAlternativeContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlternativeContactTitle == null) {
        break missingId;
      }

      id = R.id.textViewInternetSubComponentTitle;
      TTextView textViewInternetSubComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInternetSubComponentTitle == null) {
        break missingId;
      }

      id = R.id.textViewNWFloorSpinnerTitle;
      TTextView textViewNWFloorSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWFloorSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.textViewNWInternetSpinnerTitle;
      TTextView textViewNWInternetSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWInternetSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemAddressInfo;
      TTextView textViewNWProblemAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWProblemAddressInfo == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemAddressMap;
      TTextView textViewNWProblemAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWProblemAddressMap == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemAddressTitle;
      TTextView textViewNWProblemAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWProblemAddressTitle == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemInfoTitle;
      TextInputLayout textViewNWProblemInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWProblemInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewNWVoiceSpinnerTitle;
      TTextView textViewNWVoiceSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWVoiceSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.textViewVoiceProblem;
      TextInputLayout textViewVoiceProblem = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceProblem == null) {
        break missingId;
      }

      id = R.id.textViewVoiceSubChildComponentTitle;
      TTextView textViewVoiceSubChildComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceSubChildComponentTitle == null) {
        break missingId;
      }

      id = R.id.textViewVoiceSubComponentTitle;
      TTextView textViewVoiceSubComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceSubComponentTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null values, which is what makes
      // every @NonNull field hold.
      return new FragmentNetworkProblemDemandConsBinding((NestedScrollView) rootView,
          buttonSendNWProblemDemand, checkboxNotExistForOthers, checkboxOneLocation,
          constraintLayoutAddress, constraintLayoutCheckboxes, constraintLayoutFloorCombo,
          constraintLayoutSubInternet, constraintLayoutSubVoice, editTextNWProblemInfo,
          editTextVoiceProblem, edittextAlternativeContact, edittextDate, imageViewSpinnerDivider,
          spinnerNWProblemFloor, spinnerNWProblemInternet, spinnerNWProblemInternetSubComp,
          spinnerNWProblemVoice, spinnerNWProblemVoiceSubChildComp, spinnerNWProblemVoiceSubComp,
          textInputLayoutDate, textViewAlternativeContactTitle, textViewInternetSubComponentTitle,
          textViewNWFloorSpinnerTitle, textViewNWInternetSpinnerTitle, textViewNWProblemAddressInfo,
          textViewNWProblemAddressMap, textViewNWProblemAddressTitle, textViewNWProblemInfoTitle,
          textViewNWVoiceSpinnerTitle, textViewVoiceProblem, textViewVoiceSubChildComponentTitle,
          textViewVoiceSubComponentTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // edittextDate is absent the message ends in "<package>:id/edittextDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if buttonSendNWProblemDemand and both checkboxes exist but constraintLayoutAddress
    // does not, id holds R.id.constraintLayoutAddress at the break. The remaining 28 lookups are
    // skipped, and this exception names constraintLayoutAddress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
