/*
 * Binds a layout whose ConstraintLayout root holds an AppCompatImageView with ID imageViewDecoder.
 * Both inflate overloads end in bind, which looks the image view up under the root. If the view is
 * absent, bind fails with the missing ID's resource name, so a returned binding always has both
 * references set.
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

public final class LayoutDecoderImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDecoder;

  private LayoutDecoderImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDecoder) {
    this.rootView = rootView;
    this.imageViewDecoder = imageViewDecoder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecoderImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecoderImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so that bind always receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_decoder_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecoderImageviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still holds the ID that was
      // being searched for.
      id = R.id.imageViewDecoder;
      AppCompatImageView imageViewDecoder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDecoder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutDecoderImageviewBinding((ConstraintLayout) rootView, imageViewDecoder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
