/*
 * Binds the seven required children of a layout holding a DrawingView, two buttons, two images and
 * an info text under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * looks up each child by id in a fixed order inside the labelled block missingId. If every lookup
 * succeeds, the binding is built from the found views. On the first missing view the block is left
 * and a NullPointerException names that view's resource id, so a layout change that drops or
 * renames an id fails here rather than later.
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
import com.ralvetro.android.onlineislem.customview.DrawingView;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ActivityDsStatusSigningMntFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonClear;

  @NonNull
  public final TButton buttonSignatureAreaContinue;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSignatureArea;

  @NonNull
  public final TTextView textViewInfoText;

  private ActivityDsStatusSigningMntFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonClear, @NonNull TButton buttonSignatureAreaContinue,
      @NonNull ConstraintLayout constraintLayoutBottom, @NonNull DrawingView drawingView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewSignatureArea,
      @NonNull TTextView textViewInfoText) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonSignatureAreaContinue = buttonSignatureAreaContinue;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.drawingView = drawingView;
    this.imageViewClose = imageViewClose;
    this.imageViewSignatureArea = imageViewSignatureArea;
    this.textViewInfoText = textViewInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDsStatusSigningMntFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDsStatusSigningMntFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the new root detached while still using parent for layout params;
    // a true value with a null parent throws NullPointerException when the view is added.
    View root = inflater.inflate(R.layout.activity_ds_status_signing_mnt_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDsStatusSigningMntFormBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup; if drawingView is absent, id is
      // R.id.drawingView when the break runs and the remaining three lookups are skipped.
      id = R.id.buttonClear;
      TButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSignatureAreaContinue;
      TButton buttonSignatureAreaContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignatureAreaContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewSignatureArea;
      ImageView imageViewSignatureArea = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignatureArea == null) {
        break missingId;
      }

      id = R.id.textViewInfoText;
      TTextView textViewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root itself is cast to
      // ConstraintLayout.
      return new ActivityDsStatusSigningMntFormBinding((ConstraintLayout) rootView, buttonClear,
          buttonSignatureAreaContinue, constraintLayoutBottom, drawingView, imageViewClose,
          imageViewSignatureArea, textViewInfoText);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
