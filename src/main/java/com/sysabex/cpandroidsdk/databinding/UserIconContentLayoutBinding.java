/*
 * Exposes the icon and name views of the user_icon_content_layout resource as final fields and
 * offers static ways to get an instance. The inflate overloads build new views from that layout,
 * while bind attaches to a view tree that already exists. The overloads without a component
 * argument fill in DataBindingUtil's default component and then call the deprecated overloads that
 * take one. A concrete subclass finds the views and passes them up, so the fields are set once at
 * construction and never change.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public abstract class UserIconContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView senderIcon;

  @NonNull
  public final TextView senderName;

  /**
   * Subclasses find the two views first and pass them in, and the count of observed local fields
   * goes to the base class unchanged.
   */
  public UserIconContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView senderIcon, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.senderIcon = senderIcon;
    this.senderName = senderName;
  }

  @NonNull
  public static UserIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the root, and the
    // caller must add the returned root itself.
    return ViewDataBinding.<UserIconContentLayoutBinding>inflateInternal(inflater, R.layout.user_icon_content_layout, parent, attachToParent, component);
  }

  @NonNull
  public static UserIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserIconContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so layout parameters that would come from a
    // container are not applied.
    return ViewDataBinding.<UserIconContentLayoutBinding>inflateInternal(inflater, R.layout.user_icon_content_layout, null, false, component);
  }

  public static UserIconContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserIconContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the layout id maps to being this type.
    return (UserIconContentLayoutBinding)bind(component, view, R.layout.user_icon_content_layout);
  }
}
