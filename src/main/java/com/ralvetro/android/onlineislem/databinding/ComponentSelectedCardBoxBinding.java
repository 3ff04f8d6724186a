/*
 * Holds typed references to the views of the component_selected_card_box layout: a
 * MaterialCardView root with four ConstraintLayout sections, two guidelines, a TCheckBox and four
 * text views. inflate creates the tree and hands its root to bind. bind casts the root and then
 * looks up eleven children in a fixed order, stopping at the first one that is absent. The
 * resulting holder cannot be changed after construction, every field points into the single tree
 * it was built from, and cardViewPayment and the root are the same view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class ComponentSelectedCardBoxBinding implements ViewBinding {
  /**
   * getRoot returns this view. The constructor receives it and cardViewPayment from the same cast,
   * so both fields refer to one card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final ConstraintLayout constraintEmptyCard;

  @NonNull
  public final ConstraintLayout constraintHasCard;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final TCheckBox imageCardRadioButton;

  @NonNull
  public final TTextView textCardChange;

  @NonNull
  public final TTextView textCardInfoText;

  @NonNull
  public final TTextView textCardName;

  @NonNull
  public final TTextView textEmptyCardInfoText;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null before calling it.
   */
  private ComponentSelectedCardBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewPayment, @NonNull ConstraintLayout constraintCard,
      @NonNull ConstraintLayout constraintEmptyCard, @NonNull ConstraintLayout constraintHasCard,
      @NonNull ConstraintLayout constraintLayoutBody, @NonNull Guideline guideline,
      @NonNull Guideline guidelineOne, @NonNull TCheckBox imageCardRadioButton,
      @NonNull TTextView textCardChange, @NonNull TTextView textCardInfoText,
      @NonNull TTextView textCardName, @NonNull TTextView textEmptyCardInfoText) {
    this.rootView = rootView;
    this.cardViewPayment = cardViewPayment;
    this.constraintCard = constraintCard;
    this.constraintEmptyCard = constraintEmptyCard;
    this.constraintHasCard = constraintHasCard;
    this.constraintLayoutBody = constraintLayoutBody;
    this.guideline = guideline;
    this.guidelineOne = guidelineOne;
    this.imageCardRadioButton = imageCardRadioButton;
    this.textCardChange = textCardChange;
    this.textCardInfoText = textCardInfoText;
    this.textCardName = textCardName;
    this.textEmptyCardInfoText = textEmptyCardInfoText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectedCardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and does not attach, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectedCardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. addView below does the adding, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.component_selected_card_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectedCardBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked. The root is the card itself, so the child
      // search below could not find it anyway.
      MaterialCardView cardViewPayment = (MaterialCardView) rootView;

      // From here each view is searched beneath the root. On the first null, id keeps that view's
      // id and control jumps past the return to build the error.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.constraintEmptyCard;
      ConstraintLayout constraintEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyCard == null) {
        break missingId;
      }

      id = R.id.constraintHasCard;
      ConstraintLayout constraintHasCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintHasCard == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBody;
      ConstraintLayout constraintLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBody == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.imageCardRadioButton;
      TCheckBox imageCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCardRadioButton == null) {
        break missingId;
      }

      id = R.id.textCardChange;
      TTextView textCardChange = ViewBindings.findChildViewById(rootView, id);
      if (textCardChange == null) {
        break missingId;
      }

      id = R.id.textCardInfoText;
      TTextView textCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textCardInfoText == null) {
        break missingId;
      }

      id = R.id.textCardName;
      TTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.textEmptyCardInfoText;
      TTextView textEmptyCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCardInfoText == null) {
        break missingId;
      }

      // Control reaches this point only when all eleven lookups succeeded, so every constructor
      // argument is non-null as the annotations require.
      return new ComponentSelectedCardBoxBinding((MaterialCardView) rootView, cardViewPayment,
          constraintCard, constraintEmptyCard, constraintHasCard, constraintLayoutBody, guideline,
          guidelineOne, imageCardRadioButton, textCardChange, textCardInfoText, textCardName,
          textEmptyCardInfoText);
    }
    // For example, if constraintHasCard is missing, the two lookups before it succeed and id is
    // R.id.constraintHasCard. The message names that entry even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
