/*
 * Holds typed references to the views of the fragment_shakewin_eligible layout: a ConstraintLayout
 * root, a TButton, two ImageViews, a close AppCompatImageView and two TTextViews. Callers get an
 * instance through inflate, which inflates the layout, optionally adds it to a parent, and passes
 * the tree to bind. bind looks up every child by id and builds the object only when all six are
 * present. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Fields are final and assigned only in the private constructor, so instances come only from bind
 * and never change afterwards.
 */
public final class FragmentShakewinEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton button;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewDesc;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Performs no null checks of its own; it relies on bind having already found every view.
   */
  private FragmentShakewinEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton button, @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull AppCompatImageView imageViewClose, @NonNull TTextView textViewDesc,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageViewClose = imageViewClose;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakewinEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so inflation has no parent layout to build layout params from, and the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakewinEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching, so the
    // returned View is the layout root rather than the parent. That root is what bind needs; the
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shakewin_eligible, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakewinEligibleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // missing view; the labeled block lets all six checks share one error path.
    missingId: {
      id = R.id.button;
      TButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new FragmentShakewinEligibleBinding((ConstraintLayout) rootView, button, imageView2,
          imageView4, imageViewClose, textViewDesc, textViewTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
