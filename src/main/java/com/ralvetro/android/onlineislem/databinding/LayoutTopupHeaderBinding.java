/*
 * Binds the top-up header layout with view binding rather than data binding, holding each child
 * view in a final field. inflate always inflates detached and then optionally adds the root to
 * parent, and bind checks that every required child id exists. bind walks the ids in a labeled
 * block, recording each in id before its lookup, so the first missing view breaks out and the code
 * after the block throws with that view's resource name. constraintLayoutHeader is the root
 * itself, so it and getRoot return the same object.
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

public final class LayoutTopupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewHeaderDescription;

  @NonNull
  public final TTextView textViewHeaderTitle;

  @NonNull
  public final View viewShadow;

  private LayoutTopupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull AppCompatImageView imageViewClose, @NonNull TTextView textViewHeaderDescription,
      @NonNull TTextView textViewHeaderTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.imageViewClose = imageViewClose;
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
  public static LayoutTopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // returning the layout's root; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_topup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayoutContent;
      // findChildViewById searches below rootView, so the root's own id does not satisfy this
      // lookup.
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // The root takes this role, so there is nothing to look up and no missing case.
      ConstraintLayout constraintLayoutHeader = (ConstraintLayout) rootView;

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      return new LayoutTopupHeaderBinding((ConstraintLayout) rootView, constraintLayoutContent,
          constraintLayoutHeader, imageViewClose, textViewHeaderDescription, textViewHeaderTitle,
          viewShadow);
    }
    // For example, when textViewHeaderTitle is absent, id still holds R.id.textViewHeaderTitle and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
