/*
 * Binds a ConstraintLayout row with a profile image, two text views and a plain View named
 * emptyView. Its root doubles as the container field. The inflate and inflateAndAttach methods
 * both end in bind, which checks the children in declaration order. It returns a binding only when
 * all four children exist, and otherwise throws a NullPointerException that names the first id it
 * could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemAccountChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView imageViewProfilePicture;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TTextView textViewAccountName;

  @NonNull
  public final TTextView textViewMsisdn;

  private ItemAccountChangeBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyView,
      @NonNull AppCompatImageView imageViewProfilePicture, @NonNull ConstraintLayout container,
      @NonNull TTextView textViewAccountName, @NonNull TTextView textViewMsisdn) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.container = container;
    this.textViewAccountName = textViewAccountName;
    this.textViewMsisdn = textViewMsisdn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChangeBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attaching, when requested,
    // happens in the next step and requires a non-null parent.
    View view = inflater.inflate(R.layout.item_account_change, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAccountChangeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, so the constructor call at its end runs only
    // when every child was found.
    missingId: {
      // Declared as plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePicture;
      // findChildViewById returns its type parameter, so the assignment casts the result; a view
      // with this id that is not an AppCompatImageView throws ClassCastException instead of
      // breaking to the error path.
      AppCompatImageView imageViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so getRoot() and container
      // return the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textViewAccountName;
      TTextView textViewAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountName == null) {
        break missingId;
      }

      id = R.id.textViewMsisdn;
      TTextView textViewMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsisdn == null) {
        break missingId;
      }

      return new ItemAccountChangeBinding((ConstraintLayout) rootView, emptyView,
          imageViewProfilePicture, container, textViewAccountName, textViewMsisdn);
    }
    // id still holds the last id assigned before the break; for example, when only textViewMsisdn
    // is absent, the message names textViewMsisdn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
