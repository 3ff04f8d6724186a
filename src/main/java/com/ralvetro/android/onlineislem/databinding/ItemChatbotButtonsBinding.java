/*
 * Wraps item_chatbot_buttons: a ConstraintLayout root with a TTextView field named button and an
 * ImageView named imageBg. inflate creates the tree and passes it to bind. bind finds the two
 * children in order and builds the binding, or throws naming the first id it could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemChatbotButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView button;

  @NonNull
  public final ImageView imageBg;

  private ItemChatbotButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull TTextView button,
      @NonNull ImageView imageBg) {
    this.rootView = rootView;
    this.button = button;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params at this point; adding the view to it waits for
    // the attachToParent check.
    View root = inflater.inflate(R.layout.item_chatbot_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotButtonsBinding bind(@NonNull View rootView) {
    int id;
    // button is checked before imageBg, so if both are missing the error names button.
    missingId: {
      id = R.id.button;
      TTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ItemChatbotButtonsBinding((ConstraintLayout) rootView, button, imageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
