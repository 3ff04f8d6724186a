/*
 * View binding for the communication language row: inflate creates the layout, and bind looks up
 * its required children by id and returns a holder for the root, a checkbox, an inner layout and a
 * text view. The lookups run in order, and the first missing id ends them with an exception that
 * names that id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class ItemCommunicationLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TTextView languageText;

  private ItemCommunicationLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TCheckBox checkBox, @NonNull RelativeLayout languageLayout,
      @NonNull RelativeLayout containerLayout, @NonNull TTextView languageText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.languageLayout = languageLayout;
    this.containerLayout = containerLayout;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself when attachToParent is true, so that case
   * needs a non-null parent or addView fails.
   */
  @NonNull
  public static ItemCommunicationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_communication_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id of the missing
    // view.
    missingId: {
      id = R.id.checkBox;
      TCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.relativeLayoutComLang;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      // containerLayout is the root itself rather than a child; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.textViewLanguage;
      TTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      return new ItemCommunicationLanguageBinding((RelativeLayout) rootView, checkBox,
          languageLayout, containerLayout, languageText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
