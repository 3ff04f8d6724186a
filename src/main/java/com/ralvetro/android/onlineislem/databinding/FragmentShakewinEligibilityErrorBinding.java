/*
 * Wraps the fragment_shakewin_eligibility_error layout in an object with one final field per view:
 * a ConstraintLayout root holding a TButton, two ImageViews and two TTextViews. inflate builds the
 * view tree and passes its root to bind. bind resolves the five ids in order and throws on the
 * first one it cannot find. Two fields are filled from ids whose names differ from the field
 * names.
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

public final class FragmentShakewinEligibilityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton button;

  /**
   * Bound from the id imageView2, not from an id matching this field's name; imageViewTwo likewise
   * comes from imageView3.
   */
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final TTextView textViewErrorDesc1;

  @NonNull
  public final TTextView textViewErrorTitle;

  private FragmentShakewinEligibilityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton button, @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo,
      @NonNull TTextView textViewErrorDesc1, @NonNull TTextView textViewErrorTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.textViewErrorDesc1 = textViewErrorDesc1;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakewinEligibilityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakewinEligibilityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout attributes while bind
    // still receives the layout root; addView then needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shakewin_eligibility_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakewinEligibilityErrorBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      TButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Because the id name differs from the field name, an error for this view reports
      // imageView2, not imageViewOne.
      id = R.id.imageView2;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewErrorDesc1;
      TTextView textViewErrorDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorDesc1 == null) {
        break missingId;
      }

      id = R.id.textViewErrorTitle;
      TTextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new FragmentShakewinEligibilityErrorBinding((ConstraintLayout) rootView, button,
          imageViewOne, imageViewTwo, textViewErrorDesc1, textViewErrorTitle);
    }
    // id is the last one assigned before the break, so the message names the first view not found,
    // in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
