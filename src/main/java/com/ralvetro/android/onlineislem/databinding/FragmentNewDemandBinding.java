/*
 * Holds typed references to every view of the new demand form and checks at bind time that all 38
 * child views exist. inflate builds the tree from R.layout.fragment_new_demand and hands its root
 * to bind, which looks children up one id at a time. The first absent id stops the search with a
 * NullPointerException naming it, so a returned object always has every field filled. The root is
 * cast to NestedScrollView only after all lookups succeed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so
 * instances exist only for a tree that passed every lookup.
 */
public final class FragmentNewDemandBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot to satisfy ViewBinding; it is the same view object that
   * was passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TButton buttonBottomSendDemand;

  @NonNull
  public final TButton buttonRedirection;

  @NonNull
  public final TCheckBox checkboxHandover;

  @NonNull
  public final TCheckBox checkboxHandoverSecond;

  @NonNull
  public final ConstraintLayout constraintLayoutCheckbox;

  @NonNull
  public final ConstraintLayout constraintLayoutHandover;

  @NonNull
  public final ConstraintLayout constraintLayoutRedirection;

  /**
   * Typed as the platform EditText, unlike the other input fields, which use TEditText; TEditText
   * methods are not reachable through this field without a cast.
   */
  @NonNull
  public final EditText editTextDemandDescription;

  @NonNull
  public final TEditText editTextDemandHandoverBirthday;

  /**
   * Filled from the id editTextDemandHandoverGSMNo, whose spelling differs from the field name, so
   * a search for the field name will not find the layout id.
   */
  @NonNull
  public final TEditText editTextDemandHandoverGsmNo;

  @NonNull
  public final TEditText editTextDemandHandoverName;

  @NonNull
  public final TEditText editTextDemandHandoverTckn;

  @NonNull
  public final TEditText editTextSubDemandOrderId;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewRedirection;

  /**
   * Declared as a plain ImageView while the other three image fields are AppCompatImageView; the
   * layout view only has to be an ImageView for bind's assignment to succeed.
   */
  @NonNull
  public final ImageView imageViewSpinnerDivider;

  @NonNull
  public final LinearLayout linearLayoutDemand;

  /**
   * Uses the generic id R.id.recyclerView, which the home pager item binding also uses; each
   * lookup is confined to its own root, so the shared name does not mix the two up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutDescription;

  @NonNull
  public final Spinner spinnerDescComboBox;

  @NonNull
  public final Spinner spinnerSubDemands;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewCheckboxHandover;

  @NonNull
  public final TTextView textViewCheckboxHandoverSecond;

  @NonNull
  public final TTextView textViewDemandCategoryDesc;

  @NonNull
  public final TTextView textViewDemandCategoryTitle;

  @NonNull
  public final TTextView textViewDemandDescTitle;

  /**
   * Despite the textView prefix, this field, the other textViewDemandHandover fields and
   * textViewSubDemandOrderId are TextInputLayout containers, not text views.
   */
  @NonNull
  public final TextInputLayout textViewDemandHandoverBirthday;

  /**
   * Filled from the id textViewDemandHandoverGSM, upper case in the layout and camel case here.
   */
  @NonNull
  public final TextInputLayout textViewDemandHandoverGsm;

  @NonNull
  public final TextInputLayout textViewDemandHandoverName;

  @NonNull
  public final TextInputLayout textViewDemandHandoverTckn;

  @NonNull
  public final TTextView textViewDescComboBoxTitle;

  @NonNull
  public final TTextView textViewMissingDescriptionMaxLimit;

  @NonNull
  public final TTextView textViewRedirection;

  @NonNull
  public final TTextView textViewSubDemandDescTitle;

  @NonNull
  public final TextInputLayout textViewSubDemandOrderId;

  private FragmentNewDemandBinding(@NonNull NestedScrollView rootView,
      @NonNull TButton buttonBottomSendDemand, @NonNull TButton buttonRedirection,
      @NonNull TCheckBox checkboxHandover, @NonNull TCheckBox checkboxHandoverSecond,
      @NonNull ConstraintLayout constraintLayoutCheckbox,
      @NonNull ConstraintLayout constraintLayoutHandover,
      @NonNull ConstraintLayout constraintLayoutRedirection,
      @NonNull EditText editTextDemandDescription,
      @NonNull TEditText editTextDemandHandoverBirthday,
      @NonNull TEditText editTextDemandHandoverGsmNo, @NonNull TEditText editTextDemandHandoverName,
      @NonNull TEditText editTextDemandHandoverTckn, @NonNull TEditText editTextSubDemandOrderId,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewRedirection,
      @NonNull ImageView imageViewSpinnerDivider, @NonNull LinearLayout linearLayoutDemand,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutDescription, @NonNull Spinner spinnerDescComboBox,
      @NonNull Spinner spinnerSubDemands, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewCheckboxHandover,
      @NonNull TTextView textViewCheckboxHandoverSecond,
      @NonNull TTextView textViewDemandCategoryDesc, @NonNull TTextView textViewDemandCategoryTitle,
      @NonNull TTextView textViewDemandDescTitle,
      @NonNull TextInputLayout textViewDemandHandoverBirthday,
      @NonNull TextInputLayout textViewDemandHandoverGsm,
      @NonNull TextInputLayout textViewDemandHandoverName,
      @NonNull TextInputLayout textViewDemandHandoverTckn,
      @NonNull TTextView textViewDescComboBoxTitle,
      @NonNull TTextView textViewMissingDescriptionMaxLimit,
      @NonNull TTextView textViewRedirection, @NonNull TTextView textViewSubDemandDescTitle,
      @NonNull TextInputLayout textViewSubDemandOrderId) {
    this.rootView = rootView;
    this.buttonBottomSendDemand = buttonBottomSendDemand;
    this.buttonRedirection = buttonRedirection;
    this.checkboxHandover = checkboxHandover;
    this.checkboxHandoverSecond = checkboxHandoverSecond;
    this.constraintLayoutCheckbox = constraintLayoutCheckbox;
    this.constraintLayoutHandover = constraintLayoutHandover;
    this.constraintLayoutRedirection = constraintLayoutRedirection;
    this.editTextDemandDescription = editTextDemandDescription;
    this.editTextDemandHandoverBirthday = editTextDemandHandoverBirthday;
    this.editTextDemandHandoverGsmNo = editTextDemandHandoverGsmNo;
    this.editTextDemandHandoverName = editTextDemandHandoverName;
    this.editTextDemandHandoverTckn = editTextDemandHandoverTckn;
    this.editTextSubDemandOrderId = editTextSubDemandOrderId;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewRedirection = imageViewRedirection;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.linearLayoutDemand = linearLayoutDemand;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutDescription = relativeLayoutDescription;
    this.spinnerDescComboBox = spinnerDescComboBox;
    this.spinnerSubDemands = spinnerSubDemands;
    this.textViewBack = textViewBack;
    this.textViewCheckboxHandover = textViewCheckboxHandover;
    this.textViewCheckboxHandoverSecond = textViewCheckboxHandoverSecond;
    this.textViewDemandCategoryDesc = textViewDemandCategoryDesc;
    this.textViewDemandCategoryTitle = textViewDemandCategoryTitle;
    this.textViewDemandDescTitle = textViewDemandDescTitle;
    this.textViewDemandHandoverBirthday = textViewDemandHandoverBirthday;
    this.textViewDemandHandoverGsm = textViewDemandHandoverGsm;
    this.textViewDemandHandoverName = textViewDemandHandoverName;
    this.textViewDemandHandoverTckn = textViewDemandHandoverTckn;
    this.textViewDescComboBoxTitle = textViewDescComboBoxTitle;
    this.textViewMissingDescriptionMaxLimit = textViewMissingDescriptionMaxLimit;
    this.textViewRedirection = textViewRedirection;
    this.textViewSubDemandDescTitle = textViewSubDemandDescTitle;
    this.textViewSubDemandOrderId = textViewSubDemandOrderId;
  }

  /**
   * Returns the NestedScrollView that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree with no parent layout params; the caller must add getRoot to a
   * container.
   */
  @NonNull
  public static FragmentNewDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly.
   */
  @NonNull
  public static FragmentNewDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, the inflater would return parent instead of
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_demand, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params generated from parent
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, from buttonBottomSendDemand down to
   * textViewSubDemandOrderId, and stops at the first one that is missing. Each result goes
   * straight into a typed local, so a view found under the right id but of an incompatible class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentNewDemandBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the exact id that failed; it is read
    // only on that failure path.
    int id;
    // A labeled block instead of separate throws: any break skips the return and lands on the
    // single error path after the block.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; if rootView is not a ViewGroup, this first lookup already
      // fails.
      id = R.id.buttonBottomSendDemand;
      TButton buttonBottomSendDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSendDemand == null) {
        break missingId;
      }

      id = R.id.buttonRedirection;
      TButton buttonRedirection = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedirection == null) {
        break missingId;
      }

      id = R.id.checkboxHandover;
      TCheckBox checkboxHandover = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHandover == null) {
        break missingId;
      }

      id = R.id.checkboxHandoverSecond;
      TCheckBox checkboxHandoverSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHandoverSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCheckbox;
      ConstraintLayout constraintLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHandover;
      ConstraintLayout constraintLayoutHandover = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHandover == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRedirection;
      ConstraintLayout constraintLayoutRedirection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRedirection == null) {
        break missingId;
      }

      id = R.id.editTextDemandDescription;
      EditText editTextDemandDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandDescription == null) {
        break missingId;
      }

      id = R.id.editTextDemandHandoverBirthday;
      TEditText editTextDemandHandoverBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandHandoverBirthday == null) {
        break missingId;
      }

      // Example: if the layout lacks this view, the search stops here and the error names
      // editTextDemandHandoverGSMNo, even though the field is called editTextDemandHandoverGsmNo.
      id = R.id.editTextDemandHandoverGSMNo;
      TEditText editTextDemandHandoverGsmNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandHandoverGsmNo == null) {
        break missingId;
      }

      id = R.id.editTextDemandHandoverName;
      TEditText editTextDemandHandoverName = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandHandoverName == null) {
        break missingId;
      }

      id = R.id.editTextDemandHandoverTckn;
      TEditText editTextDemandHandoverTckn = ViewBindings.findChildViewById(rootView, id);
      if (editTextDemandHandoverTckn == null) {
        break missingId;
      }

      id = R.id.editTextSubDemandOrderId;
      TEditText editTextSubDemandOrderId = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubDemandOrderId == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewRedirection;
      AppCompatImageView imageViewRedirection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedirection == null) {
        break missingId;
      }

      id = R.id.imageViewSpinnerDivider;
      ImageView imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.linearLayoutDemand;
      LinearLayout linearLayoutDemand = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDemand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // relativeLayout and relativeLayoutDescription are looked up separately, so both ids must
      // exist in the layout, wherever they sit in the tree.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDescription;
      RelativeLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDescription == null) {
        break missingId;
      }

      id = R.id.spinnerDescComboBox;
      Spinner spinnerDescComboBox = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDescComboBox == null) {
        break missingId;
      }

      id = R.id.spinnerSubDemands;
      Spinner spinnerSubDemands = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubDemands == null) {
        break missingId;
      }

      // textViewBack and imageViewBack are two distinct required views; removing either from the
      // layout makes bind fail.
      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewCheckboxHandover;
      TTextView textViewCheckboxHandover = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxHandover == null) {
        break missingId;
      }

      id = R.id.textViewCheckboxHandoverSecond;
      TTextView textViewCheckboxHandoverSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxHandoverSecond == null) {
        break missingId;
      }

      id = R.id.textViewDemandCategoryDesc;
      TTextView textViewDemandCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandCategoryDesc == null) {
        break missingId;
      }

      id = R.id.textViewDemandCategoryTitle;
      TTextView textViewDemandCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewDemandDescTitle;
      TTextView textViewDemandDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDescTitle == null) {
        break missingId;
      }

      // From here through textViewDemandHandoverTckn the locals are TextInputLayout, so the
      // matching layout views must be that class or a subclass of it.
      id = R.id.textViewDemandHandoverBirthday;
      TextInputLayout textViewDemandHandoverBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandHandoverBirthday == null) {
        break missingId;
      }

      id = R.id.textViewDemandHandoverGSM;
      TextInputLayout textViewDemandHandoverGsm = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandHandoverGsm == null) {
        break missingId;
      }

      id = R.id.textViewDemandHandoverName;
      TextInputLayout textViewDemandHandoverName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandHandoverName == null) {
        break missingId;
      }

      id = R.id.textViewDemandHandoverTckn;
      TextInputLayout textViewDemandHandoverTckn = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandHandoverTckn == null) {
        break missingId;
      }

      id = R.id.textViewDescComboBoxTitle;
      TTextView textViewDescComboBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescComboBoxTitle == null) {
        break missingId;
      }

      // If both this view and textViewRedirection were missing, only this one would be reported,
      // because the first failure ends the search.
      id = R.id.textViewMissingDescriptionMaxLimit;
      TTextView textViewMissingDescriptionMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMissingDescriptionMaxLimit == null) {
        break missingId;
      }

      id = R.id.textViewRedirection;
      TTextView textViewRedirection = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedirection == null) {
        break missingId;
      }

      id = R.id.textViewSubDemandDescTitle;
      TTextView textViewSubDemandDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDemandDescTitle == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all 38 lookups found a
      // match.
      id = R.id.textViewSubDemandOrderId;
      TextInputLayout textViewSubDemandOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDemandOrderId == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new FragmentNewDemandBinding((NestedScrollView) rootView,
          buttonBottomSendDemand, buttonRedirection, checkboxHandover, checkboxHandoverSecond,
          constraintLayoutCheckbox, constraintLayoutHandover, constraintLayoutRedirection,
          editTextDemandDescription, editTextDemandHandoverBirthday, editTextDemandHandoverGsmNo,
          editTextDemandHandoverName, editTextDemandHandoverTckn, editTextSubDemandOrderId,
          imageViewBack, imageViewClose, imageViewRedirection, imageViewSpinnerDivider,
          linearLayoutDemand, recyclerView, relativeLayout, relativeLayoutDescription,
          spinnerDescComboBox, spinnerSubDemands, textViewBack, textViewCheckboxHandover,
          textViewCheckboxHandoverSecond, textViewDemandCategoryDesc, textViewDemandCategoryTitle,
          textViewDemandDescTitle, textViewDemandHandoverBirthday, textViewDemandHandoverGsm,
          textViewDemandHandoverName, textViewDemandHandoverTckn, textViewDescComboBoxTitle,
          textViewMissingDescriptionMaxLimit, textViewRedirection, textViewSubDemandDescTitle,
          textViewSubDemandOrderId);
    }
    // Turns the failed id into its full resource name, in package:id/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
