/*
 * Wraps a language list item: a MaterialCardView root holding a check box, a ConstraintLayout and
 * a language label. bind checks those three views in order (check box, layout, text) and throws a
 * NullPointerException with the resource name of the first one missing. The card itself is the
 * root, so rootView and languageCard refer to the same view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView textViewLanguage;

  private ItemLanguageBinding(@NonNull MaterialCardView rootView, @NonNull TCheckBox checkBox,
      @NonNull MaterialCardView languageCard, @NonNull ConstraintLayout languageLayout,
      @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.languageCard = languageCard;
    this.languageLayout = languageLayout;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params; addView attaches the
    // card only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is looked up first, so a layout lacking both it and the label reports the
      // check box.
      id = R.id.checkBox;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can never be the missing view; a root
      // of another type throws ClassCastException.
      MaterialCardView languageCard = (MaterialCardView) rootView;

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((MaterialCardView) rootView, checkBox, languageCard,
          languageLayout, textViewLanguage);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
