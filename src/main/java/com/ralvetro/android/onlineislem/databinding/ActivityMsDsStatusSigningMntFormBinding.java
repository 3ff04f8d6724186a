/*
 * Holds typed references to the views of the signing form layout: two buttons, a bottom container,
 * a drawing view, two images and an info text. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up the seven required children in a fixed order and builds
 * the holder only if every one is found; otherwise it throws, naming the first id that was
 * missing. All fields are final, so one instance stays tied to one inflated view tree.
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

public final class ActivityMsDsStatusSigningMntFormBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after each reference was checked to be non-null.
   */
  private ActivityMsDsStatusSigningMntFormBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMsDsStatusSigningMntFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsDsStatusSigningMntFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only so the inflater can build matching layout
    // parameters for the root; attaching happens below, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_ms_ds_status_signing_mnt_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsDsStatusSigningMntFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves this block past the return and reaches the throw with id still set to the
    // failed lookup; if both buttons and the bottom layout exist but the drawing view does not,
    // the message names R.id.drawingView.
    missingId: {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityMsDsStatusSigningMntFormBinding((ConstraintLayout) rootView, buttonClear,
          buttonSignatureAreaContinue, constraintLayoutBottom, drawingView, imageViewClose,
          imageViewSignatureArea, textViewInfoText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
