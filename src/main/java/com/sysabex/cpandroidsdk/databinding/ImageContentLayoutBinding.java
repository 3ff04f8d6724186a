/*
 * Gives typed access to six views of the image_content_layout layout: a ShapeableImageView, an
 * ImageView, two ConstraintLayouts, a LottieAnimationView and a MaterialTextView, each in a public
 * final field set by the concrete subclass. Every static bind and inflate overload ends in bind or
 * inflateInternal with that layout id, passing DataBindingUtil.getDefaultComponent() when the
 * caller gives no component.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;

public abstract class ImageContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imgvDownloadButton;

  @NonNull
  public final ConstraintLayout lytTop;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Stores each view as passed, with no null check, after handing the component, root and observed
   * field count to ViewDataBinding.
   */
  public ImageContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, ImageView imgvDownloadButton, ConstraintLayout lytTop,
      ConstraintLayout mainLayout, LottieAnimationView progressBar, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgvDownloadButton = imgvDownloadButton;
    this.lytTop = lytTop;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * Expects a view inflated from this layout, because the id passed on is always
   * R.layout.image_content_layout.
   */
  public static ImageContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageContentLayoutBinding)bind(component, view, R.layout.image_content_layout);
  }

  @NonNull
  @Deprecated
  public static ImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; a null parent returns the
    // root unattached.
    return (ImageContentLayoutBinding)inflateInternal(inflater, R.layout.image_content_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // hierarchy.
    return (ImageContentLayoutBinding)inflateInternal(inflater, R.layout.image_content_layout, null, false, component);
  }
}
