/*
 * Binds the views of the fragment_payment_agreement layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a root that is already inflated. bind
 * looks up each required child in a fixed order, wraps the included header in its own nested
 * binding, and throws at the first id it cannot find, so a built instance has every field filled.
 * The root must be a ConstraintLayout, and the same object is returned by getRoot and held in
 * constraintLayoutRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TNestedRecyclerView;
import com.ralvetro.core.customview.TTextView;

/**
 * Each field is assigned once in the private constructor, and only bind calls that constructor, so
 * an instance never holds a null view.
 */
public final class FragmentPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonAgreement;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutAgreementTop;

  /**
   * A nested binding for the included header, built from the view with id layout_topup_header, so
   * the header's children are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayout linearlayoutButton;

  @NonNull
  public final NestedScrollView nestedScrollViewTextAgreementDec;

  @NonNull
  public final TNestedRecyclerView recyclerView;

  @NonNull
  public final TTextView textAgreementTopDescription;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonAgreement, @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout layoutAgreementTop,
      @NonNull LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      @NonNull LinearLayout linearlayoutButton,
      @NonNull NestedScrollView nestedScrollViewTextAgreementDec,
      @NonNull TNestedRecyclerView recyclerView, @NonNull TTextView textAgreementTopDescription) {
    this.rootView = rootView;
    this.buttonAgreement = buttonAgreement;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutAgreementTop = layoutAgreementTop;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearlayoutButton = linearlayoutButton;
    this.nestedScrollViewTextAgreementDec = nestedScrollViewTextAgreementDec;
    this.recyclerView = recyclerView;
    this.textAgreementTopDescription = textAgreementTopDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added by hand below; LayoutInflater returns the
    // parent when it attaches, so this keeps root pointing at the inflated layout. attachToParent
    // true needs a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAgreementBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still names the view that was missing.
    int id;
    // Any break skips the return and goes to the error path below; reaching the return means all
    // nine lookups succeeded.
    missingId: {
      id = R.id.buttonAgreement;
      // findChildViewById searches beneath rootView, not rootView itself; a view with the right id
      // but another class fails with a ClassCastException on assignment instead of being reported
      // as missing.
      TButton buttonAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreement == null) {
        break missingId;
      }

      // The root needs no lookup because it is itself the constraintLayoutRoot field; a root of
      // any other type fails here with a ClassCastException before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.layout_agreement_top;
      ConstraintLayout layoutAgreementTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementTop == null) {
        break missingId;
      }

      id = R.id.layout_topup_header;
      View layoutTopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view.
      LayoutTopupHeaderWithBackBinding binding_layoutTopupHeader = LayoutTopupHeaderWithBackBinding.bind(layoutTopupHeader);

      id = R.id.linearlayoutButton;
      LinearLayout linearlayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewTextAgreementDec;
      NestedScrollView nestedScrollViewTextAgreementDec = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewTextAgreementDec == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TNestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_agreement_top_description;
      TTextView textAgreementTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementTopDescription == null) {
        break missingId;
      }

      return new FragmentPaymentAgreementBinding((ConstraintLayout) rootView, buttonAgreement,
          constraintLayout, guidelineEnd, guidelineStart, layoutAgreementTop,
          binding_layoutTopupHeader, linearlayoutButton, nestedScrollViewTextAgreementDec,
          recyclerView, textAgreementTopDescription);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing recyclerView reports something like "Missing required view with ID:
    // <package>:id/recyclerView". The exception type is NullPointerException even though no null
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
