/*
 * Wraps the item_giftbox_show_all layout, whose only required child is a TButton with the id
 * buttonShowAll. The inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, and pass the root to bind. bind returns a holder with typed access to the
 * button, or throws a NullPointerException naming the id if the button is missing.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

/**
 * Immutable holder; instances come only from bind, after the button has been found.
 */
public final class ItemGiftboxShowAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonShowAll;

  private ItemGiftboxShowAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonShowAll) {
    this.rootView = rootView;
    this.buttonShowAll = buttonShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftboxShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftboxShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the call returns the layout root rather than the parent; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_giftbox_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftboxShowAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.buttonShowAll;
      // The search covers the root's descendants only, so the button must be nested inside the
      // root, not be the root.
      TButton buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGiftboxShowAllBinding((ConstraintLayout) rootView, buttonShowAll);
    }
    // Produces a message such as "Missing required view with ID: " followed by the full resource
    // name of buttonShowAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
