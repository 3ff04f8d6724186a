/*
 * Binds the fragment_shakewin_shakeitnow layout to typed references to its root and three child
 * views. inflate turns the layout resource into a detached view tree, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each required child by ID and builds the
 * holder. A missing child stops construction with a NullPointerException naming that resource, so
 * every public field is non-null once an instance exists.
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
import com.ralvetro.core.customview.TTextView;

public final class FragmentShakewinShakeitnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TTextView textViewTitle;

  private FragmentShakewinShakeitnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakewinShakeitnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakewinShakeitnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is always the layout's own root, which bind casts to ConstraintLayout; parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_shakewin_shakeitnow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakewinShakeitnowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; lookups run in field order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShakewinShakeitnowBinding((ConstraintLayout) rootView, imageView6,
          imageView7, textViewTitle);
    }
    // Resolves the numeric ID to its resource name so the error names the view that is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
