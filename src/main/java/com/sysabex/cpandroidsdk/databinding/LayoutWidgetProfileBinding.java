/*
 * Exposes the views of the profile widget layout, including a profile image, name and number text,
 * a RecyclerView of lines and an expand/shrink control, as typed final fields. Static bind and
 * inflate overloads go through the library's bind or inflateInternal with
 * R.layout.layout_widget_profile, using the default component unless one is supplied.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

/**
 * Abstract: callers get the concrete subclass, which finds each view and passes it to the
 * constructor below.
 */
public abstract class LayoutWidgetProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout lytExtendAndShrink;

  @NonNull
  public final ConstraintLayout lytTitle;

  @NonNull
  public final MaterialCardView mcvProfile;

  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final TextView tvExtendShrinkButton;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final View viewArrow;

  /**
   * Sets the nine view fields once; here the root view is not among them, so mcvProfile is a child
   * of the root rather than the root itself.
   */
  public LayoutWidgetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfileImage, LinearLayout lytExtendAndShrink, ConstraintLayout lytTitle,
      MaterialCardView mcvProfile, RecyclerView rvLines, TextView tvExtendShrinkButton,
      TextView tvMsisdn, TextView tvProfileName, View viewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
    this.lytExtendAndShrink = lytExtendAndShrink;
    this.lytTitle = lytTitle;
    this.mcvProfile = mcvProfile;
    this.rvLines = rvLines;
    this.tvExtendShrinkButton = tvExtendShrinkButton;
    this.tvMsisdn = tvMsisdn;
    this.tvProfileName = tvProfileName;
    this.viewArrow = viewArrow;
  }

  public static LayoutWidgetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutWidgetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's binding type.
    return (LayoutWidgetProfileBinding)bind(component, view, R.layout.layout_widget_profile);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutWidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // params.
    return (LayoutWidgetProfileBinding)inflateInternal(inflater, R.layout.layout_widget_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWidgetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutWidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), so the caller must place the returned
    // view in a hierarchy.
    return (LayoutWidgetProfileBinding)inflateInternal(inflater, R.layout.layout_widget_profile, null, false, component);
  }
}
