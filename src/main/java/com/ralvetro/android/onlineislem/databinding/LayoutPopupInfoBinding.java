/*
 * Looks up the three child views of the layout_popup_info layout by id and wraps them, with the
 * root ConstraintLayout, in an immutable ViewBinding without any data binding machinery. inflate
 * always ends in bind. bind either returns a complete binding or throws, naming the first view it
 * could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class LayoutPopupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView popupInfoHeaderText;

  @NonNull
  public final TextView popupInfoMessageText;

  @NonNull
  public final ImageView popupInfoWhiteEmptyIcon;

  private LayoutPopupInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView popupInfoHeaderText, @NonNull TextView popupInfoMessageText,
      @NonNull ImageView popupInfoWhiteEmptyIcon) {
    this.rootLayout = rootLayout;
    this.popupInfoHeaderText = popupInfoHeaderText;
    this.popupInfoMessageText = popupInfoMessageText;
    this.popupInfoWhiteEmptyIcon = popupInfoWhiteEmptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs. The view is then added by hand, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view. For example, a missing message text exits with id set to
    // popupInfoMessageText.
    missingId: {
      id = R.id.popupInfoHeaderText;
      TextView popupInfoHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (popupInfoHeaderText == null) {
        break missingId;
      }

      id = R.id.popupInfoMessageText;
      TextView popupInfoMessageText = ViewBindings.findChildViewById(rootView, id);
      if (popupInfoMessageText == null) {
        break missingId;
      }

      id = R.id.popupInfoWhiteEmptyIcon;
      ImageView popupInfoWhiteEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupInfoWhiteEmptyIcon == null) {
        break missingId;
      }

      // The cast assumes the given root view is a ConstraintLayout.
      return new LayoutPopupInfoBinding((ConstraintLayout) rootView, popupInfoHeaderText,
          popupInfoMessageText, popupInfoWhiteEmptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
