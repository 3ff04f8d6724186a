/*
 * Abstract data-binding base for the base-section layout. It exposes the root and inner constraint
 * layouts, the frame container, the top bar, back and close images, and back, title and
 * description texts as final fields that the constructor assigns once. The static inflate and bind
 * methods go through ViewDataBinding, which builds the concrete subclass registered for
 * R.layout.activity_base_section. The one-argument overloads supply DataBindingUtil's default
 * component, and the two-argument overloads taking an explicit component are deprecated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityBaseSectionBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ConstraintLayout linearLayoutBaseSection;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Subclasses pass every view already cast, in this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityBaseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutRoot, FrameLayout frameLayoutContainer,
      AppCompatImageView imageViewBack, AppCompatImageView imageViewClose,
      ConstraintLayout linearLayoutBaseSection, TTextView textViewBack,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle, RelativeLayout topBar) {
    // The superclass records the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.frameLayoutContainer = frameLayoutContainer;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.linearLayoutBaseSection = linearLayoutBaseSection;
    this.textViewBack = textViewBack;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityBaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching (null, false), so the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_section, null, false, component);
  }

  public static ActivityBaseSectionBinding bind(@NonNull View view) {
    // Same default-component shortcut as the inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_base_section, since that layout id
    // picks the binding class.
    return (ActivityBaseSectionBinding)bind(component, view, R.layout.activity_base_section);
  }
}
