/*
 * Gives typed access to the views of the Paycell credit card row: a check box, a card-type image
 * and the card number text. inflate builds the view hierarchy and bind looks up each child by id.
 * If any required view is missing, bind throws a NullPointerException that names the missing
 * resource. The root LinearLayout is exposed through getRoot and also as linearLayoutRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class ItemPaycellcreditcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageViewCardType;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final TTextView textViewCardNumber;

  private ItemPaycellcreditcardBinding(@NonNull LinearLayout rootView,
      @NonNull TCheckBox checkBox, @NonNull AppCompatImageView imageViewCardType,
      @NonNull LinearLayout linearLayoutRoot, @NonNull TTextView textViewCardNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageViewCardType = imageViewCardType;
    this.linearLayoutRoot = linearLayoutRoot;
    this.textViewCardNumber = textViewCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaycellcreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaycellcreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attaching is left to the
    // next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_paycellcreditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaycellcreditcardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block uses it for the error message.
    missingId: {
      id = R.id.checkBox;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageViewCardType;
      AppCompatImageView imageViewCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardType == null) {
        break missingId;
      }

      // The root view itself is this layout's linearLayoutRoot, so this field and getRoot return
      // the same object; the cast fails if the root is not a LinearLayout.
      LinearLayout linearLayoutRoot = (LinearLayout) rootView;

      id = R.id.textViewCardNumber;
      TTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      return new ItemPaycellcreditcardBinding((LinearLayout) rootView, checkBox, imageViewCardType,
          linearLayoutRoot, textViewCardNumber);
    }
    // Resolves the numeric id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
