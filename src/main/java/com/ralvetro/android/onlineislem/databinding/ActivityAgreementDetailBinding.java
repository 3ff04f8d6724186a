/*
 * Wraps the inflated agreement detail layout and gives typed, non-null access to its nine named
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind looks up every
 * required child by id and builds the binding through the private constructor only when all of
 * them are present; otherwise it throws and names the first absent id. Callers use getRoot as the
 * content view and read the public fields, which never change after construction.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * A view binding class for the layout <code>activity_agreement_detail.xml</code>.
 */
public final class ActivityAgreementDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout because bind casts the root view to that type,
   * so a layout with any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once from bind's lookups, so it points at the view
   * present when bind ran and is never null afterwards.
   */
  @NonNull
  public final TButton buttonOk;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConstraintLayout layoutAgreementBottom;

  @NonNull
  public final ConstraintLayout layoutAgreementTop;

  @NonNull
  public final ConstraintLayout layoutAgreements;

  @NonNull
  public final TTextView textAgreementBottomDescription;

  @NonNull
  public final TTextView textAgreementBottomTitle;

  @NonNull
  public final TTextView textAgreementTopDescription;

  @NonNull
  public final TTextView textAgreementTopTitle;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs.
   */
  private ActivityAgreementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonOk, @NonNull AppCompatImageView imageClose,
      @NonNull ConstraintLayout layoutAgreementBottom,
      @NonNull ConstraintLayout layoutAgreementTop, @NonNull ConstraintLayout layoutAgreements,
      @NonNull TTextView textAgreementBottomDescription,
      @NonNull TTextView textAgreementBottomTitle,
      @NonNull TTextView textAgreementTopDescription, @NonNull TTextView textAgreementTopTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageClose = imageClose;
    this.layoutAgreementBottom = layoutAgreementBottom;
    this.layoutAgreementTop = layoutAgreementTop;
    this.layoutAgreements = layoutAgreements;
    this.textAgreementBottomDescription = textAgreementBottomDescription;
    this.textAgreementBottomTitle = textAgreementBottomTitle;
    this.textAgreementTopDescription = textAgreementTopDescription;
    this.textAgreementTopTitle = textAgreementTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: the parent still supplies
    // layout params, and the explicit addView below does the attaching. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agreement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed for the error message below.
    int id;
    missingId: {
      id = R.id.button_ok;
      // Lookups run in field order and stop at the first null. If image_close is absent, button_ok
      // has already been found, the remaining seven ids are never searched, and id is left at
      // image_close.
      TButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_agreement_bottom;
      ConstraintLayout layoutAgreementBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementBottom == null) {
        break missingId;
      }

      id = R.id.layout_agreement_top;
      ConstraintLayout layoutAgreementTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreementTop == null) {
        break missingId;
      }

      id = R.id.layout_agreements;
      ConstraintLayout layoutAgreements = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreements == null) {
        break missingId;
      }

      id = R.id.text_agreement_bottom_description;
      TTextView textAgreementBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementBottomDescription == null) {
        break missingId;
      }

      id = R.id.text_agreement_bottom_title;
      TTextView textAgreementBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementBottomTitle == null) {
        break missingId;
      }

      id = R.id.text_agreement_top_description;
      TTextView textAgreementTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementTopDescription == null) {
        break missingId;
      }

      id = R.id.text_agreement_top_title;
      TTextView textAgreementTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementTopTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; every break above skips this and falls
      // through to the error path.
      return new ActivityAgreementDetailBinding((ConstraintLayout) rootView, buttonOk, imageClose,
          layoutAgreementBottom, layoutAgreementTop, layoutAgreements,
          textAgreementBottomDescription, textAgreementBottomTitle, textAgreementTopDescription,
          textAgreementTopTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing image_close yields a
    // message ending in id/image_close, thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
