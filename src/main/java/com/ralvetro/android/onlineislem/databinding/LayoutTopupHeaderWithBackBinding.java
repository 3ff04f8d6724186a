/*
 * Holds typed references to the views of the top-up header layout that includes a back text, using
 * view binding. The inflate overloads produce a detached root, optionally add it to parent, and
 * pass it to bind, which resolves six child ids in a fixed order and stops at the first absent
 * one. The root ConstraintLayout fills both rootView and constraintLayoutHeaderWithBack. Any
 * failure surfaces as a NullPointerException whose message names the missing id's resource.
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

public final class LayoutTopupHeaderWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutHeaderWithBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewHeaderDescription;

  @NonNull
  public final TTextView textViewHeaderTitle;

  @NonNull
  public final View viewShadow;

  private LayoutTopupHeaderWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutHeaderWithBack,
      @NonNull AppCompatImageView imageViewClose, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewHeaderDescription, @NonNull TTextView textViewHeaderTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutHeaderWithBack = constraintLayoutHeaderWithBack;
    this.imageViewClose = imageViewClose;
    this.textViewBack = textViewBack;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopupHeaderWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopupHeaderWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_topup_header_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopupHeaderWithBackBinding bind(@NonNull View rootView) {
    // id always holds the id last assigned, which is the one whose lookup failed when control
    // leaves the block.
    int id;
    missingId: {
      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so its id is never checked.
      ConstraintLayout constraintLayoutHeaderWithBack = (ConstraintLayout) rootView;

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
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

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, once as rootView
      // and once as the header container.
      return new LayoutTopupHeaderWithBackBinding((ConstraintLayout) rootView,
          constraintLayoutContent, constraintLayoutHeaderWithBack, imageViewClose, textViewBack,
          textViewHeaderDescription, textViewHeaderTitle, viewShadow);
    }
    // For example, with viewShadow missing, every earlier lookup passed, id is R.id.viewShadow,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
