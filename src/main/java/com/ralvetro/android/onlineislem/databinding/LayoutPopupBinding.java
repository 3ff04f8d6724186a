/*
 * Holds typed references to the views of the layout_popup layout: two buttons, two images, title
 * and description texts and three constraint guidelines. It also provides static bind and inflate
 * entry points. Each entry point without a component argument fills in DataBindingUtil's default
 * component and forwards to its counterpart that takes one, which calls ViewDataBinding and casts
 * the result. The fields are final and set only by the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public abstract class LayoutPopupBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final Guideline guidelineHorizontalEnd;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView imageViewBackgroundWaves;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses must pass views in exactly this parameter order. Several parameters share a type
   * (two TButtons, three Guidelines, two ImageViews, two TextViews), so a different order would
   * store views in the wrong fields without any cast failing.
   */
  protected LayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonNegative, TButton buttonPositive, Guideline guidelineHorizontalEnd,
      Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
      ImageView imageViewBackgroundWaves, ImageView imageViewIcon, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.guidelineHorizontalEnd = guidelineHorizontalEnd;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageViewBackgroundWaves = imageViewBackgroundWaves;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  public static LayoutPopupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view to bind
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  public static LayoutPopupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from layout_popup; the layout id is passed so the
    // matching binding type is returned.
    return (LayoutPopupBinding)bind(component, view, R.layout.layout_popup);
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  @NonNull
  public static LayoutPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false, so the returned root has no container yet.
    return (LayoutPopupBinding)inflateInternal(inflater, R.layout.layout_popup, null, false, component);
  }
}
