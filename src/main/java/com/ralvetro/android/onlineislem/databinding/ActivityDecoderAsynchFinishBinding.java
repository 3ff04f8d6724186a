/*
 * View binding for the asynchronous decoder finish layout, holding a Lottie animation view and
 * three text views under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks the four children in a fixed order: animation, body description, body title, header
 * title. If all are present it constructs the binding; otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ActivityDecoderAsynchFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TTextView textViewBodyDescription;

  @NonNull
  public final TTextView textViewBodyTitle;

  @NonNull
  public final TTextView textViewHeaderTitle;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityDecoderAsynchFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TTextView textViewBodyDescription,
      @NonNull TTextView textViewBodyTitle, @NonNull TTextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewBodyDescription = textViewBodyDescription;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDecoderAsynchFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecoderAsynchFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout parameters, and a requested
    // attach is done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_decoder_asynch_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecoderAsynchFinishBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The animation view is checked first, so it is the one named whenever it is missing, even
      // if later views are missing too.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textViewBodyDescription;
      TTextView textViewBodyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyDescription == null) {
        break missingId;
      }

      id = R.id.textViewBodyTitle;
      TTextView textViewBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      TTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityDecoderAsynchFinishBinding((ConstraintLayout) rootView, lottieAnimationView,
          textViewBodyDescription, textViewBodyTitle, textViewHeaderTitle);
    }
    // The message uses the resource name of the id that broke out of the block. For example, if
    // only the header title is absent, id is R.id.textViewHeaderTitle and the name ends in
    // id/textViewHeaderTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
