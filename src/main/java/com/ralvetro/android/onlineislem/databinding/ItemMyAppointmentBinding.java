/*
 * Binds the item_my_appointment card layout, exposing its cancel and detail buttons and three
 * title/description text pairs for seller, date and reason. inflate builds the view tree and
 * passes it to bind, which finds the eight children by ID in a fixed order and then wraps them
 * together with the root. The CardView root is exposed twice, once through getRoot and once as
 * cardView. If any child is missing, bind reports only the first absent one in lookup order, as a
 * NullPointerException.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ItemMyAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TButton buttonCancel;

  @NonNull
  public final TButton buttonDetail;

  /**
   * Same instance as rootView. bind assigns it by casting the root, not by searching the children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TTextView textViewDateDescription;

  @NonNull
  public final TTextView textViewDateTitle;

  @NonNull
  public final TTextView textViewReasonDescription;

  @NonNull
  public final TTextView textViewReasonTitle;

  @NonNull
  public final TTextView textViewSellerDescription;

  @NonNull
  public final TTextView textViewSellerTitle;

  private ItemMyAppointmentBinding(@NonNull CardView rootView, @NonNull TButton buttonCancel,
      @NonNull TButton buttonDetail, @NonNull CardView cardView,
      @NonNull TTextView textViewDateDescription, @NonNull TTextView textViewDateTitle,
      @NonNull TTextView textViewReasonDescription, @NonNull TTextView textViewReasonTitle,
      @NonNull TTextView textViewSellerDescription, @NonNull TTextView textViewSellerTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDetail = buttonDetail;
    this.cardView = cardView;
    this.textViewDateDescription = textViewDateDescription;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewReasonDescription = textViewReasonDescription;
    this.textViewReasonTitle = textViewReasonTitle;
    this.textViewSellerDescription = textViewSellerDescription;
    this.textViewSellerTitle = textViewSellerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater call, so the root is added with addView only on
    // request. With a null parent the root's XML layout params are not applied, and attachToParent
    // must then be false.
    View root = inflater.inflate(R.layout.item_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after this labeled block knows which view
    // was missing. For example, if both buttons exist but textViewDateTitle does not, the reason
    // and seller lookups are skipped and the message names textViewDateTitle.
    missingId: {
      id = R.id.buttonCancel;
      TButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDetail;
      TButton buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      // The card is the root, so this cast sits between lookups without updating id. A
      // non-CardView root throws ClassCastException here rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.textViewDateDescription;
      TTextView textViewDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateDescription == null) {
        break missingId;
      }

      id = R.id.textViewDateTitle;
      TTextView textViewDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTitle == null) {
        break missingId;
      }

      id = R.id.textViewReasonDescription;
      TTextView textViewReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonDescription == null) {
        break missingId;
      }

      id = R.id.textViewReasonTitle;
      TTextView textViewReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonTitle == null) {
        break missingId;
      }

      id = R.id.textViewSellerDescription;
      TTextView textViewSellerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerDescription == null) {
        break missingId;
      }

      id = R.id.textViewSellerTitle;
      TTextView textViewSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerTitle == null) {
        break missingId;
      }

      return new ItemMyAppointmentBinding((CardView) rootView, buttonCancel, buttonDetail, cardView,
          textViewDateDescription, textViewDateTitle, textViewReasonDescription,
          textViewReasonTitle, textViewSellerDescription, textViewSellerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
