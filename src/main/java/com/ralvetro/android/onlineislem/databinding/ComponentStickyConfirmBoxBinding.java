/*
 * Holds typed references to the component_sticky_confirm_box layout: a ConstraintLayout root with
 * a TButton, a guideline, three text views and a plain View. inflate builds the tree and passes
 * the root to bind. bind checks the six children in order and either returns a holder or throws a
 * NullPointerException naming the first missing one. Instances share no state, and each holder
 * only points into the tree it was bound to.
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

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ComponentStickyConfirmBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonProcessConfirm;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final TTextView txtPaymentCurrency;

  @NonNull
  public final TTextView txtSumTitle;

  @NonNull
  public final TTextView txtTotalPrice;

  /**
   * The field is declared as a plain View, so any view class in the layout under this id satisfies
   * the lookup and the field type.
   */
  @NonNull
  public final View viewShadow;

  private ComponentStickyConfirmBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonProcessConfirm, @NonNull Guideline guidelineOne,
      @NonNull TTextView txtPaymentCurrency, @NonNull TTextView txtSumTitle,
      @NonNull TTextView txtTotalPrice, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.buttonProcessConfirm = buttonProcessConfirm;
    this.guidelineOne = guidelineOne;
    this.txtPaymentCurrency = txtPaymentCurrency;
    this.txtSumTitle = txtSumTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStickyConfirmBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStickyConfirmBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params, and is
    // attached below when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.component_sticky_confirm_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStickyConfirmBoxBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and lands at the error code, with id set
    // to the view that failed.
    missingId: {
      // The button is looked up first, so when several views are missing it is the one named in
      // the error.
      id = R.id.buttonProcessConfirm;
      TButton buttonProcessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonProcessConfirm == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.txtPaymentCurrency;
      TTextView txtPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.txtSumTitle;
      TTextView txtSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSumTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // viewShadow is checked last, so it is reported only when the five earlier lookups all
      // succeeded.
      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // but has every child present fails with ClassCastException rather than the missing-view
      // message.
      return new ComponentStickyConfirmBoxBinding((ConstraintLayout) rootView,
          buttonProcessConfirm, guidelineOne, txtPaymentCurrency, txtSumTitle, txtTotalPrice,
          viewShadow);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message. For
    // example, the name ends in id/txtTotalPrice when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
