/*
 * Binds the QR reader screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_qr_reader and hands its root to bind. bind looks up the barcode scanner view,
 * its frame, the close icon and the error and title texts by id, then wraps them together with the
 * ConstraintLayout root. The lookups run in a fixed order and stop at the first view that is
 * missing, throwing a NullPointerException that names that id. The finished object only holds
 * these references and keeps no other state.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ActivityQrReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FrameLayout frameScanner;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewError;

  @NonNull
  public final TTextView textViewTitle;

  private ActivityQrReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull FrameLayout frameScanner,
      @NonNull AppCompatImageView imageViewClose, @NonNull TTextView textViewError,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.frameScanner = frameScanner;
    this.imageViewClose = imageViewClose;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to work out layout params. Attaching is done by hand below so that
    // bind receives the inflated root, not the parent. With attachToParent true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_qr_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrReaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports that view below.
    int id;
    missingId: {
      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.frameScanner;
      FrameLayout frameScanner = ViewBindings.findChildViewById(rootView, id);
      if (frameScanner == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityQrReaderBinding((ConstraintLayout) rootView, barcodeView, frameScanner,
          imageViewClose, textViewError, textViewTitle);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
