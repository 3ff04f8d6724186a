/*
 * Gives typed access to the views of item_paymentsystem_list, whose root is a CardView. bind
 * checks that each child view is present, and inflate creates the layout and hands its root to
 * bind. The same CardView object is returned both as getRoot and as the public cardView field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemPaymentsystemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView paymentSystemImage;

  @NonNull
  public final TTextView descriptionText;

  @NonNull
  public final TTextView titleText;

  private ItemPaymentsystemListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView paymentSystemImage, @NonNull TTextView descriptionText,
      @NonNull TTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.paymentSystemImage = paymentSystemImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsystemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so the layout params still
    // come from parent while bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_paymentsystem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsystemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      // The root itself is the card, so this cast fails with ClassCastException if the layout root
      // is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imageViewPaymentSystem;
      ImageView paymentSystemImage = rootView.findViewById(id);
      if (paymentSystemImage == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSystemDescription;
      TTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSystemTitle;
      TTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPaymentsystemListBinding((CardView) rootView, cardView, paymentSystemImage,
          descriptionText, titleText);
    }
    // Turns the numeric id into its resource name so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
