/*
 * Binds a LinearLayout row that holds an account-type icon, two text views and a divider view.
 * inflate and inflateAndAttach both inflate the layout and pass the result to bind. bind looks up
 * the four children in a fixed order, casts the root to LinearLayout, and returns the binding. A
 * missing child makes bind throw with its resource name instead.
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
import com.ralvetro.core.customview.TTextView;

public final class ItemAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAccountType;

  @NonNull
  public final TTextView textViewAccountId;

  @NonNull
  public final TTextView textViewAccountType;

  @NonNull
  public final View viewDivider;

  private ItemAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewAccountType, @NonNull TTextView textViewAccountId,
      @NonNull TTextView textViewAccountType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewAccountType = imageViewAccountType;
    this.textViewAccountId = textViewAccountId;
    this.textViewAccountType = textViewAccountType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccountBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without taking the view; the view is added below only
    // when attachToParent is true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.item_add_account, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any addView, so attaching does not change which views are found.
    return bind(view);
  }

  @NonNull
  public static ItemAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return below and goes to the error path.
    missingId: {
      // Lookups run in field order, so with several ids missing the first one checked,
      // imageViewAccountType, is the one reported.
      id = R.id.imageViewAccountType;
      AppCompatImageView imageViewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccountType == null) {
        break missingId;
      }

      id = R.id.textViewAccountId;
      TTextView textViewAccountId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountId == null) {
        break missingId;
      }

      id = R.id.textViewAccountType;
      TTextView textViewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so whatever widget the layout uses for this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups succeed.
      return new ItemAddAccountBinding((LinearLayout) rootView, imageViewAccountType,
          textViewAccountId, textViewAccountType, viewDivider);
    }
    // Turns the numeric id left by the last assignment into a readable resource name for the
    // message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
