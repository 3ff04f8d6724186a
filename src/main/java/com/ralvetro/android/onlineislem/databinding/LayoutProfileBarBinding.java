/*
 * Exposes the root ConstraintLayout, the profile and support icons and the login title text of the
 * layout_profile_bar layout as public final fields. Static bind and inflate methods provide an
 * instance. The short forms add DataBindingUtil's default component and forward to the forms that
 * take a component, which delegate to ViewDataBinding and cast the result to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutProfileBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewProfilIcon;

  @NonNull
  public final AppCompatImageView imageViewSupport;

  @NonNull
  public final TTextView textViewLoginTitle;

  /**
   * Order matters because the two icons share a type: a subclass that swapped them would store
   * each in the other's field.
   */
  protected LayoutProfileBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageViewProfilIcon,
      AppCompatImageView imageViewSupport, TTextView textViewLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageViewProfilIcon = imageViewProfilIcon;
    this.imageViewSupport = imageViewSupport;
    this.textViewLoginTitle = textViewLoginTitle;
  }

  public static LayoutProfileBarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view to bind
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  public static LayoutProfileBarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view; the cast assumes the view came from
    // layout_profile_bar.
    return (LayoutProfileBarBinding)bind(component, view, R.layout.layout_profile_bar);
  }

  @NonNull
  public static LayoutProfileBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  @NonNull
  public static LayoutProfileBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so adding getRoot() to the hierarchy is left to the
    // caller.
    return (LayoutProfileBarBinding)inflateInternal(inflater, R.layout.layout_profile_bar, null, false, component);
  }
}
