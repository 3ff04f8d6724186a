/*
 * Wraps item_card_front_menu, a LinearLayout root with one TTextView. It exposes the root twice:
 * through getRoot and publicly as itemRootLayout. bind casts the root first, then looks up the
 * text view by id. If the text view is absent, bind throws an exception naming its id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemCardFrontMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TTextView textViewCardFrontMenuItem;

  private ItemCardFrontMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootLayout, @NonNull TTextView textViewCardFrontMenuItem) {
    this.rootView = rootView;
    // itemRootLayout and rootView hold the same object, so changes made through either one reach
    // the same root layout.
    this.itemRootLayout = itemRootLayout;
    this.textViewCardFrontMenuItem = textViewCardFrontMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFrontMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFrontMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_front_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFrontMenuBinding bind(@NonNull View rootView) {
    // The root view itself is the item's root layout
    LinearLayout itemRootLayout = (LinearLayout) rootView;

    int id;
    // The cast above has already run, so a root that is not a LinearLayout fails with
    // ClassCastException before the text view is looked up.
    missingId: {
      id = R.id.textViewCardFrontMenuItem;
      TTextView textViewCardFrontMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardFrontMenuItem == null) {
        break missingId;
      }

      return new ItemCardFrontMenuBinding((LinearLayout) rootView, itemRootLayout,
          textViewCardFrontMenuItem);
    }
    // textViewCardFrontMenuItem is the only id checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
