/*
 * Wraps the compact header-with-back layout in a view binding holding the content container, the
 * close image and the back text, plus the root, which also serves as
 * constraintLayoutHeaderWithBack. inflate creates the view hierarchy without attaching it unless
 * asked, then delegates to bind. bind looks up three children by id, in the order content, close
 * image, back text, and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutTopupSmallHeaderWithBackBinding implements ViewBinding {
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

  private LayoutTopupSmallHeaderWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutHeaderWithBack,
      @NonNull AppCompatImageView imageViewClose, @NonNull TTextView textViewBack) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutHeaderWithBack = constraintLayoutHeaderWithBack;
    this.imageViewClose = imageViewClose;
    this.textViewBack = textViewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopupSmallHeaderWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopupSmallHeaderWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topup_small_header_with_back, parent, false);
    // parent must be non-null here; the inflate call above passes false, so addView is the only
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopupSmallHeaderWithBackBinding bind(@NonNull View rootView) {
    // Written before each lookup so that after a break it still names the failed view.
    int id;
    missingId: {
      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // Same object as rootView; unlike the three children it cannot be missing once the cast
      // succeeds.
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

      return new LayoutTopupSmallHeaderWithBackBinding((ConstraintLayout) rootView,
          constraintLayoutContent, constraintLayoutHeaderWithBack, imageViewClose, textViewBack);
    }
    // For example, a layout lacking the back text leaves id as R.id.textViewBack, so the message
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
