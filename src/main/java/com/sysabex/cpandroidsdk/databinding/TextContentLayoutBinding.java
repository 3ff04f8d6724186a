/*
 * Exposes the single LinearLayout of text_content_layout as mainLayout. Every factory method ends
 * in a ViewDataBinding call keyed by that layout id. The three-argument inflate and the
 * one-argument bind supply the default component.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

@SuppressWarnings("unchecked")
public abstract class TextContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The subclass passes the root LinearLayout, and the field never changes after this.
   */
  public TextContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static TextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextContentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from text_content_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component argument is forwarded unchanged.
    return ViewDataBinding.<TextContentLayoutBinding>inflateInternal(inflater, R.layout.text_content_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextContentLayoutBinding>inflateInternal(inflater, R.layout.text_content_layout, null, false, component);
  }

  @Deprecated
  public static TextContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's general return type.
    return (TextContentLayoutBinding)bind(component, view, R.layout.text_content_layout);
  }
}
