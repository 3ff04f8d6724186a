/*
 * Gives typed access to the views of file_upload_status_content: two AppCompat image views, close
 * and retry ImageViews, title and description text, and a Lottie animation view held under the
 * name progressBar. The static inflate and bind methods pass that layout id and a binding
 * component to ViewDataBinding, which builds the concrete subclass and hands the found views to
 * the constructor. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

public abstract class FileUploadStatusContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical field order, not the slot order used when the views are
   * found. Each one is stored once in a final field.
   */
  public FileUploadStatusContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView background, ImageView closeButton,
      TextView description, AppCompatImageView imageView, LottieAnimationView progressBar,
      ImageView retryButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.closeButton = closeButton;
    this.description = description;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.title = title;
  }

  @NonNull
  public static FileUploadStatusContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the tree is inflated detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileUploadStatusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileUploadStatusContentBinding bind(@NonNull View view) {
    // file_upload_status_content is the layout id passed to bind, so view is expected to be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileUploadStatusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding getRoot() to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_upload_status_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FileUploadStatusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_upload_status_content, root, attachToRoot, component);
  }

  @Deprecated
  public static FileUploadStatusContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for file_upload_status_content.
    return (FileUploadStatusContentBinding)bind(component, view, R.layout.file_upload_status_content);
  }
}
