/*
 * Binds the onboarding screen layout, turning its root ConstraintLayout and seven child views into
 * final fields. The inflate methods inflate the layout and delegate to bind. bind finds each child
 * by id in declaration order and builds the instance only when all seven exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TButton buttonContinue;

  /**
   * A nested ConstraintLayout found by id, separate from the private root field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewFront;

  @NonNull
  public final TTextView textViewContinueInEnglish;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewWelcomeText;

  /**
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout root,
      @NonNull TButton buttonContinue, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewFront,
      @NonNull TTextView textViewContinueInEnglish, @NonNull TTextView textViewDescription,
      @NonNull TTextView textViewWelcomeText) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.constraintLayout2 = constraintLayout2;
    this.imageViewBackground = imageViewBackground;
    this.imageViewFront = imageViewFront;
    this.textViewContinueInEnglish = textViewContinueInEnglish;
    this.textViewDescription = textViewDescription;
    this.textViewWelcomeText = textViewWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; the parent
    // only supplies layout parameters, and addView attaches the view afterwards.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing.
      id = R.id.buttonContinue;
      TButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewFront;
      ImageView imageViewFront = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFront == null) {
        break missingId;
      }

      id = R.id.textViewContinueInEnglish;
      TTextView textViewContinueInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueInEnglish == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewWelcomeText;
      TTextView textViewWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeText == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonContinue,
          constraintLayout2, imageViewBackground, imageViewFront, textViewContinueInEnglish,
          textViewDescription, textViewWelcomeText);
    }
    // For a missing continue button the message ends with the resource name of
    // R.id.buttonContinue, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
