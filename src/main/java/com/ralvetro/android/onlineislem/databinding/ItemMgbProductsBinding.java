/*
 * Wraps the item_mgb_products layout: a LinearLayout root with a TButton, two TTextView children
 * and a plain divider View, all required. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and delegate to bind. bind looks up the four children in field
 * order and stops at the first absent one. It then throws a NullPointerException whose message
 * names that id, so a returned holder never has a null field.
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
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Immutable holder; every field is final and assigned once from the views bind has found.
 */
public final class ItemMgbProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton buttonGetMgbProductPassword;

  @NonNull
  public final TTextView textViewMgbMsisdn;

  @NonNull
  public final TTextView textViewMgbProductDescription;

  /**
   * Typed as a plain View, so any view class with the id viewDivider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemMgbProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TButton buttonGetMgbProductPassword, @NonNull TTextView textViewMgbMsisdn,
      @NonNull TTextView textViewMgbProductDescription, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonGetMgbProductPassword = buttonGetMgbProductPassword;
    this.textViewMgbMsisdn = textViewMgbMsisdn;
    this.textViewMgbProductDescription = textViewMgbProductDescription;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMgbProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMgbProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.item_mgb_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMgbProductsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.buttonGetMgbProductPassword;
      TButton buttonGetMgbProductPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetMgbProductPassword == null) {
        break missingId;
      }

      id = R.id.textViewMgbMsisdn;
      TTextView textViewMgbMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (textViewMgbMsisdn == null) {
        break missingId;
      }

      id = R.id.textViewMgbProductDescription;
      TTextView textViewMgbProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMgbProductDescription == null) {
        break missingId;
      }

      // The divider is checked last, so its absence is reported only when the three views before
      // it were all found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemMgbProductsBinding((LinearLayout) rootView, buttonGetMgbProductPassword,
          textViewMgbMsisdn, textViewMgbProductDescription, viewDivider);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
