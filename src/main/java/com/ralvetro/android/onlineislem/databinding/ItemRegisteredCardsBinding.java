/*
 * Holds direct references to the views of the registered-card item layout, so callers can reach
 * them without repeated lookups. The inflate methods create the layout and pass its root to bind.
 * bind finds every required child by id and stores it in the immutable fields, and getRoot returns
 * the outer LinearLayout. If the layout lacks any of the six required children, bind throws
 * instead of returning a partly filled object.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;

public final class ItemRegisteredCardsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied view to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final TextView textViewCardLabel;

  @NonNull
  public final TextView textViewCardNo;

  @NonNull
  public final TextView textViewExpiredCardError;

  private ItemRegisteredCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull MaterialCardView cardViewPayment,
      @NonNull ConstraintLayout constraintLayoutBody, @NonNull TextView textViewCardLabel,
      @NonNull TextView textViewCardNo, @NonNull TextView textViewExpiredCardError) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cardViewPayment = cardViewPayment;
    this.constraintLayoutBody = constraintLayoutBody;
    this.textViewCardLabel = textViewCardLabel;
    this.textViewCardNo = textViewCardNo;
    this.textViewExpiredCardError = textViewExpiredCardError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisteredCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the item view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisteredCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind receives the
    // item's own root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_registered_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisteredCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // missing child; lookups run in the order below and the first missing one decides the message.
    missingId: {
      id = R.id.buttonDelete;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of taking the missing-id path.
      ImageButton buttonDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cardViewPayment;
      MaterialCardView cardViewPayment = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBody;
      ConstraintLayout constraintLayoutBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBody == null) {
        break missingId;
      }

      id = R.id.textViewCardLabel;
      TextView textViewCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCardLabel == null) {
        break missingId;
      }

      id = R.id.textViewCardNo;
      TextView textViewCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNo == null) {
        break missingId;
      }

      id = R.id.textViewExpiredCardError;
      TextView textViewExpiredCardError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiredCardError == null) {
        break missingId;
      }

      return new ItemRegisteredCardsBinding((LinearLayout) rootView, buttonDelete, cardViewPayment,
          constraintLayoutBody, textViewCardLabel, textViewCardNo, textViewExpiredCardError);
    }
    // Reached only through a break; for example, if buttonDelete is found but cardViewPayment is
    // not, id still holds R.id.cardViewPayment and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
