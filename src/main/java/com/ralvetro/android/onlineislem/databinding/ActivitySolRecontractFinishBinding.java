/*
 * Binds the views of the activity_sol_recontract_finish layout to typed fields, so callers reach
 * them without doing their own id lookups. inflate builds the view tree and passes it to bind, and
 * bind can also be called on a tree that is already inflated. bind resolves the six required child
 * views in a fixed order. It then either builds the holder or throws an exception naming the first
 * id it could not find.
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
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds the views as final fields that are set only in the private constructor, so they never
 * change after bind returns.
 */
public final class ActivitySolRecontractFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TButton buttonBackToHome;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewSelo;

  @NonNull
  public final TTextView textViewBodyTitle;

  @NonNull
  public final TTextView textViewHeaderDescription;

  @NonNull
  public final TTextView textViewHeaderTitle;

  private ActivitySolRecontractFinishBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TButton buttonBackToHome, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewSelo, @NonNull TTextView textViewBodyTitle,
      @NonNull TTextView textViewHeaderDescription, @NonNull TTextView textViewHeaderTitle) {
    this.rootLayout = rootLayout;
    this.buttonBackToHome = buttonBackToHome;
    this.imageViewClose = imageViewClose;
    this.imageViewSelo = imageViewSelo;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This root is the view a caller passes on, for example to setContentView, because the other
    // fields all sit inside it.
    return rootLayout;
  }

  @NonNull
  public static ActivitySolRecontractFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolRecontractFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent without attaching the view. The attach step is done separately below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sol_recontract_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolRecontractFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonBackToHome;
      TButton buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewSelo;
      AppCompatImageView imageViewSelo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelo == null) {
        break missingId;
      }

      id = R.id.textViewBodyTitle;
      TTextView textViewBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeaderDescription;
      TTextView textViewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySolRecontractFinishBinding((ConstraintLayout) rootView, buttonBackToHome,
          imageViewClose, imageViewSelo, textViewBodyTitle, textViewHeaderDescription,
          textViewHeaderTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if the first two
    // views are found but imageViewSelo is absent, the message ends with its resource name in the
    // package:id/imageViewSelo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
